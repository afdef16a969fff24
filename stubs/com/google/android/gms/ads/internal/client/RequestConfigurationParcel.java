// Stand-in for Google Mobile Ads' request configuration parcel.
package com.google.android.gms.ads.internal.client;

public class RequestConfigurationParcel {
    public final com.google.android.gms.ads.RequestConfiguration configuration;

    public RequestConfigurationParcel(com.google.android.gms.ads.RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}

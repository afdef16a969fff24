// Stand-in for Google Mobile Ads' settings manager service: keeps what it is given; with no network
// it starts no adapters and reports itself ready.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zn;

import java.util.HashMap;
import java.util.Map;

public class MobileAdsSettingManager {
    public InitializationCallback callback;
    public zn adapterCreator;
    public RequestConfigurationParcel requestConfiguration;
    public final Map<String, String> status = new HashMap<>();

    public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
        this.callback = callback;
    }

    public void setAdapterCreator(zn adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void setRequestConfiguration(RequestConfigurationParcel requestConfiguration) throws RemoteException {
        this.requestConfiguration = requestConfiguration;
    }

    public void initialize() {
        status.put("com.google.android.gms.ads.MobileAds", "READY");
        if (callback != null) {
            callback.onInitialized(status);
        }
    }
}

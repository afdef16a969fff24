// Stand-in for Google Mobile Ads' client singleton and its flag store: flags keep their
// defaults.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.jh;

public class AdsClient {
    public static class Flags {
        public Object get(jh flag) {
            return flag.defaultValue;
        }
    }

    public static final AdsClient instance = new AdsClient();
    public final Flags flags = new Flags();
}

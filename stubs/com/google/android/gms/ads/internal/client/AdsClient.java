// Stand-in for Google Mobile Ads' client singleton (d) and its flag store (c): flags keep their
// defaults.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.jh;

public class AdsClient {
    public static class Flags {
        public Object a(jh flag) {
            return flag.defaultValue;
        }
    }

    public static final AdsClient d = new AdsClient();
    public final Flags c = new Flags();
}

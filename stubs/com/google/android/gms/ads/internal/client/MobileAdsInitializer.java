// Stand-in for Google Mobile Ads' MobileAds initializer: b while starting, c once started, e the
// waiting listeners, f the settings manager, h the request configuration.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Map;

public class MobileAdsInitializer {
    public static MobileAdsInitializer instance;
    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final Object e = new ArrayList<OnInitializationCompleteListener>();
    public Object f;
    public Object h = new com.google.android.gms.ads.RequestConfiguration();

    public static synchronized MobileAdsInitializer e() {
        if (instance == null) {
            instance = new MobileAdsInitializer();
        }
        return instance;
    }

    public void c(Context context) {
        if (f == null) {
            f = new MobileAdsSettingManager();
        }
    }

    public Map<String, String> d() {
        return ((MobileAdsSettingManager) f).status;
    }

    public void g(Context context) {
        ((MobileAdsSettingManager) f).initialize();
    }
}

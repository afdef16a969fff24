// Stand-in for Google Mobile Ads' MobileAds initializer: its start-up state, the waiting listeners, the
// settings manager and the request configuration.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Map;

public class MobileAdsInitializer {
    public static MobileAdsInitializer instance;
    public final Object stateLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final Object settingManagerLock = new Object();
    public final Object listeners = new ArrayList<OnInitializationCompleteListener>();
    public Object settingManager;
    public Object requestConfiguration = new RequestConfiguration();

    public static synchronized MobileAdsInitializer getInstance() {
        if (instance == null) {
            instance = new MobileAdsInitializer();
        }
        return instance;
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new MobileAdsSettingManager();
        }
    }

    public Map<String, String> getInitializationStatus() {
        return ((MobileAdsSettingManager) settingManager).status;
    }

    public void startInitialization(Context context) {
        ((MobileAdsSettingManager) settingManager).initialize();
    }
}

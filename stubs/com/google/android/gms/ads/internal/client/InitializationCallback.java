// Stand-in for Google Mobile Ads' initialization callback: marks start-up done and tells the listeners.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Map;

public class InitializationCallback {
    public final MobileAdsInitializer initializer;

    public InitializationCallback(MobileAdsInitializer initializer) {
        this.initializer = initializer;
    }

    public void onInitialized(Map<String, String> status) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (initializer.stateLock) {
            initializer.initializing = false;
            initializer.initialized = true;
            listeners = new ArrayList<>((ArrayList<OnInitializationCompleteListener>) initializer.listeners);
            ((ArrayList) initializer.listeners).clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }
}

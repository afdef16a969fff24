// Stand-in for Google Mobile Ads' background start-up task.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class InitializationTask implements Runnable {
    public final MobileAdsInitializer initializer;
    public final Context context;
    public final int kind;

    public InitializationTask(MobileAdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.startInitialization(context);
    }
}

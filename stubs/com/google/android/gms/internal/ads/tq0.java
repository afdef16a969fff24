// Stand-in for the ads SDK's JavaScriptSessionService: x holds the ad session registry.
package com.google.android.gms.internal.ads;

public class tq0 {
    public final yt0 x;

    public tq0(yt0 sessions) {
        this.x = sessions;
    }
}

// Stand-in for the ads SDK's open-measurement session registry: c maps ad session ids to running sessions.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class yt0 {
    public final HashMap<String, ut0> c = new HashMap<>();

    /** Starts the ad session with that id. */
    public static void a(yt0 sessions, String adSessionId) {
        sessions.c.put(adSessionId, new ut0(adSessionId));
    }
}

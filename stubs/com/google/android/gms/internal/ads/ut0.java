// Stand-in for the ads SDK's open-measurement AdSession: started when made, a() finishes it.
package com.google.android.gms.internal.ads;

public class ut0 {
    public final String id;
    public boolean finished;

    public ut0(String id) {
        this.id = id;
    }

    public void a() {
        finished = true;
    }
}

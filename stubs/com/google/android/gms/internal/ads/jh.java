// Stand-in for Google Mobile Ads' flag definitions: ha (start-up off the calling thread) is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class jh {
    public static final jh ha = new jh(Boolean.FALSE);
    public final Object defaultValue;

    public jh(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
    }
}

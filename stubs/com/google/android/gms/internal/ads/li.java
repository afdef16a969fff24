// Stand-in for Google Mobile Ads' start-up thread flags: both off.
package com.google.android.gms.internal.ads;

public class li {
    public static final li a = new li(Boolean.FALSE);
    public static final li b = new li(Boolean.FALSE);
    public final Object value;

    public li(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}

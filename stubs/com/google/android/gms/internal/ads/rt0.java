// Stand-in for an ads SDK feature flag (off).
package com.google.android.gms.internal.ads;

public class rt0 {
    public static final Boolean a = Boolean.FALSE;
}

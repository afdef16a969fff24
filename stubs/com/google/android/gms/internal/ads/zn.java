// Stand-in for Google Mobile Ads' adapter creator: no mediation adapters here.
package com.google.android.gms.internal.ads;

public class zn {
}

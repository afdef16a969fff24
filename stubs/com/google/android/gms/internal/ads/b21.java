// Stand-in for an ads SDK interface that hands out a wrapped banner.
package com.google.android.gms.internal.ads;

import dynamic.ObjectWrapper;

public interface b21 {
    ObjectWrapper a_6();
}

// Stand-in for Play services' SchedulerConfig builder (kind 21): y the clock, z the config per priority.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class z4_2 {
    public Object y;
    public Object z = new HashMap();

    public z4_2(int kind) {
    }
}

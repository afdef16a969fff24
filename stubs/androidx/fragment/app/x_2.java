// Stand-in for AndroidX's FragmentHostCallback: the activity's context and its fragment manager.
package androidx.fragment.app;

import android.content.Context;

import e.p_2;

public class x_2 {
    public final Context z;
    public final m0_2 manager;

    public x_2(p_2 activity) {
        this.z = activity;
        this.manager = new m0_2(this);
    }

    public m0_2 z() {
        return manager;
    }
}

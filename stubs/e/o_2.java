// Stand-in for AndroidX AppCompat's context-available listener: installs the delegate.
package e;

import android.content.Context;

public class o_2 implements p_2.ContextAvailableListener {
    public final p_2 activity;

    public o_2(p_2 activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        activity.n();
    }
}

// Stand-in for AndroidX AppCompat's saved-state provider: the delegate keeps no state of its own.
package e;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public class n_2 implements SavedStateRegistry.Provider {
    public final p_2 activity;

    public n_2(p_2 activity) {
        this.activity = activity;
    }

    @Override
    public Bundle a() {
        return new Bundle();
    }
}

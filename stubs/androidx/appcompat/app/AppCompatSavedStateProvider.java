// Stand-in for AndroidX AppCompat's saved-state provider: the delegate keeps no state of its own.
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public class AppCompatSavedStateProvider implements SavedStateRegistry.Provider {
    public final AppCompatActivity activity;

    public AppCompatSavedStateProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}

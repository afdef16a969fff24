// Stand-in for AndroidX AppCompat's context-available listener: installs the delegate.
package androidx.appcompat.app;

import android.content.Context;

public class AppCompatContextListener implements AppCompatActivity.ContextAvailableListener {
    public final AppCompatActivity activity;

    public AppCompatContextListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Only gets the delegate; AppCompat also installs its view factory and runs onCreate.
        activity.getDelegate();
    }
}

// Stand-in for AndroidX's AppCompatDelegate: N marks the action bar set up, O applies the hidden flag.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatDelegate {
    public final Activity activity;
    public boolean N;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void O(boolean hidden) {
        ActionBar bar = activity.getActionBar();
        if (bar != null && hidden) {
            bar.hide();
        } else if (bar != null) {
            bar.show();
        }
    }
}

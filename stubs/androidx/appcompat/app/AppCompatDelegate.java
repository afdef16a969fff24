// Stand-in for AndroidX's AppCompatDelegate: the action bar is set up once, then shown or hidden.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatDelegate {
    public final Activity activity;
    public boolean actionBarSetUp;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setActionBarHidden(boolean hidden) {
        ActionBar bar = activity.getActionBar();
        if (bar != null && hidden) {
            bar.hide();
        } else if (bar != null) {
            bar.show();
        }
    }
}

// Stand-in for AndroidX Navigation UI's action bar listener: the title follows the destination label.
package androidx.navigation.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;
import nav.NavDestination;
import nav.OnDestinationChangedListener;

public class ActionBarOnDestinationChangedListener implements OnDestinationChangedListener {
    public final Activity activity;
    public final AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(Activity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Raw label only; the library also fills {argument} placeholders and adds an up arrow.
        if (destination.label != null) {
            activity.setTitle(destination.label);
        }
    }
}

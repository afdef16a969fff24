// Stand-in for AndroidX Navigation UI's action bar listener: the title follows the destination label.
package k1;

import android.app.Activity;
import android.os.Bundle;

import g1.x_2;
import nav.NavDestination;
import nav.OnDestinationChangedListener;

public class a_2 implements OnDestinationChangedListener {
    public final Activity activity;
    public final b_2 configuration;

    public a_2(Activity activity, b_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(x_2 controller, NavDestination destination, Bundle arguments) {
        if (destination.label != null) {
            activity.setTitle(destination.label);
        }
    }
}

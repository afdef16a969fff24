/*
 * Toggles the activity's bottom navigation view on every navigation change. On the edit and share
 * destinations it is GONE, so it takes no space; on any other destination it is visible.
 */
package listeners;

import android.os.Bundle;
import android.view.View;

import com.dordaria.meme.MainActivity;
import com.dordaria.meme.R;

import androidx.navigation.NavController;

import nav.NavDestination;
import nav.OnDestinationChangedListener;

/**
 * Shows the bottom bar on the top-level destinations and hides it on edit and share.
 */
public class DestinationChangedListener implements OnDestinationChangedListener {

    public final MainActivity activity;

    public DestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Only the destination id decides; the controller and the arguments are ignored.
        boolean fullScreen = destination.id == R.id.navigation_edit || destination.id == R.id.navigation_share;
        activity.navView.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
    }
}

package listeners;

import android.os.Bundle;
import android.view.View;

import com.dordaria.meme.MainActivity;
import com.dordaria.meme.R;

import g1.x_2;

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
    public void onDestinationChanged(x_2 controller, NavDestination destination, Bundle arguments) {
        boolean fullScreen = destination.id == R.id.navigation_edit || destination.id == R.id.navigation_share;
        activity.navView.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
    }
}

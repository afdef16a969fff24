// Stand-in for AndroidX Navigation UI's bottom-bar listener: checks the destination's item, and drops
// itself once the bar is gone.
package androidx.navigation.ui;

import android.os.Bundle;

import java.lang.ref.WeakReference;

import androidx.navigation.NavController;
import nav.NavDestination;
import nav.OnDestinationChangedListener;
import com.google.android.material.navigation.NavigationBarView;

public class NavigationBarDestinationListener implements OnDestinationChangedListener {
    public final WeakReference<NavigationBarView> barReference;
    public final NavController controller;

    public NavigationBarDestinationListener(WeakReference<NavigationBarView> barReference, NavController controller) {
        this.barReference = barReference;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        NavigationBarView bar = barReference.get();
        if (bar == null) {
            this.controller.removeOnDestinationChangedListener(this);
            return;
        }
        // Matches the destination's own id only; the library also matches each parent graph's id.
        if (bar.findViewById(destination.id) != null) {
            bar.check(destination.id);
        }
    }
}

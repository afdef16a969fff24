// Stand-in for AndroidX Navigation's OnDestinationChangedListener.
package nav;

import android.os.Bundle;

import androidx.navigation.NavController;

public interface OnDestinationChangedListener {
    void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
}

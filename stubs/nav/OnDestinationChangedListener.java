// Stand-in for AndroidX Navigation's OnDestinationChangedListener.
package nav;

import android.os.Bundle;

import g1.x_2;

public interface OnDestinationChangedListener {
    void onDestinationChanged(x_2 controller, NavDestination destination, Bundle arguments);
}

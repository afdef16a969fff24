// Stand-in for AndroidX Navigation UI's bottom-bar listener: checks the destination's item, and drops
// itself once the bar is gone.
package k1;

import android.os.Bundle;

import java.lang.ref.WeakReference;

import g1.x_2;
import nav.NavDestination;
import nav.OnDestinationChangedListener;
import o5.k_2;

public class c_2 implements OnDestinationChangedListener {
    public final WeakReference<k_2> barReference;
    public final x_2 controller;

    public c_2(WeakReference<k_2> barReference, x_2 controller) {
        this.barReference = barReference;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(x_2 controller, NavDestination destination, Bundle arguments) {
        k_2 bar = barReference.get();
        if (bar == null) {
            this.controller.removeListener(this);
            return;
        }
        if (bar.findViewById(destination.id) != null) {
            bar.check(destination.id);
        }
    }
}

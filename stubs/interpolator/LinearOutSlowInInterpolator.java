// Stand-in for AndroidX's LinearOutSlowInInterpolator: the Material curve as a framework PathInterpolator.
package interpolator;

import android.view.animation.PathInterpolator;

public class LinearOutSlowInInterpolator extends PathInterpolator {
    public LinearOutSlowInInterpolator() {
        super(0f, 0f, 0.2f, 1f);
    }
}

// Stand-in for AndroidX's FastOutSlowInInterpolator: the Material curve as a framework PathInterpolator.
package interpolator;

import android.view.animation.PathInterpolator;

public class FastOutSlowInInterpolator extends PathInterpolator {
    public FastOutSlowInInterpolator() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}

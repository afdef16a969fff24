// Stand-in for AndroidX's FastOutLinearInInterpolator: the Material curve as a framework PathInterpolator.
package interpolator;

import android.view.animation.PathInterpolator;

public class FastOutLinearInInterpolator extends PathInterpolator {
    public FastOutLinearInInterpolator() {
        super(0.4f, 0f, 1f, 1f);
    }
}

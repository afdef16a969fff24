/*
 * Holds shared interpolator instances and linear interpolation helpers for motion code.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.FastOutLinearInInterpolator;
import interpolator.FastOutSlowInInterpolator;
import interpolator.LinearOutSlowInInterpolator;

public abstract class MotionUtils {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator =
            new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator fastOutLinearInInterpolator =
            new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator linearOutSlowInInterpolator =
            new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator =
            new DecelerateInterpolator();

    /**
     * Unclamped: t of 0 gives a, t of 1 gives b, and values outside that range extrapolate;
     * lerp(10, 20, 0.25) is 12.5.
     */
    public static float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }

    /**
     * Maps value from the range min2..max2 onto min..max and clamps at both ends; clampedLerp(0,
     * 100, 10, 20, 15) gives 50. When min2 equals max2, one of the early returns always fires, so
     * there is no division by zero.
     */
    public static float clampedLerp(float min, float max, float min2, float max2, float value) {
        if (value <= min2) {
            return min;
        }
        if (value >= max2) {
            return max;
        }
        return lerp(min, max, (value - min2) / (max2 - min2));
    }

    /**
     * Math.round rounds halves upward: lerpRounded(0.5f, 0, 5) is 0 + round(2.5) = 3.
     */
    public static int lerpRounded(float value, int a, int b) {
        return a + Math.round(value * (b - a));
    }

}

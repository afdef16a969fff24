package app.motion;

import android.animation.TimeInterpolator;

/**
 * Delay, duration, curve and repetition of one animated property.
 */
public final class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;
}

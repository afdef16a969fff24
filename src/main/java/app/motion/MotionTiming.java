package app.motion;

import android.animation.TimeInterpolator;

import java.util.Objects;

/**
 * Delay, duration, curve and repetition of one animated property.
 */
public final class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    /**
     * Curves are compared by class: the same curve may be a fresh instance or a shared one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionTiming)) {
            return false;
        }
        MotionTiming that = (MotionTiming) o;
        // Two curves of the same class count as equal whatever their settings.
        return delay == that.delay && duration == that.duration && repeatCount == that.repeatCount
                && repeatMode == that.repeatMode && interpolatorClass() == that.interpolatorClass();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, the curve by class, keeping equal objects' hashes
        // equal.
        return Objects.hash(delay, duration, repeatCount, repeatMode, interpolatorClass());
    }

    private Class<?> interpolatorClass() {
        // Two null curves compare equal.
        return interpolator == null ? null : interpolator.getClass();
    }
}

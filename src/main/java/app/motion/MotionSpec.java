/*
 * Builds a per-property motion description from an animator resource. The resource is inflated,
 * and each ObjectAnimator is split into its value holders and a MotionTiming, both stored in maps
 * keyed by property name. loadFromResource accepts either a single animator or a set, passes the
 * animators to fromAnimators, and turns any failure into null. While timing is copied, framework
 * interpolators are replaced by the shared curves in MotionUtils. Equality, hashing and the string
 * form depend only on the timings map.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {
    /**
     * Timing for each animated property name; a later animator for the same property replaces the
     * earlier entry.
     */
    public final SimpleArrayMap<String, MotionTiming> timings;

    /**
     * Keyframe value holders for each property name, stored as each animator returns them.
     */
    public final SimpleArrayMap<String, PropertyValuesHolder[]> propertyValues;

    public MotionSpec() {
        this.timings = new SimpleArrayMap<>();
        this.propertyValues = new SimpleArrayMap<>();
    }

    /**
     * Returns null when inflation yields null or when anything throws, including the
     * IllegalArgumentException from fromAnimators for a child that is not an ObjectAnimator; such
     * failures are only logged as a warning.
     */
    @Nullable
    public static MotionSpec loadFromResource(@NonNull Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);

            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are read, so a nested AnimatorSet child makes
                // fromAnimators throw.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList<Animator> animators = new ArrayList<Animator>();
                animators.add(animator);
                return fromAnimators(animators);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    /**
     * Throws IllegalArgumentException at the first entry that is not an ObjectAnimator; an empty
     * list yields an empty spec.
     */
    public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
        MotionSpec motionSpec = new MotionSpec();
        int size = animators.size();
        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            motionSpec.propertyValues.put(objectAnimator.getPropertyName(), objectAnimator.getValues());

            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();

            TimeInterpolator interpolator = objectAnimator.getInterpolator();

            // Null or AccelerateDecelerate becomes fastOutSlowIn, Accelerate becomes
            // fastOutLinearIn and Decelerate becomes linearOutSlowIn; any other interpolator is
            // kept unchanged.
            if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
                interpolator = MotionUtils.fastOutSlowInInterpolator;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = MotionUtils.fastOutLinearInInterpolator;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = MotionUtils.linearOutSlowInInterpolator;
            }

            MotionTiming motionTiming = new MotionTiming();
            motionTiming.repeatCount = 0;
            motionTiming.repeatMode = 1;
            motionTiming.delay = startDelay;
            motionTiming.duration = duration;
            motionTiming.interpolator = interpolator;

            // The animator's own repeat settings replace the defaults set above.
            motionTiming.repeatCount = objectAnimator.getRepeatCount();
            motionTiming.repeatMode = objectAnimator.getRepeatMode();

            motionSpec.timings.put(propertyName, motionTiming);
        }
        return motionSpec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) o;
        // propertyValues is not compared, so two specs with equal timings but different values
        // count as equal.
        return this.timings.equals(that.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        return "\n" + MotionSpec.class.getName()
                + '{'
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: "
                + timings
                + "}\n";
    }

}

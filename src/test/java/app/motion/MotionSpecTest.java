package app.motion;

import static org.junit.Assert.*;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import interpolator.FastOutLinearInInterpolator;
import interpolator.FastOutSlowInInterpolator;
import interpolator.LinearOutSlowInInterpolator;

@RunWith(RobolectricTestRunner.class)
public class MotionSpecTest {

    @Test
    public void loadFromResourceReadsTheObjectAnimator() {
        MotionSpec spec = MotionSpec.loadFromResource(RuntimeEnvironment.getApplication(), android.R.animator.fade_in);
        MotionTiming alpha = spec.timings.get("alpha");
        assertEquals(400, alpha.duration);
        assertTrue(alpha.interpolator instanceof FastOutLinearInInterpolator);
        assertEquals("alpha", spec.propertyValues.get("alpha")[0].getPropertyName());
    }

    @Test
    public void fromAnimatorsSwapsPlatformCurvesAndRejectsOtherAnimators() {
        ObjectAnimator plain = ObjectAnimator.ofFloat(null, "x", 0f, 1f);
        ObjectAnimator slowing = ObjectAnimator.ofFloat(null, "y", 0f, 1f);
        slowing.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator linear = ObjectAnimator.ofFloat(null, "z", 0f, 1f);
        linear.setInterpolator(new LinearInterpolator());
        linear.setStartDelay(7);
        linear.setRepeatCount(2);
        MotionSpec spec = MotionSpec.fromAnimators(new ArrayList<>(List.of(plain, slowing, linear)));
        assertTrue(spec.timings.get("x").interpolator instanceof FastOutSlowInInterpolator);
        assertTrue(spec.timings.get("y").interpolator instanceof LinearOutSlowInInterpolator);
        MotionTiming z = spec.timings.get("z");
        assertTrue(z.interpolator instanceof LinearInterpolator);
        assertEquals(7, z.delay);
        assertEquals(2, z.repeatCount);

        ArrayList<Animator> withValueAnimator = new ArrayList<>(List.of(ValueAnimator.ofFloat(0f, 1f)));
        assertThrows(IllegalArgumentException.class, () -> MotionSpec.fromAnimators(withValueAnimator));
        assertNull(MotionSpec.loadFromResource(RuntimeEnvironment.getApplication(), 0));
    }

    @Test
    public void motionUtilsInterpolateAndClamp() {
        assertEquals(12.5f, MotionUtils.lerp(10, 20, 0.25f), 0);
        assertEquals(50f, MotionUtils.clampedLerp(0, 100, 10, 20, 15), 0);
        assertEquals(0f, MotionUtils.clampedLerp(0, 100, 10, 20, 5), 0);
        assertEquals(100f, MotionUtils.clampedLerp(0, 100, 10, 20, 25), 0);
        assertEquals(13, MotionUtils.lerpRounded(0.5f, 10, 15));
    }
}

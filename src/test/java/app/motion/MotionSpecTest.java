/*
 * Checks MotionSpec in two ways: loading an animator resource into per-property timings and
 * property values, and converting a list of ObjectAnimators, where some platform curves are
 * swapped for other interpolators. Two loads of the same resource must be equal with equal hash
 * codes, and changing one timing's duration must break that equality.
 */
package app.motion;

import static org.junit.Assert.*;

import android.animation.*;
import android.view.animation.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.ArrayList;
import java.util.List;

import interpolator.*;

@RunWith(RobolectricTestRunner.class)
public class MotionSpecTest {

    @Test
    public void loadFromResourceReadsTheObjectAnimator() {
        // The loaded spec is keyed by property name; for the platform fade_in animator the alpha
        // timing is expected to be 400 ms with a FastOutLinearIn curve.
        MotionSpec spec = MotionSpec.loadFromResource(RuntimeEnvironment.getApplication(), android.R.animator.fade_in);
        MotionTiming alpha = spec.timings.get("alpha");
        assertEquals(400, alpha.duration);
        assertTrue(alpha.interpolator instanceof FastOutLinearInInterpolator);
        assertEquals("alpha", spec.propertyValues.get("alpha")[0].getPropertyName());
        MotionSpec again = MotionSpec.loadFromResource(RuntimeEnvironment.getApplication(), android.R.animator.fade_in);
        assertEquals(spec, again);
        assertEquals(spec.hashCode(), again.hashCode());
        // Timings can be changed in place, so equality compares their contents: raising one
        // duration from 400 to 500 makes the two specs unequal.
        again.timings.get("alpha").duration = 500;
        assertNotEquals(spec, again);
    }

    @Test
    public void fromAnimatorsSwapsPlatformCurvesAndRejectsOtherAnimators() {
        ObjectAnimator plain = ObjectAnimator.ofFloat(null, "x", 0f, 1f);
        ObjectAnimator slowing = ObjectAnimator.ofFloat(null, "y", 0f, 1f);
        slowing.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator linear = ObjectAnimator.ofFloat(null, "z", 0f, 1f);
        linear.setInterpolator(new LinearInterpolator());
        linear.setRepeatCount(2);
        // The first animator keeps the platform default interpolator and is expected to come back
        // with FastOutSlowIn; Decelerate becomes LinearOutSlowIn, while Linear passes through
        // unchanged along with its repeat count of 2.
        MotionSpec spec = MotionSpec.fromAnimators(new ArrayList<>(List.of(plain, slowing, linear)));
        assertTrue(spec.timings.get("x").interpolator instanceof FastOutSlowInInterpolator);
        assertTrue(spec.timings.get("y").interpolator instanceof LinearOutSlowInInterpolator);
        assertTrue(spec.timings.get("z").interpolator instanceof LinearInterpolator);
        assertEquals(2, spec.timings.get("z").repeatCount);
        // Only ObjectAnimators are accepted, so a plain ValueAnimator in the list must raise
        // IllegalArgumentException.
        ArrayList<Animator> other = new ArrayList<>(List.of(ValueAnimator.ofFloat(0f, 1f)));
        assertThrows(IllegalArgumentException.class, () -> MotionSpec.fromAnimators(other));
        // Resource id 0 names no resource, and the loader returns null rather than throwing.
        assertNull(MotionSpec.loadFromResource(RuntimeEnvironment.getApplication(), 0));
    }
}

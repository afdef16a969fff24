// Stand-in for AndroidX Navigation's Navigation.findNavController(View): the controller tagged on the
// view or the nearest parent.
package nav;

import android.view.View;

import g1.b_2;
import g1.x_2;

import kotlin.sequences.SequencesKt;

public final class NavLookup {
    public static x_2 find(View view) {
        x_2 controller = (x_2) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, b_2.L), b_2.M));
        if (controller == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return controller;
    }
}

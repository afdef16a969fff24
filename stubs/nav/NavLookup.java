// Stand-in for AndroidX Navigation's Navigation.findNavController(View): the controller tagged on the
// view or the nearest parent.
package nav;

import android.view.View;

import androidx.navigation.NavControllerLookup;
import androidx.navigation.NavController;

import kotlin.sequences.SequencesKt;

public final class NavLookup {
    public static NavController find(View view) {
        NavController controller = (NavController) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, NavControllerLookup.PARENT), NavControllerLookup.CONTROLLER));
        if (controller == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return controller;
    }
}

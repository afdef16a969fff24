// Stand-in for AndroidX Navigation's lookup lambdas: a view's parent view, and the controller tagged
// on a view.
package androidx.navigation;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class NavControllerLookup {
    public static final Function1<View, View> PARENT = view -> view.getParent() instanceof View ? (View) view.getParent() : null;
    /**
     * Reads the plain tag; Navigation keeps the controller under a keyed tag.
     */
    public static final Function1<View, NavController> CONTROLLER = view -> view.getTag() instanceof NavController ? (NavController) view.getTag() : null;
}

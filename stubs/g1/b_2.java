// Stand-in for AndroidX Navigation's lookup lambdas: L is a view's parent view, M the controller
// tagged on a view.
package g1;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static final Function1<View, View> L = view -> view.getParent() instanceof View ? (View) view.getParent() : null;
    public static final Function1<View, x_2> M = view -> view.getTag() instanceof x_2 ? (x_2) view.getTag() : null;
}

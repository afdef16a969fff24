// Stand-in for AndroidX Navigation's NavHostFragment container: builds the controller from the graph
// named by app:navGraph, tags itself with it and shows the start destination.
package nav;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.p_2;
import g1.x_2;

public class NavHostView extends FrameLayout {
    public final x_2 controller;

    public NavHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new x_2(this, ((p_2) context).P.z(), x_2.ref(attrs, "navGraph"));
        setTag(controller);
        controller.navigate(controller.startDestination, null);
    }
}

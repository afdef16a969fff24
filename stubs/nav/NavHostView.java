// Stand-in for AndroidX Navigation's NavHostFragment container: builds the controller from the graph
// named by app:navGraph, tags itself with it and shows the start destination.
package nav;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

public class NavHostView extends FrameLayout {
    public final NavController controller;

    public NavHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new NavController(this, ((AppCompatActivity) context).mFragments.getFragmentManager(), NavController.ref(attrs, "navGraph"));
        setTag(controller);
        controller.navigate(controller.startDestination, null);
    }
}

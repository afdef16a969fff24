// Stand-in for AndroidX Navigation UI's bottom-bar item listener: a tapped item opens its destination.
package androidx.navigation.ui;

import androidx.navigation.NavController;
import com.google.android.material.navigation.NavigationBarView;

public class NavigationBarItemListener implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final NavController controller;

    public NavigationBarItemListener(int kind, NavController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public boolean onItemSelected(int itemId) {
        if (!controller.destinations.containsKey(itemId)) {
            return false;
        }
        controller.navigateTopLevel(itemId);
        return true;
    }
}

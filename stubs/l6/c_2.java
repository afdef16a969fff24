// Stand-in for AndroidX Navigation UI's bottom-bar item listener: a tapped item opens its destination.
package l6;

import g1.x_2;
import o5.k_2;

public class c_2 implements k_2.OnItemSelectedListener {
    public final int kind;
    public final x_2 controller;

    public c_2(int kind, x_2 controller) {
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

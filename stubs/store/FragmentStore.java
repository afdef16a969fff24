// Stand-in for AndroidX Fragment's FragmentStore: the fragments a FragmentManager holds active, by who.
package store;

import androidx.fragment.app.v_2;

import java.util.HashMap;

public class FragmentStore {
    public final HashMap<String, v_2> active = new HashMap<>();

    public v_2 findActive(String who) {
        return active.get(who);
    }
}

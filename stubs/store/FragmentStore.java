// Stand-in for AndroidX Fragment's FragmentStore: the fragments a FragmentManager holds active, by who.
package store;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class FragmentStore {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment findActive(String who) {
        return active.get(who);
    }
}

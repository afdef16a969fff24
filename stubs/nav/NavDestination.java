// Stand-in for AndroidX Navigation's NavDestination: a fragment destination of the graph with its
// label and its own actions (action id -> destination id).
package nav;

import java.util.HashMap;

public class NavDestination {
    public final int id;
    public final String className;
    public final CharSequence label;
    public final HashMap<Integer, Integer> actions = new HashMap<>();

    public NavDestination(int id, String className, CharSequence label) {
        this.id = id;
        this.className = className;
        this.label = label;
    }
}

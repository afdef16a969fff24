// Stand-in for AndroidX Navigation's NavController: reads the graph from res/xml, keeps the back stack
// of fragment destinations shown in the host view, and tells destination listeners.
package androidx.navigation;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

import nav.NavDestination;
import nav.NavDirections;
import nav.OnDestinationChangedListener;

public class NavController {
    public final ViewGroup host;
    public final FragmentManager manager;
    public final HashMap<Integer, NavDestination> destinations = new HashMap<>();
    public final HashMap<Integer, Integer> globalActions = new HashMap<>();
    public final ArrayList<NavDestination> backStack = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();
    public int startDestination;

    /**
     * Nothing is shown until navigate is called, where the library's setGraph opens the start
     * destination itself.
     */
    public NavController(ViewGroup host, FragmentManager manager, int graphRes) {
        this.host = host;
        this.manager = manager;
        try (XmlResourceParser parser = host.getResources().getXml(graphRes)) {
            NavDestination current = null;
            // Only navigation, fragment and action tags are read; NavInflater also takes
            // arguments, deep links and nested graphs.
            for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.END_TAG && "fragment".equals(parser.getName())) {
                    current = null;
                } else if (event == XmlResourceParser.START_TAG && "navigation".equals(parser.getName())) {
                    startDestination = ref(parser, "startDestination");
                } else if (event == XmlResourceParser.START_TAG && "fragment".equals(parser.getName())) {
                    int label = ref(parser, "label");
                    current = new NavDestination(ref(parser, "id"), parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name"),
                            label != 0 ? host.getResources().getText(label) : null);
                    destinations.put(current.id, current);
                } else if (event == XmlResourceParser.START_TAG && "action".equals(parser.getName())) {
                    (current != null ? current.actions : globalActions).put(ref(parser, "id"), ref(parser, "destination"));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graphRes, e);
        }
    }

    /** The resource an attribute names, found by its name alone (aapt keeps the app's namespace). */
    public static int ref(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    public NavDestination getCurrentDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public Fragment getCurrentFragment() {
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (!backStack.isEmpty()) {
            listener.onDestinationChanged(this, getCurrentDestination(), getCurrentFragment().mArguments);
        }
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    public void navigateTo(NavDirections directions) {
        NavDestination current = getCurrentDestination();
        // Action options such as popUpTo are not read here; the action only names its target.
        Integer target = current != null ? current.actions.get(directions.getActionId()) : null;
        if (target == null) {
            target = globalActions.get(directions.getActionId());
        }
        if (target == null) {
            throw new IllegalArgumentException("Navigation action " + directions.getActionId() + " cannot be found from the current destination " + current);
        }
        navigate(target, directions.getArguments());
    }

    public void navigate(int destinationId, Bundle arguments) {
        NavDestination destination = destinations.get(destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + destinationId + " is unknown to this NavController");
        }
        Fragment fragment;
        try {
            // The android:name is loaded as written, so a leading dot fails, where
            // FragmentNavigator prefixes the package name.
            fragment = (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + destination.className, e);
        }
        fragment.setArguments(arguments);
        if (!fragments.isEmpty()) {
            manager.remove(getCurrentFragment(), false);
        }
        backStack.add(destination);
        fragments.add(fragment);
        manager.add(fragment, host);
        dispatch();
    }

    /** Pops the current destination and shows the one below it again; false when there is none. */
    public boolean goBack() {
        if (backStack.size() < 2) {
            return false;
        }
        Fragment popped = fragments.remove(fragments.size() - 1);
        // Like FragmentManager's pop, the view goes once the main looper runs: callers may still look up from it.
        host.post(() -> manager.remove(popped, true));
        backStack.remove(backStack.size() - 1);
        manager.add(getCurrentFragment(), host);
        dispatch();
        return true;
    }

    /** Shows a top-level destination over the start destination alone. */
    public void navigateTopLevel(int destinationId) {
        while (backStack.size() > 1) {
            // Popped fragments are dropped, where NavigationUI saves each tab's back stack to
            // restore it later.
            manager.remove(fragments.remove(fragments.size() - 1), true);
            backStack.remove(backStack.size() - 1);
        }
        if (destinationId != startDestination) {
            navigate(destinationId, null);
        } else if (getCurrentFragment().mView == null) {
            manager.add(getCurrentFragment(), host);
            dispatch();
        }
    }

    private void dispatch() {
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, getCurrentDestination(), getCurrentFragment().mArguments);
        }
    }
}

// Stand-in for AndroidX's FragmentManager: attaches fragments to its host, makes their views, and
// keeps the launched-request queue (D) and the active fragments (c).
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

import store.FragmentStore;

public class FragmentManager {
    public final FragmentHostCallback host;
    public final ArrayDeque D = new ArrayDeque();
    public final FragmentStore c = new FragmentStore();

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    /** Attaches the fragment (creating it the first time) and adds its new view to the container. */
    public View add(Fragment fragment, ViewGroup container) {
        fragment.mHost = host;
        if (c.active.put(fragment.who, fragment) == null) {
            fragment.onCreate(null);
        }
        View view = fragment.onCreateView(LayoutInflater.from(host.mContext), container);
        fragment.mView = view;
        if (container != null && view != null) {
            container.addView(view);
        }
        return view;
    }

    /** Drops the fragment's view; with detach true the fragment leaves the manager too. */
    public void remove(Fragment fragment, boolean detach) {
        View view = fragment.mView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.mView = null;
        if (detach) {
            c.active.remove(fragment.who);
        }
    }
}

// Stand-in for AndroidX's FragmentManager: attaches fragments to its host, makes their views, and
// keeps the launched-request queue and the active fragments.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

import store.FragmentStore;

public class FragmentManager {
    public final FragmentHostCallback host;
    public final ArrayDeque mLaunchedFragments = new ArrayDeque();
    public final FragmentStore mFragmentStore = new FragmentStore();

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    /** Attaches the fragment (creating it the first time) and adds its new view to the container. */
    public View add(Fragment fragment, ViewGroup container) {
        // Attaches and makes the view at once; AndroidX does this in a transaction that commits
        // later.
        fragment.mHost = host;
        if (mFragmentStore.active.put(fragment.who, fragment) == null) {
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
            mFragmentStore.active.remove(fragment.who);
        }
    }
}

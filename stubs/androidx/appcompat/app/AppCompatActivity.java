// Stand-in for AndroidX's AppCompatActivity: saved-state providers, context-available listeners, the
// action bar delegate, the fragment host, activity results for fragments and the view-model store.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.HashMap;

public class AppCompatActivity extends Activity implements ViewModelStoreOwner {
    public interface ContextAvailableListener {
        void onContextAvailable(Context context);
    }

    public final SavedStateRegistry.Controller mSavedStateRegistryController = new SavedStateRegistry.Controller();
    public final FragmentHostCallback mFragments = new FragmentHostCallback(this);
    public final ArrayList<ContextAvailableListener> contextListeners = new ArrayList<>();
    public final HashMap<String, ViewModel> viewModels = new HashMap<>();
    public AppCompatDelegate delegate;

    public final void addOnContextAvailableListener(ContextAvailableListener listener) {
        contextListeners.add(listener);
    }

    public final AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Here super.onCreate runs first, then the listeners, and no saved state is restored;
        // AndroidX's ComponentActivity restores saved state and notifies context-available
        // listeners before it calls super.onCreate.
        super.onCreate(savedInstanceState);
        for (ContextAvailableListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mSavedStateRegistryController.savedStateRegistry.save(outState);
    }

    @Override
    public HashMap<String, ViewModel> getViewModelStore() {
        return viewModels;
    }

    /** Starts an activity for a fragment; its result goes back to that fragment. */
    public void launch(Fragment fragment, Intent intent, int requestCode) {
        mFragments.getFragmentManager().mLaunchedFragments.addLast(new LaunchedFragmentInfo(fragment.who, requestCode));
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager manager = mFragments.getFragmentManager();
        LaunchedFragmentInfo request = (LaunchedFragmentInfo) manager.mLaunchedFragments.pollFirst();
        Fragment fragment = request == null ? null : manager.mFragmentStore.findActive(request.mWho);
        if (fragment != null) {
            fragment.onActivityResult(request.mRequestCode, resultCode, data);
        }
    }
}

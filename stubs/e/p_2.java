// Stand-in for AndroidX's AppCompatActivity: saved-state providers, context-available listeners, the
// action bar delegate, the fragment host, activity results for fragments and the view-model store.
package e;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.i0_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.v_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.v0_2;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.HashMap;

public class p_2 extends Activity implements b1_2 {
    public interface ContextAvailableListener {
        void a(Context context);
    }

    public final SavedStateRegistry.Controller B = new SavedStateRegistry.Controller();
    public final x_2 P = new x_2(this);
    public final ArrayList<ContextAvailableListener> contextListeners = new ArrayList<>();
    public final HashMap<String, v0_2> viewModels = new HashMap<>();
    public w0_2 delegate;

    public final void i(ContextAvailableListener listener) {
        contextListeners.add(listener);
    }

    public final w0_2 n() {
        if (delegate == null) {
            delegate = new w0_2(this);
        }
        return delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (ContextAvailableListener listener : contextListeners) {
            listener.a(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        B.b.save(outState);
    }

    @Override
    public HashMap<String, v0_2> getViewModelStore() {
        return viewModels;
    }

    /** Starts an activity for a fragment; its result goes back to that fragment. */
    public void launch(v_2 fragment, Intent intent, int requestCode) {
        P.z().D.addLast(new i0_2(fragment.who, requestCode));
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        m0_2 manager = P.z();
        i0_2 request = (i0_2) manager.D.pollFirst();
        v_2 fragment = request == null ? null : manager.c.findActive(request.x);
        if (fragment != null) {
            fragment.L(request.y, resultCode, data);
        }
    }
}

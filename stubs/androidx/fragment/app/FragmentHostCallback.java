// Stand-in for AndroidX's FragmentHostCallback: the activity's context and its fragment manager.
package androidx.fragment.app;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class FragmentHostCallback {
    public final Context mContext;
    public final FragmentManager manager;

    public FragmentHostCallback(AppCompatActivity activity) {
        this.mContext = activity;
        this.manager = new FragmentManager(this);
    }

    public FragmentManager getFragmentManager() {
        return manager;
    }
}

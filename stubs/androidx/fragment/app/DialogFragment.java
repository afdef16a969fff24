// Stand-in for AndroidX's DialogFragment: show puts the fragment's view in a dialog, dismissInternal
// dismisses it.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    public Dialog dialog;
    public FragmentManager manager;

    public void show(FragmentManager manager, String tag) {
        this.manager = manager;
        manager.add(this, null);
        dialog = new Dialog(requireContext());
        dialog.setContentView(mView);
        dialog.show();
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // Throws when show never ran; AndroidX dismissInternal does nothing without a dialog.
        dialog.dismiss();
        manager.remove(this, true);
    }
}

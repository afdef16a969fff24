// Stand-in for AndroidX's DialogFragment: l0 shows the fragment's view in a dialog, i0 dismisses it.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    public Dialog dialog;
    public FragmentManager manager;

    public void l0(FragmentManager manager, String tag) {
        this.manager = manager;
        manager.add(this, null);
        dialog = new Dialog(requireContext());
        dialog.setContentView(c0_3);
        dialog.show();
    }

    public void i0(boolean allowStateLoss, boolean fromOnDismiss) {
        dialog.dismiss();
        manager.remove(this, true);
    }
}

// Stand-in for AndroidX's Fragment: arguments (C), host (Q), view (c0_3) and the calls the app makes.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {
    public final String who = UUID.randomUUID().toString();
    public Bundle C;
    public FragmentHostCallback Q;
    public View c0_3;

    public View O(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void L(int requestCode, int resultCode, Intent data) {
    }

    public void N(Bundle savedInstanceState) {
    }

    public void V(Bundle outState) {
    }

    public final AppCompatActivity x() {
        return Q == null ? null : (AppCompatActivity) Q.z;
    }

    public final AppCompatActivity b0() {
        return requireActivity();
    }

    public final AppCompatActivity requireActivity() {
        if (Q == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (AppCompatActivity) Q.z;
    }

    public final Context z() {
        return Q == null ? null : Q.z;
    }

    public final Context c0() {
        return requireContext();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final View d0() {
        if (c0_3 == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        }
        return c0_3;
    }

    public final Resources C() {
        return requireContext().getResources();
    }

    public final String D(int resId) {
        return C().getString(resId);
    }

    /** The view's lifecycle owner: this fragment, whose view is c0_3. */
    public final Fragment E() {
        return this;
    }

    public final void h0(Bundle args) {
        C = args;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().launch(this, intent, requestCode);
    }
}

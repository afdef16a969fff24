// Stand-in for AndroidX's Fragment: arguments, host, view and the calls the app makes.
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
    public Bundle mArguments;
    public FragmentHostCallback mHost;
    public View mView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public final AppCompatActivity getActivity() {
        return mHost == null ? null : (AppCompatActivity) mHost.mContext;
    }

    public final AppCompatActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (AppCompatActivity) mHost.mContext;
    }

    public final Context getContext() {
        return mHost == null ? null : mHost.mContext;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final View requireView() {
        if (mView == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        }
        return mView;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    /** The view's lifecycle owner: this fragment, whose view is mView. */
    public final Fragment getViewLifecycleOwner() {
        // Returns the fragment even with no view; the library returns a separate owner and throws
        // when the view is null.
        return this;
    }

    public final void setArguments(Bundle args) {
        mArguments = args;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().launch(this, intent, requestCode);
    }
}

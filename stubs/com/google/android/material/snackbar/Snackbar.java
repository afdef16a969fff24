// Stand-in for Material's Snackbar: a short message shown at the bottom of the given view's parent
// layout for a while.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public final ViewGroup parent;
    public final TextView view;

    private Snackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        this.view = new TextView(parent.getContext());
        view.setText(text);
    }

    public static Snackbar make(View view, CharSequence text) {
        // Takes the view or its parent; Material searches further up.
        return new Snackbar(view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent(), text);
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.postDelayed(() -> parent.removeView(view), 2750);
    }
}

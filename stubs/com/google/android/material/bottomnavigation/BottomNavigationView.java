// Stand-in for Material's BottomNavigationView.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import o5.k_2;

public class BottomNavigationView extends k_2 {
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

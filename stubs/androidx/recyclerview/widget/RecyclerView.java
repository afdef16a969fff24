// Stand-in for AndroidX's RecyclerView: binds every item of its adapter and lets the layout manager
// place the item views (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import s1.b1_2;
import s1.f0_2;

public class RecyclerView extends LinearLayout {
    public abstract static class LayoutManager {
        public abstract void place(RecyclerView parent, ArrayList<View> views);
    }

    public LayoutManager layoutManager;
    public f0_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public f0_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(f0_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < adapter.a(); i++) {
            b1_2 holder = adapter.d(this);
            holder.position = i;
            adapter.c(holder, i);
            views.add(holder.itemView);
        }
        layoutManager.place(this, views);
    }
}

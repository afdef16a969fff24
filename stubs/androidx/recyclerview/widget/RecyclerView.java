// Stand-in for AndroidX's RecyclerView: binds every item of its adapter, lets the layout manager
// place the item views (no recycling) and scrolls them by dragging.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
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
    public float lastTouch;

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

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        boolean vertical = getOrientation() == VERTICAL;
        super.onMeasure(vertical ? widthSpec : unbounded, vertical ? unbounded : heightSpec);
        setMeasuredDimension(resolveSize(getMeasuredWidth(), widthSpec), resolveSize(getMeasuredHeight(), heightSpec));
    }

    private float position(MotionEvent event) {
        return getOrientation() == VERTICAL ? event.getY() : event.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = position(event);
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(position(event) - lastTouch) > 8;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
            View last = getChildAt(getChildCount() - 1);
            boolean vertical = getOrientation() == VERTICAL;
            int end = Math.max(0, vertical ? last.getBottom() - getHeight() : last.getRight() - getWidth());
            int offset = Math.max(0, Math.min(end, (int) ((vertical ? getScrollY() : getScrollX()) + lastTouch - position(event))));
            scrollTo(vertical ? 0 : offset, vertical ? offset : 0);
        }
        lastTouch = position(event);
        return true;
    }
}

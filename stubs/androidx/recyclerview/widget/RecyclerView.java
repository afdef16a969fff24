// Stand-in for AndroidX's RecyclerView: binds every item of its adapter, lets the layout manager
// place the item views (no recycling) and scrolls them by dragging. Its ViewHolder keeps the item view
// and its adapter position; its Adapter creates, binds and counts the holders.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public abstract static class LayoutManager {
        public abstract void place(RecyclerView parent, ArrayList<View> views);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter {
        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    public LayoutManager layoutManager;
    public Adapter adapter;
    public float lastTouch;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        ArrayList<View> views = new ArrayList<>();
        // Binds every item now, without recycling or later rebinding; RecyclerView binds only
        // visible holders and reuses them.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            views.add(holder.itemView);
        }
        // Needs the layout manager set first; RecyclerView skips layout until one is set.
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
        // A fixed 8 pixels, where RecyclerView uses ViewConfiguration's scaled touch slop.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(position(event) - lastTouch) > 8;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
            View last = getChildAt(getChildCount() - 1);
            boolean vertical = getOrientation() == VERTICAL;
            int end = Math.max(0, vertical ? last.getBottom() - getHeight() : last.getRight() - getWidth());
            // Follows the finger only, with no fling afterwards as in RecyclerView.
            int offset = Math.max(0, Math.min(end, (int) ((vertical ? getScrollY() : getScrollX()) + lastTouch - position(event))));
            scrollTo(vertical ? 0 : offset, vertical ? offset : 0);
        }
        lastTouch = position(event);
        return true;
    }
}

// Stand-in for AndroidX's LinearLayoutManager: items in one row (0) or one column (1).
package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void place(RecyclerView parent, ArrayList<View> views) {
        parent.setOrientation(orientation);
        for (View view : views) {
            parent.addView(view);
        }
    }
}

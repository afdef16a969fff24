// Stand-in for AndroidX's StaggeredGridLayoutManager: items in rows of spanCount equal columns.
package androidx.recyclerview.widget;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public final int spanCount;

    public StaggeredGridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void place(RecyclerView parent, ArrayList<View> views) {
        parent.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < views.size(); i++) {
            // Unlike AndroidX, which puts each item into whichever span is currently shortest,
            // this stub fills fixed rows left to right in list order.
            if (i % spanCount == 0) {
                row = new LinearLayout(parent.getContext());
                row.setWeightSum(spanCount);
                parent.addView(row);
            }
            row.addView(views.get(i), new LinearLayout.LayoutParams(0, views.get(i).getLayoutParams().height, 1));
        }
    }
}

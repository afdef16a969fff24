// Stand-in for AndroidX's RecyclerView.ViewHolder: the item view and its adapter position (e()).
package s1;

import android.view.View;

public abstract class b1_2 {
    public final View itemView;
    public int position = -1;

    public b1_2(View itemView) {
        this.itemView = itemView;
    }

    public final int e() {
        return position;
    }
}

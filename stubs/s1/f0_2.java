// Stand-in for AndroidX's RecyclerView.Adapter: d creates a holder, c binds it, a counts the items.
package s1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 {
    public abstract b1_2 d(RecyclerView parent);

    public abstract void c(b1_2 holder, int position);

    public abstract int a();
}

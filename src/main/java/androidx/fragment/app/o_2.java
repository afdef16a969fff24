package androidx.fragment.app;

import androidx.lifecycle.Observer;

import app.edit.tools.OptionAdapter;

import com.dordaria.meme.ui.dashboard.DashboardFragment;

import java.util.List;

/**
 * The dashboard's observer (kind 1): shows the observed images in the grid.
 */
public final class o_2 implements Observer {

    public final int kind;
    public final Object owner;

    public o_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        DashboardFragment fragment = (DashboardFragment) owner;
        fragment.recyclerView.setAdapter(new OptionAdapter((List) value, fragment, 2));
    }
}

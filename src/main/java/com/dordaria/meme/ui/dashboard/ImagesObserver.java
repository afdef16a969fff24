/*
 * Each time the observed value changes, it is cast to a list and shown in the owner's grid through
 * a new OptionAdapter.
 */
package com.dordaria.meme.ui.dashboard;

import androidx.lifecycle.Observer;

import app.edit.tools.OptionAdapter;

import java.util.List;

/**
 * The dashboard's observer: shows the observed images in the grid.
 */
public final class ImagesObserver implements Observer {

    public final Object owner;

    public ImagesObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        // owner must be a DashboardFragment, or this cast throws.
        DashboardFragment fragment = (DashboardFragment) owner;
        fragment.recyclerView.setAdapter(new OptionAdapter((List) value, fragment, 2));
    }
}

/*
 * Shows a three-column staggered grid of images fed by a view model shared across the activity,
 * and turns a tap on an image into navigation to the edit screen. onCreateView builds the grid,
 * subscribes to the images LiveData through ImagesObserver and logs a screen-view event.
 * onImageSelected uses the analytics instance set in onCreateView, so it works only after the view
 * has been created. The selected ImageDTO is given its resource entry name before it becomes the
 * navigation argument.
 */
package com.dordaria.meme.ui.dashboard;

import app.edit.tools.ImageSelectListener;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dordaria.meme.R;
import com.dordaria.meme.dto.ImageDTO;

import app.navigation.NavigateToEditDirections;
import app.navigation.EditImagesViewModel;

import nav.NavLookup;

public class DashboardFragment extends Fragment implements ImageSelectListener {

    public static final int DEFAULT_VALUE = 0;
    public FirebaseAnalytics firebaseAnalytics;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflar el layout
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        recyclerView = view.findViewById(R.id.recyclerViewImages);
        // Establecer el LayoutManager
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3));

        // Scoping the provider to the activity means every fragment of that activity asking for
        // EditImagesViewModel gets the same instance, so the image list outlives this fragment's
        // view.
        EditImagesViewModel dashboardViewModel = (EditImagesViewModel) new ViewModelProvider((ViewModelStoreOwner) requireActivity()).get(EditImagesViewModel.class);
        // Observing with getViewLifecycleOwner() as the lifecycle owner stops updates once that owner
        // is destroyed, so no stale callbacks reach this fragment.
        dashboardViewModel.images.observe(getViewLifecycleOwner(), new ImagesObserver(this));

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "DashboardFragment");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DashboardFragment");
        this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        return view;
    }

    @Override
    public final void onImageSelected(ImageDTO img) {
        // The entry name is the resource name without package or type, and it serves as both the
        // analytics item id and the image name; an id that matches no resource makes
        // getResourceEntryName throw.
        String imageName = this.getResources().getResourceEntryName(img.getShowImageId());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, imageName);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        // The name is set before navigating so later screens carry it; ShareFragment falls back to
        // "default_image" when it is null.
        img.setName(imageName);
        Log.d("DashboardFragment", img.toString());

        NavigateToEditDirections action = new NavigateToEditDirections(img);

        NavLookup.find(mView).navigateTo(action);
    }
}

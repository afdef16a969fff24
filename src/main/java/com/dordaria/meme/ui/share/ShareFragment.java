/*
 * Shows the finished meme from the image in the navigation arguments and offers share and exit
 * buttons. Every onCreateView raises a "total_meme_done" counter kept in the activity's
 * preferences and logs a screen view. onClick logs an analytics event for the pressed button and
 * then either steps back twice or hands the image URI to the system share chooser.
 */
package com.dordaria.meme.ui.share;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dordaria.meme.R;
import com.dordaria.meme.dto.ImageDTO;

import nav.NavLookup;

import sharenav.ShareArgs;

public class ShareFragment extends Fragment implements View.OnClickListener {

    public ImageView shareButton;
    public ImageView exitButton;
    public ImageView memeImage;
    public ImageDTO image;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_share, container, false);
        this.shareButton = root.findViewById(R.id.imageViewShare);
        this.exitButton = root.findViewById(R.id.imageViewExit);
        this.memeImage = root.findViewById(R.id.imageMeme);

        this.image = ShareArgs.fromBundle(mArguments).getImage();
        // Only the URI is displayed here; unlike the edit screen, there is no fallback to a
        // resource id.
        memeImage.setImageURI(image.getUriImage());

        this.shareButton.setOnClickListener(this);
        this.exitButton.setOnClickListener(this);

        // Mode 0 is Context.MODE_PRIVATE, and getPreferences uses a file named after the activity
        // class, so the counter belongs to that activity.
        SharedPreferences sharedPref = this.requireActivity().getPreferences(0);
        int totalMemeDone = sharedPref.getInt("total_meme_done", 0);
        // A missing or negative stored value is clamped to 0 before the increment: a stored -3
        // becomes 0 and then 1, and a stored 4 becomes 5. This runs on every view creation.
        totalMemeDone = totalMemeDone <= 0 ? 0 : totalMemeDone;
        totalMemeDone++;
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("total_meme_done", totalMemeDone);
        // apply writes to disk in the background and reports no failure, unlike commit.
        editor.apply();

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ShareFragment");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ShareFragment");
        this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        return root;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The bundle is emptied, so no saved state is kept; on recreation the view is rebuilt from
        // the navigation arguments instead.
        outState.clear();
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageViewExit) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "exit");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button");
            this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

            // goBack is called twice, taking two steps back through the navigation history.
            NavLookup.find(mView).goBack();
            NavLookup.find(mView).goBack();
        } else if (id == R.id.imageViewShare) {
            try {
                Uri uri = image.getUriImage();
                // Without a URI there is nothing to share; returning here also means no SHARE
                // event is logged.
                if (uri == null) {
                    return;
                }

                Bundle params = new Bundle();
                // The name is set when the image is picked on the dashboard; "default_image"
                // covers a null name.
                String imageName = this.image.getName() != null ? this.image.getName() : "default_image";
                params.putString(FirebaseAnalytics.Param.ITEM_ID, imageName);
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
                this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, params);

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("image/*");
                Intent chooser = Intent.createChooser(shareIntent, this.getResources().getText(R.string.title_share));
                // A null mHost means the fragment is not attached. The exception is caught below and
                // only logged.
                FragmentHostCallback host = this.mHost;
                if (host == null) {
                    throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                }
                // The null second argument means the chooser starts with no extra launch options.
                host.mContext.startActivity(chooser, null);
            } catch (Exception e) {
                Log.e("ShareFragment", "Error: " + e.getMessage());
            }
        }
    }
}

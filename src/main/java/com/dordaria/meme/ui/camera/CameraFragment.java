/*
 * Offers two buttons: one opens a gallery chooser, the other opens the camera with an output file.
 * Each result is wrapped in an ImageDTO and sent to the editor through NavigateToEditDirections.
 * Request codes 100 (camera) and 101 (gallery) link onClick to onActivityResult. The imageUri
 * field carries the camera target between the two methods, because the camera branch reads it
 * instead of the result intent. The camera target is an empty cache file that onClick turns into a
 * content uri by matching it against the FileProvider roots, and screen views and button taps are
 * logged to Firebase Analytics.
 */
package com.dordaria.meme.ui.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import androidx.core.content.SimplePathStrategy;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dordaria.meme.R;
import com.dordaria.meme.dto.ImageDTO;

import app.navigation.NavigateToEditDirections;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.Set;

import nav.NavLookup;

import com.google.android.material.snackbar.Snackbar;

/**
 * Lets the user take a photo or pick one from the gallery, and opens the editor with the result.
 */
public class CameraFragment extends Fragment implements View.OnClickListener {

    public Button takePictureButton;
    public Button galleryButton;
    /**
     * Content uri of the pending camera output; reset to null on each camera tap and read when
     * request code 100 returns.
     */
    public Uri imageUri;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        View root = inflater.inflate(R.layout.fragment_camera, container, false);
        takePictureButton = root.findViewById(R.id.buttonTakePicture);
        galleryButton = root.findViewById(R.id.buttonGallery);
        // Both buttons share this fragment as their click listener, so onClick tells them apart by
        // view ID; a screen_view event is logged each time the view is created.
        takePictureButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "CameraFragment");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "CameraFragment");
        this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        return root;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("CameraFragment", "requestCode= " + requestCode + ", resultCode=" + resultCode);

        switch (requestCode) {

            // Camera result: only imageUri, set in onClick, is used; data is not read.
            case 100:

                try {
                    // The snackbar appears when the result is not OK or there is no target uri;
                    // only an OK capture with a uri goes on to the editor.
                    if (Activity.RESULT_OK != resultCode || imageUri == null) {
                        Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.picture_not_taken)).show();
                    } else {

                        ImageDTO imageDTO = new ImageDTO();
                        imageDTO.setUriImage(imageUri);
                        imageDTO.setName("camera_image");
                        NavigateToEditDirections event = new NavigateToEditDirections(imageDTO);
                        // Any exception in delivery is caught and logged, so a failed navigation
                        // never crashes the screen.
                        NavLookup.find(requireView()).navigateTo(event);
                    }
                } catch (Exception e) {
                    Log.e("CameraFragment", "Error caused by " + e.getMessage());
                }

                break;

            // Gallery result: the uri of the picked image comes from data.
            case 101:

                try {
                    if (Activity.RESULT_OK != resultCode) {
                        Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.picture_not_selected)).show();
                    } else {
                        // If data is null this call throws, and the catch below logs the error
                        // instead of navigating.
                        Uri selectedImage = data.getData();
                        ImageDTO imageDTO = new ImageDTO();
                        imageDTO.setName("gallery_image");
                        imageDTO.setUriImage(selectedImage);
                        NavigateToEditDirections event = new NavigateToEditDirections(imageDTO);
                        NavLookup.find(requireView()).navigateTo(event);
                    }
                } catch (Exception e) {
                    Log.e("CameraFragment", "Error caused by " + e.getMessage());
                }
                break;
        }

    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            case R.id.buttonGallery:

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "pick_gallery");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button");
                this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), 101);

                break;

            case R.id.buttonTakePicture:

                // Cleared first so a uri from an earlier capture is not reused if this tap ends
                // before a new one is built.
                imageUri = null;
                bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "take_picture");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button");
                this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // When no activity can handle the capture intent, only a snackbar is shown and
                // nothing is started.
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.camera_not_available)).show();
                } else {
                    Context context = getContext();
                    String fileName = null;
                    // With fileName null, the target becomes <cache>/images/img.png, the same file
                    // on every capture.
                    String fileImage = "img";
                    if (!TextUtils.isEmpty(fileName))
                        fileImage = fileName;
                    File imagePath = null;
                    try {
                        imagePath = new File(context.getCacheDir(), "images");
                        imagePath.mkdirs();
                        OutputStream fOut = null;
                        File file = new File(imagePath + "/" + fileImage + ".png");
                        // Opening and closing the stream creates the file empty, or truncates an
                        // earlier one, so the file exists before its uri is built; an IOException
                        // is only logged.
                        fOut = new FileOutputStream(file);
                        fOut.close();
                    } catch (IOException e) {
                        Log.e("MemeUtil", "saveImgToCache error: ", e);
                    }
                    fileName = fileImage;
                    File fileInfo = new File(imagePath, fileName + ".png");
                    // Path strategy for the authority <package name>.provider; its roots and
                    // authority drive the uri built below.
                    SimplePathStrategy fileProvider = FileProvider.getPathStrategy(0, context, context.getPackageName() + ".provider");
                    String path = null;
                    try {
                        // The canonical path, with symlinks and dot segments resolved, is what
                        // gets compared with the root paths below; a failure is thrown out of
                        // onClick.
                        path = fileInfo.getCanonicalPath();
                    } catch (IOException e) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + fileInfo);
                    }
                    String name = null;
                    Map.Entry<String, File> mostSpecific = null;
                    // Picks the longest root path that contains the file: with roots /a/cache and
                    // /a/cache/images both matching /a/cache/images/img.png, the second wins.
                    for (Map.Entry<String, File> root : (Set<Map.Entry<String, File>>) fileProvider.roots.entrySet()) {
                        String rootPath = root.getValue().getPath();
                        if (SimplePathStrategy.belongsToRoot(path, rootPath)) {
                            if (mostSpecific == null || rootPath.length() > mostSpecific.getValue().getPath().length()) {
                                mostSpecific = root;
                            }
                        }
                    }
                    if (mostSpecific != null) {
                        String rootPath = mostSpecific.getValue().getPath();
                        // Drops the root and its separator: root /a/cache (length 8) gives
                        // substring(9) of /a/cache/images/img.png, which is images/img.png; a root
                        // ending in / is cut at its own length.
                        String subPath = path.substring(rootPath.endsWith("/") ? rootPath.length() : rootPath.length() + 1);
                        // The encoded root name becomes the first path segment and the rest is
                        // encoded with / kept, so a root named cache gives cache/images/img.png.
                        String encodedSegment = Uri.encode(mostSpecific.getKey()) + '/';
                        String encodedFileName = Uri.encode(subPath, "/");
                        name = encodedSegment + encodedFileName;
                    } else {
                        // A file outside every configured root cannot be given a uri, so onClick
                        // throws here.
                        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
                    }
                    imageUri = new Uri.Builder().scheme("content")
                            .authority(fileProvider.authority)
                            .encodedPath(name)
                            .build();
                    // EXTRA_OUTPUT tells the camera app where to store the photo, and code 100
                    // routes the result to the camera branch.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, 100);
                }

                break;
        }

    }
}

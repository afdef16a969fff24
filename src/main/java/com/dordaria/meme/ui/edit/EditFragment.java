/*
 * Hosts the meme editor: it loads the image from the navigation arguments into a PhotoEditorView,
 * wires an EditorController with the Impact and emoji fonts, fills a horizontal tool strip, and
 * requests a full-screen ad. The fragment registers itself as the editor, layer, drawing and
 * tool-adapter listener, so callbacks from all of those objects land here. onTextAdded builds a
 * styled TextGraphic from the controller's fields and adds it after switching drawing off. The
 * static navigateToEdit moves on to the share screen and relies on the image and view that exist
 * once onCreateView has run.
 */
package com.dordaria.meme.ui.edit;

import app.edit.tools.ToolAdapter;
import app.edit.tools.ToolModel;
import app.edit.tools.ToolSelectListener;

import ads.AdQuery;
import ads.AdQueryBuilder;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dordaria.meme.R;
import com.dordaria.meme.dto.ImageDTO;

import editing.DrawingCanvas;
import editing.EditorController;
import editing.EditorListener;
import editing.TextAttribute;
import editing.TextGraphic;
import editing.TextStyle;
import editing.TouchHandler;

import editnav.EditAdCallback;
import editnav.EditArgs;
import editnav.EditToShareAction;

import fonts.FontLoader;

import fullscreenads.FullScreenAd;

import graphics.GraphicHost;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;

import nav.NavLookup;

import panels.PropertiesPanelListener;
import panels.TextPanelListener;
import panels.ToolPanelListener;

import setup.EditorConfig;

public class EditFragment extends Fragment implements View.OnClickListener, ToolSelectListener, TextPanelListener, ToolPanelListener, EditorListener, PropertiesPanelListener {
    public PhotoEditorView photoEditorView;
    public EditorController photoEditor;
    public RecyclerView toolsRecyclerView;
    public ImageDTO image;
    /**
     * textSize, textColor and brushSize get their starting values in onCreateView: 30, the image's
     * default color or white, and 100.
     */
    public float textSize;
    public int textColor;
    public int brushSize;
    public int opacity = 100;
    public ImageView closeButton;
    public FullScreenAd interstitialAd;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        View root = inflater.inflate(R.layout.fragment_edit, container, false);
        Log.i("EditFragment", "onCreateView");
        this.closeButton = root.findViewById(R.id.imageViewClose);
        this.photoEditorView = root.findViewById(R.id.photoEditorView);
        this.toolsRecyclerView = root.findViewById(R.id.rvConstraintTools);

        // The image comes from the navigation arguments in mArguments.
        image = EditArgs.fromBundle(mArguments).getImage();

        if (image == null) {
            NavLookup.find(mView).goBack();
        }

        // A URI, such as one for a picked image, takes precedence; the bundled resource id from
        // getEditImageId is used only when getUriImage is null.
        if (image.getUriImage() != null) {
            this.photoEditorView.getSource().setImageURI(image.getUriImage());
        } else {
            this.photoEditorView.getSource().setImageResource(image.getEditImageId());
        }

        // getColorDefault holds a color resource id, not a color value; 0 means none is set and
        // falls back to R.color.white, and ContextCompat turns the chosen id into an ARGB int.
        this.textColor = ContextCompat.getColor(getContext(), image.getColorDefault() != 0 ? image.getColorDefault() : R.color.white);
        this.textSize = 30;
        this.brushSize = 100;

        // Both typefaces are loaded once here for the controller config; onTextAdded loads Impact
        // again on each call.
        Typeface typefaceMemeTextImpact = FontLoader.load(getContext(), R.font.impact);
        Typeface typefaceEmoji = FontLoader.load(getContext(), R.font.emojione_android);

        Context context = getContext();
        PhotoEditorView photoEditorView = this.photoEditorView;

        // EditorConfig is filled field by field and then passed to the EditorController
        // constructor, so every field it needs must be set before that call.
        EditorConfig builder = new EditorConfig();
        builder.context = context;
        builder.editorView = photoEditorView;
        builder.textScalable = true;
        builder.sourceImage = photoEditorView.getSource();
        // The $photoeditor_release suffix is how Kotlin exposes the library's internal
        // getDrawingView to Java code.
        builder.drawingView = photoEditorView.getDrawingView$photoeditor_release();
        builder.textScalable = true;
        builder.textTypeface = typefaceMemeTextImpact;
        builder.emojiTypeface = typefaceEmoji;

        EditorController photoEditorBuilder = new EditorController(builder);

        closeButton.setOnClickListener(this);

        this.photoEditor = photoEditorBuilder;

        // These three assignments route editor, layer and drawing events back to this fragment's
        // listener methods.
        photoEditor.editorListener = this;

        photoEditor.graphicHost.layerListener = this;

        photoEditor.drawingHandler.listener = this;

        this.getActivity();

        LinearLayoutManager llmTools = new LinearLayoutManager(0);
        this.toolsRecyclerView.setLayoutManager(llmTools);

        RecyclerView recyclerView = this.toolsRecyclerView;
        Context thisContext = this.getContext();
        // The adapter's fields are set directly: selectedIndex -1 means no tool starts selected,
        // and listener = this sends taps back through ToolSelectListener.
        ToolAdapter mAdapter = new ToolAdapter();
        ArrayList<ToolModel> mList = new ArrayList();
        mAdapter.tools = mList;
        mAdapter.holders = new ArrayList();
        mAdapter.selectedIndex = -1;
        mAdapter.context = thisContext;
        mAdapter.listener = this;

        // Each ToolModel pairs a resource label, an icon and an id from 1 to 5; the labels are
        // added in the order ready, text, brush, eraser, emoji.
        String backText = thisContext.getString(R.string.ready);
        mList.add(new ToolModel(backText, R.drawable.ic_check, 1));
        String brushText = thisContext.getString(R.string.text);
        mList.add(new ToolModel(brushText, R.drawable.ic_text, 2));
        String textText = thisContext.getString(R.string.brush);
        mList.add(new ToolModel(textText, R.drawable.ic_brush, 3));
        String filterText = thisContext.getString(R.string.eraser);
        mList.add(new ToolModel(filterText, R.drawable.ic_eraser, 4));
        String emojiText = thisContext.getString(R.string.emoji);
        mList.add(new ToolModel(emojiText, R.drawable.ic_emoticon_happy_outline, 5));
        recyclerView.setAdapter(mAdapter);

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "EditFragment");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EditFragment");
        this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        // The ad is requested with a query built from a default AdQueryBuilder; EditAdCallback
        // receives this fragment so the load result can reach it.
        AdQueryBuilder adRequest = new AdQueryBuilder();
        AdQuery adRequestFragment = new AdQuery(adRequest);
        FullScreenAd.load(getContext(), getString(R.string.banner_ad_unit_id), adRequestFragment, new EditAdCallback(this));

        return root;
    }

    /**
     * Static and taking the fragment explicitly, so a callback that holds only the fragment can
     * move to the share screen with the current image; a null image makes it return without
     * navigating.
     */
    public static void navigateToEdit(EditFragment fragment) {
        ImageDTO imageSelected = fragment.image;

        if (imageSelected == null) {
            return; // Evita null pointer
        }

        EditToShareAction action = new EditToShareAction(imageSelected);

        NavLookup.find(fragment.mView).navigateTo(action);
    }

    @Override
    public final void onTextAdded(String text, int color, float size) {
        Typeface textTypeface = FontLoader.load(getContext(), R.font.impact);
        // Attributes are collected in TextStyle.values keyed by TextAttribute and applied to the
        // text view together by applyTo.
        TextStyle styleBuilder = new TextStyle();
        Integer colorValue = color;
        styleBuilder.values.put(TextAttribute.COLOR, colorValue);

        styleBuilder.values.put(TextAttribute.FONT_FAMILY, textTypeface);
        TextAttribute attrName = TextAttribute.TEXT_APPEARANCE;
        Integer appearanceValue = R.style.MemeTextImpactStroke;
        styleBuilder.values.put(attrName, appearanceValue);

        Float sizeValue = (size);
        styleBuilder.values.put(TextAttribute.SIZE, sizeValue);

        EditorController editor = photoEditor;
        DrawingCanvas drawingCanvas = editor.drawingCanvas;
        // Drawing is disabled and locked before the text is added so touches go to the new text
        // rather than the brush; the step is skipped when no drawing canvas exists.
        if (drawingCanvas != null) {
            drawingCanvas.drawingEnabled = false;
            drawingCanvas.drawingLocked = true;
        }

        TextGraphic baseBrush;
        boolean textScalable = editor.textScalable;
        View deleteView = editor.deleteView;
        PhotoEditorView photoEditorView = editor.editorView;
        ImageView imageView = editor.sourceImage;
        EditorListener listener = editor.editorListener;
        GraphicHost editorState = editor.editorState;
        // A new TouchHandler is built for every text from the controller's current fields;
        // textScalable is a boolean passed by value, so changing it later does not reach texts
        // already added.
        TouchHandler touchHandler = new TouchHandler(deleteView, photoEditorView, imageView, textScalable, listener, editorState);
        PhotoEditorView photoEditorView2 = editor.editorView;
        GraphicHost editorState2 = editor.editorState;
        Typeface typeface = editor.textTypeface;
        GraphicHost graphicHost = editor.graphicHost;
        TextGraphic textGraphic = new TextGraphic(typeface, editorState2, graphicHost, touchHandler, photoEditorView2);
        baseBrush = textGraphic;

        TextView textView = baseBrush.textView;
        // When the graphic has no text view, it is still added to the editor, but without text or
        // style.
        if (textView != null) {
            textView.setText(text);
            styleBuilder.applyTo(textView);
        }
        editor.addGraphic(baseBrush);
    }

    @Override
    public final void onClick(View v) {
        // Only the close button is handled; clicks from any other view do nothing.
        int id = v.getId();
        if (id == R.id.imageViewClose) {
            NavLookup.find(mView).goBack();
        }
    }
}

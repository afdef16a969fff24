package panels;

/**
 * Receives the text entered in the text editor panel.
 */
public interface TextPanelListener {
    /**
     * Called only for non-empty text; size is the one the text editor was opened with.
     */
    void onTextAdded(String text, int color, float size);
}

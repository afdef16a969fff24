// Stand-in for PhotoEditor's OnPhotoEditorListener (the app overrides none of its callbacks).
package editing;

public interface EditorListener {
}

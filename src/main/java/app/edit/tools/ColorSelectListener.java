/*
 * Callback through which a tapped colour swatch reports its colour int.
 */
package app.edit.tools;

public interface ColorSelectListener {
    void onColorSelected(int colorCode);
}

// Stand-in for PhotoEditor's TextStyleBuilder attributes, in the order they are applied.
package editing;

public enum TextAttribute {
    TEXT_APPEARANCE, FONT_FAMILY, SIZE, COLOR
}

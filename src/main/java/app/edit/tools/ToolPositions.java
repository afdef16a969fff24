package app.edit.tools;

/**
 * Position of a tool type (1 to 5) in the tools row.
 */
public final class ToolPositions {
    public static int of(int toolType) {
        // Type 1 sits at position 0, type 5 at position 4.
        return toolType - 1;
    }
}

package app.edit.tools;

/**
 * Names of the editor's tool types 1 to 5.
 */
public final class ToolNames {
    public static String of(int toolType) {
        // Types outside 1 to 5 throw ArrayIndexOutOfBoundsException; 1 gives DONE, 5 gives EMOJI.
        return new String[]{"DONE", "TEXT", "BRUSH", "ERASER", "EMOJI"}[toolType - 1];
    }
}

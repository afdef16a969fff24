package s;

/**
 * Position of a tool type (1 to 5) in the tools row.
 */
public final class h_2 {
    public static int b(int toolType) {
        return toolType - 1;
    }
}

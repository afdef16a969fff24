package app.edit.tools;

/**
 * One entry of the tools row: its label, icon and tool type (1 to 5).
 */
public final class ToolModel {
    public final String name;
    public final int iconRes;
    /**
     * Tool type from 1 to 5; ToolNames and ToolPositions index by it minus one.
     */
    public final int toolType;

    public ToolModel(String name, int iconRes, int toolType) {
        this.name = name;
        this.iconRes = iconRes;
        this.toolType = toolType;
    }
}

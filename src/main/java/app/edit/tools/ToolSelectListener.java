package app.edit.tools;

/**
 * Marks the screen that owns the tools row; ToolViewHolder reaches the editor through it.
 */
public interface ToolSelectListener {
}

package panels;

import dialogs.EmojiPickListener;

/**
 * The editor screen as seen by the tool panels.
 */
public interface ToolPanelListener extends EmojiPickListener {
}

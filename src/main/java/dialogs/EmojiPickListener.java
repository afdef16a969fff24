package dialogs;

/**
 * Receiver of the emoji picked in EmojiPickerDialog.
 */
public interface EmojiPickListener {
}

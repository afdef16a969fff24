package app.edit.tools;

/**
 * Marks the emoji picker that owns an emoji list; EmojiViewHolder reaches the editor through it.
 */
public interface EmojiSelectListener {
}

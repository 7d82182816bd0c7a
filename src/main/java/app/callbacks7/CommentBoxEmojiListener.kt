package app.callbacks7

/**
 * The emoji-select listener that CommentBox hands to its EmojiSelector, which passes it on to the
 * EmojiRecycler. It only carries the comment box ([owner]): on a tap, EmojiRecycler reads the box
 * through it and appends the emoji to the box's text. [kind] is the arm number its callers pass
 * (2 for the comment box).
 */
class CommentBoxEmojiListener(val owner: Any, val kind: Int)

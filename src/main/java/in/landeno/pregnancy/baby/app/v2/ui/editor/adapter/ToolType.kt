package `in`.landeno.pregnancy.baby.app.v2.ui.editor.adapter

/**
 * The photo editor's tools. EditingToolsAdapter lists STICKER, TEXT and CROP; EditingToolClickListener opens
 * each tool's screen by this type.
 */
enum class ToolType {
    SHAPE,
    TEXT,
    ERASER,
    FILTER,
    EMOJI,
    STICKER,
    CROP
}

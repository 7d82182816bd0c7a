package `in`.landeno.pregnancy.baby.app.v2.ui.editor.adapter

/**
 * One entry of the editor's tool row: its label, its icon drawable and the tool it opens.
 */
class CategoryIconListener(
    @JvmField val mToolName: String,
    @JvmField val mToolIcon: Int,
    @JvmField val toolType: ToolType
)

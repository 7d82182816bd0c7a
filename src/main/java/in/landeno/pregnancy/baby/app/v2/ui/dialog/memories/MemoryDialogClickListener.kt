package `in`.landeno.pregnancy.baby.app.v2.ui.dialog.memories

import android.view.View

/**
 * MemoryTagBottomSheet passes action 0 for its close icon and 1 for its confirm card.
 */
class MemoryDialogClickListener(
    val dialog: MemoryTagBottomSheet,
    val action: Int
) : View.OnClickListener {

    // Action 0 only closes the sheet; any other action first hands the frames to the listener.
    override fun onClick(view: View?) {
        when(action) {
            0 -> dialog.dismiss()
            else -> {
                dialog.tagListener?.onFramesSelected(dialog.memoryTagRecycler.frames)
                dialog.dismiss()
            }
        }
    }
}

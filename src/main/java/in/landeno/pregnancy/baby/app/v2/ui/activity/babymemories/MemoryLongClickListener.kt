/*
 * Long-press handler for one memory tile in MemoriesNewAdapter. It checks the memory against
 * MemoriesActivity's selection list, shows or hides the tile's top layout and calls the matching
 * activity method. It acts only when the adapter has a selection listener and its activity is a
 * MemoriesActivity, and that listener is then cast to MemoriesActivity.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories

import android.view.View
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages
import extensions.makeGone
import extensions.makeVisible

class MemoryLongClickListener(private val adapter:MemoriesNewAdapter, private val memoryImage:MemoryImages, private val holder:MemoriesNewAdapter.InnerMemoryViewHolder) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        if (adapter.onMemorySelectionListener != null && adapter.activity is MemoriesActivity) {
            val selectedMemoriesList = (adapter.activity as MemoriesActivity).selectedMemories

            // With a null selection list nothing changes, but the press is still consumed.
            if (selectedMemoriesList != null) {
                if (selectedMemoriesList.contains(memoryImage)) {
                    holder.binding.topLayout.makeGone()
                    (adapter.onMemorySelectionListener!! as MemoriesActivity).onImageClicked(memoryImage)
                }
                else {
                    holder.binding.topLayout.makeVisible()
                    (adapter.onMemorySelectionListener!! as MemoriesActivity).onImageDeleted(memoryImage)
                }
            }
        }

        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }
}

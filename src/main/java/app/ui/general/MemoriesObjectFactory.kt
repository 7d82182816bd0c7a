/*
 * A zero-argument function that builds one of three objects for a BabyMemoriesFragment, chosen by
 * the integer given at construction. The choices are an adapter, a layout manager, or a frames
 * editor that reports back to the fragment.
 */
package app.ui.general

import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.MemoriesMainAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.fragments.FramesEditorFragment

class MemoriesObjectFactory(
    private val fragment: BabyMemoriesFragment,
    private val i: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (i) {
            // The fragment itself fills all three listener parameters.
            0 -> MemoriesMainAdapter(
                fragment.requireActivity(),
                fragment,
                fragment,
                fragment,
                fragment.selectedMemories,
                fragment.entrySource
            )

            1 -> {
                fragment.activity
                WrapContentLinearLayoutManager()
            }
            else -> FramesEditorFragment.newInstance(fragment.frames).apply { event = fragment }
        }
    }
}

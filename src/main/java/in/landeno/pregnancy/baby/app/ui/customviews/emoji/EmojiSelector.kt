/*
 * Hosts the emoji row in a FrameLayout. The data-bound layout is inflated into this view on first
 * access, and construction gives its RecyclerView a layout manager unless the view is in edit
 * mode. Callers set birthClubPost, then call initialize to create the EmojiRecycler adapter. Only
 * after that may they assign emojiSelectListener, whose setter forwards the listener to that
 * adapter.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews.emoji

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import `in`.landeno.pregnancy.baby.app.R
import app.callbacks7.CommentBoxEmojiListener as RemoveCardRunnable

import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralHolderSupplier
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager


import app.databinding.LayoutEmojiSelectorBinding

class EmojiSelector constructor(context: Context, attrs: AttributeSet?, ):
    FrameLayout(context, attrs,0,0) {
    /**
     * Inflated with attachToParent true, so the first access to binding adds the layout as this
     * view's child.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.inflate<LayoutEmojiSelectorBinding>(LayoutInflater.from(context), R.layout.layout_emoji_selector, this, true) }
    /**
     * The supplier's result is cast to WrapContentLinearLayoutManager when linearLayoutManager is
     * first read.
     */
    private val layoutManagerDelegate = lazy(LazyThreadSafetyMode.NONE, 
        GeneralHolderSupplier(context, 17))
    var birthClubPost = false
    lateinit var emojiRecycler: EmojiRecycler
    var emojiSelectListener: RemoveCardRunnable? = null
        set(value) {
            field = value
            emojiRecycler.onEmojiSelectListener = value
        }
    private lateinit var activity: Activity

    private val binding: LayoutEmojiSelectorBinding
        get() = bindingDelegate.value as LayoutEmojiSelectorBinding
    private val linearLayoutManager: WrapContentLinearLayoutManager
        get() = layoutManagerDelegate.value as WrapContentLinearLayoutManager

    /**
     * birthClubPost is copied into the new adapter here, so changing it afterwards has no effect
     * on the adapter.
     */
    fun initialize(activity: Activity, commonFeedV2Outer: CommonFeedV2Outer) {
        this.activity = activity
        emojiRecycler = EmojiRecycler(activity, commonFeedV2Outer, birthClubPost, isInEditMode)
        binding.topRecyclerView.apply {
            adapter = emojiRecycler
        }
    }

    /**
     * Edit mode gets no layout manager, and initialize passes isInEditMode so the adapter also
     * skips its service lookups.
     */
    init {
        if(!isInEditMode) {
            binding.topRecyclerView.apply {
                layoutManager = linearLayoutManager
            }
        }
    }

    companion object {
        /**
         * Read by GeneralHolderSupplier (kind 17) before it builds this view's layout manager, so
         * that this class is initialized first.
         */
        const val INIT_MARKER = 0
    }
}

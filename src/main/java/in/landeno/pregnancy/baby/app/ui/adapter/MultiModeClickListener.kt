/*
 * Acts as one click listener for four kinds of feed and tag views. It stores untyped arguments
 * plus a mode that decides how they are cast and which static handler gets them. The two secondary
 * constructors reorder their typed parameters into arg1 to arg3 and fix the mode at 1 or 2, while
 * modes 0 and 3 come only through the primary constructor. A mode that does not match the stored
 * argument types fails only at click time, with a ClassCastException from the casts.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.content.Context
import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.TopicsTagData

class MultiModeClickListener(
    private val arg1: Any,
    private val arg2: Any,
    private val position: Int,
    private val arg3: Any,
    private val mode: Int
) : View.OnClickListener {

    /**
     * The holder becomes arg1, the listener arg2 and the tag arg3, which is the order mode 1 casts
     * them back in.
     */
    constructor(
        holder: InterestTagBottomSheetViewHolder,
        listener: TagSelectListener,
        tag: TagsWithID,
        position: Int
    ) : this(holder, listener, position, tag, 1)

    /**
     * The tag goes to arg2 and the context to arg3, unlike the first secondary constructor,
     * because mode 2 reads them in that order.
     */
    constructor(
        adapter: TrendingTagsAdapter,
        position: Int,
        tag: TagsWithID,
        context: Context
    ) : this(adapter, tag, position, context, 2)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                FeedRecyclerAdapterNew.LiveSessionCardViewHolder.onCardClick(
                    arg1 as FeedRecyclerAdapterNew.LiveSessionCardViewHolder,
                    arg2 as CommonFeedV2Outer,
                    position,
                    arg3 as String,
                    v
                )
            }

            1 -> {
                InterestTagBottomSheetViewHolder.onTagClick(
                    arg1 as InterestTagBottomSheetViewHolder,
                    arg2 as TagSelectListener,
                    arg3 as TagsWithID,
                    position,
                    v
                )
            }

            2 -> {
                TrendingTagsAdapter.TrendingInnerTagsViewHolder.onTagClick(
                    arg1 as TrendingTagsAdapter,
                    position,
                    arg2 as TagsWithID,
                    arg3 as Context,
                    v
                )
            }

            else -> {
                // Any mode other than 0, 1 or 2 lands here, where arg1 must be a BooleanRef and
                // arg2 the view holder.
                ViewAllTagsAdapter.ViewAllTagsViewHolder.onExpandClick(
                    arg1 as kotlin.jvm.internal.Ref.BooleanRef,
                    arg2 as ViewAllTagsAdapter.ViewAllTagsViewHolder,
                    position,
                    arg3 as TopicsTagData,
                    v
                )
            }
        }
    }
}

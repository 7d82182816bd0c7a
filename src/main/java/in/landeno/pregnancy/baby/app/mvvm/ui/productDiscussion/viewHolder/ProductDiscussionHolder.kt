/*
 * Binds one product question row: the question text, the first answer with a label for an expert
 * or verified-buyer author, and a count of all answers. Both the answer-count label and the whole
 * row open the question's detail screen. Before opening, each logs an analytics bundle through
 * ProductDiscussionActivity when the unwrapped context is that activity. The click handlers read
 * the context stored during bindView, so bindView must run before any click.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion.viewHolder

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductDicussionsBinding
import app.filter.FiltersListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPCommentData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion.ProductDiscussionActivity
import app.dates.CommonUtils
import app.helpers3.CommonHelpers
import dagger.hilt.android.internal.managers.ViewComponentManager

class ProductDiscussionHolder(
    val binding: ItemProductDicussionsBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var context: Context? = null
    private var listener: FiltersListener? = null

    fun setListener(listener: FiltersListener) {
        this.listener = listener
    }

    fun bindView(itemData: CommonFeedV2Outer, context: Context?, position: Int) {
        // Unwrapping the Hilt wrapper lets the click handlers recognise ProductDiscussionActivity.
        // The stored context must be non-null, because later calls use !!.
        this.context = if (context is ViewComponentManager.FragmentContextWrapper) {
            context.baseContext
        } else {
            context
        }
        binding.textThree.text = "Q: ${itemData.content.message}"
        if (itemData.content.commentData != null && itemData.content.commentData.size > 0) {
            // Only the first comment is shown, and it must be a PDPCommentData or the cast throws.
            val data: PDPCommentData = itemData.content.commentData[0] as PDPCommentData

            binding.textOne.text = "A: ${data.message}"
            binding.textOne.visibility = View.VISIBLE
            binding.textTwo.visibility = View.VISIBLE
            // Expert status is checked first, so an expert who is also a verified buyer is
            // labelled as an expert. With neither flag, the label stays visible but empty.
            if (data.user_details.expertComment) {
                binding.textTwo.setText(String.format(CommonHelpers.getStringResource(
                        this.context!!,
                        R.string.answered_by_user,
                        "getString(...)"
                    ), *(arrayOf(
                        this.context!!.getString(R.string.mylo_expert)
                    ))))
            } else if (data.user_details.verifiedBuyer) {
                binding.textTwo.setText(String.format(CommonHelpers.getStringResource(
                        this.context!!,
                        R.string.answered_by_user,
                        "getString(...)"
                    ), *(arrayOf(
                        this.context!!.getString(R.string.verified_buyer)
                    ))))
            } else {
                binding.textTwo.text = ""
            }
        } else {
            // With no answers, the author label becomes INVISIBLE rather than GONE, so it still
            // takes up its space in the layout.
            binding.textOne.visibility = View.GONE
            binding.textTwo.visibility = View.INVISIBLE
        }

        binding.textFour.setOnClickListener { view: View? ->
            onQuestionClick(
                itemData,
                position,
                view
            )
        }
        binding.rootLayout.setOnClickListener { view: View? ->
            onAnswersClick(
                itemData,
                position,
                view
            )
        }

        // The view_all_value_answers format gets content.comments as its only argument; a count of
        // 5 is substituted into the placeholder as 5.
        binding.textFour.setText(String.format(CommonHelpers.getStringResource(
                this.context!!,
                R.string.view_all_value_answers,
                "getString(...)"
            ), *(arrayOf(
                itemData.content.comments
            ))))
    }


    /**
     * Handles a tap on the answer-count label. Its body is the same as onAnswersClick.
     */
    private fun onQuestionClick(
        itemData: CommonFeedV2Outer,
        position: Int,
        view: View?
    ) {

        if (context is ProductDiscussionActivity) {
            val activity = context as ProductDiscussionActivity
            val bundle = Bundle()
            // The run block executes before the outer putString, so content_id and content_type
            // are stored first, then position as a string; row 3 gives "3".
            bundle.putString(
                "position",
                run { bundle.putString("content_id", itemData.feedId.toString()); bundle.putString("content_type", itemData.contentType); position.toString() }
            )

            // user_commented is added only when at least one answer exists, and it holds the first
            // answer's text.
            if (itemData.content != null && itemData.content.commentData != null && itemData.content.commentData.size > 0) {
                val data = itemData.content.commentData[0] as PDPCommentData

                bundle.putString(
                    "user_commented",
                    data.message
                )
            }
            activity.logAnalyticsEvent(
                "clicked_question",
                bundle
            )
        }
        val noClick = QandAFeedDetailActivity.DEFAULT_ID

        // Navigation happens whatever the context type. It opens by content.feedId, while the
        // analytics bundle logs the outer feedId.
        CommonUtils.openQuestionNotification(itemData.content.feedId, context!!)
    }

    /**
     * Handles a tap anywhere on the row. It logs the same clicked_question event with the same
     * keys as onQuestionClick.
     */
    private fun onAnswersClick(
        itemData: CommonFeedV2Outer,
        position: Int,
        view: View?
    ) {

        if (context is ProductDiscussionActivity) {
            val activity = context as ProductDiscussionActivity
            val bundle = Bundle()
            bundle.putString(
                "position",
                run { bundle.putString("content_id", itemData.feedId.toString()); bundle.putString("content_type", itemData.contentType); position.toString() }
            )

            if (itemData.content != null && itemData.content.commentData != null && itemData.content.commentData.size > 0) {
                val data = itemData.content.commentData[0] as PDPCommentData

                bundle.putString(
                    "user_commented",
                    data.message
                )
            }
            activity.logAnalyticsEvent(
                "clicked_question",
                bundle
            )
        }
        val noClick = QandAFeedDetailActivity.DEFAULT_ID

        CommonUtils.openQuestionNotification(itemData.content.feedId, context!!)
    }

}

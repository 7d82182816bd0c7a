/*
 * Lists up to five question-and-answer discussions on a product page. Each row shows the question,
 * the first comment as its answer, the answerer's name and badge, and a comment count. setFeedList
 * replaces the data and redraws all rows. Clicks on a row, or on a long answer's text, go through
 * one shared handler. That handler logs an analytics event through whichever of the two hosting
 * activities the context is, then opens the question. Long answers are cut to two lines with a
 * "...See More" span: makeTextViewResizable hands the work to a ReadMoreLayoutListener that runs
 * on layout, and addClickablePartTextViewResizable attaches a ReadMoreClickListener span.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.ItemPdpDicussionsBinding
import extensions.loadDrawable
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPCommentData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.NativePdpFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.ReadMoreLayoutListener
import kotlin.jvm.internal.Ref
import app.helpers3.CommonHelpers.getStringResource
import app.dates.CommonUtils
import app.analytics.params.HomeCardUtils
import app.comments.dpToPx

class PDPDiscussionAdapter() : RecyclerView.Adapter<PDPDiscussionAdapter.PDPDiscussionViewHolder>() {

    /**
     * Set in onCreateViewHolder, so it is null until the first row is created; the bind and click
     * code dereference it with !! and so rely on that order.
     */
    private var context: Context? = null
    private var selectPosition = 0
    private var feedList: List<CommonFeedV2Outer>? = ArrayList()

    companion object {

        // Handles a click on a discussion; when skipClick is set, the click is swallowed once.
        @JvmStatic
        private fun onClickListenerCallback(
            skipClick: Ref.BooleanRef,
            obj:PDPDiscussionAdapter,
            feedItem: CommonFeedV2Outer,
            position:Int,
            it:View
        ) {
            // The flag is shared by all clicks on one registered view: when it is set, the first
            // click only clears it, and each later click logs and opens the question.
            if (!skipClick.element) {
                if (obj.context is PdpActivityNew) {
                    val pan = obj.context as PdpActivityNew
                    val bundle = Bundle()
                    // The run block adds content_id and content_type first, then yields the
                    // position text that is stored under "position", so all three keys end up in
                    // the bundle.
                    bundle.putString("position", run { bundle.putString("content_id", feedItem.feedId.toString()); bundle.putString("content_type", feedItem.contentType); position.toString() })
                    // user_commented is added only when the item has at least one comment, and the
                    // first comment is cast to PDPCommentData.
                    if (feedItem.content != null && feedItem.content.getCommentData() != null && feedItem.content.getCommentData().size > 0) {
                        bundle.putString("user_commented", (feedItem.content.getCommentData().get(0) as PDPCommentData).message)
                    }
                    val fragment: NativePdpFragment? = pan.nativePdpFragment
                    fragment?.logEvent("clicked_question", bundle)
                }else if (obj.context is PdpInfoGraphicActivity) {
                    val pan = obj.context as PdpInfoGraphicActivity
                    val bundle = Bundle()
                    bundle.putString("position", run { bundle.putString("content_id", feedItem.feedId.toString()); bundle.putString("content_type", feedItem.contentType); position.toString() })

                    if (feedItem.content != null && feedItem.content.getCommentData() != null && feedItem.content.getCommentData().size > 0) {
                        bundle.putString("user_commented", (feedItem.content.getCommentData().get(0) as PDPCommentData).message)
                    }
                    pan.sendAnalyticsEvent("clicked_question", bundle)
                }

                // The question is opened for any context, whether or not an analytics event was
                // sent above.
                CommonUtils.openQuestionNotification(feedItem.content.feedId, obj.context!!)

            } else {
                skipClick.element = false
            }
        }


    }

    /**
     * Replaces the whole list by reference and redraws every row.
     */
    fun setFeedList(feedList: List<CommonFeedV2Outer>) {
        this.feedList = feedList
        notifyDataSetChanged()
    }


    fun registerViewClickLisiner(
        view: View,

        feedItem: CommonFeedV2Outer,
        position: Int,
        skipFirstClick: Boolean = false
    ) {

        // Each registration gets a fresh flag captured by the listener lambda, so the skip-once
        // state belongs to that one view and item.
        val skipClick = Ref.BooleanRef()
        skipClick.element = skipFirstClick

        view.setOnClickListener {
            onClickListenerCallback(skipClick, this, feedItem, position, it)
        }


    }


    // Shows at most five discussions.
    override fun getItemCount(): Int {
        // For example, eight items give five rows, three items give three, and a null list gives
        // none.
        return if (feedList != null) if (feedList!!.size > 5) 5 else feedList!!.size else 0
    }


    inner class PDPDiscussionViewHolder(var binding: ItemPdpDicussionsBinding) :
        RecyclerView.ViewHolder(binding.root)



    fun makeTextViewResizable(
        tv: TextView,
        maxLine: Int,
        expandText: String,
        viewMore: Boolean,
        feedItem: CommonFeedV2Outer,
        position: Int
    ) {
        /**
         * The tag is set only when it is empty, so it keeps the text the view had on the first
         * call, even if later calls see a shortened text.
         */
        if (tv.tag == null) {
            tv.tag = tv.text
        }


        /**
         * With maxLine -1, the text view itself also opens the question, but the first click on it
         * is swallowed by the skip flag.
         */
        if (maxLine == -1) {
            registerViewClickLisiner(tv, feedItem, position,true)
        }

        /**
         * The resizing waits for a layout pass, since line counts are known only after the view is
         * measured; the other arguments, including the final 1, are passed to the listener as they
         * are.
         */
        val vto: ViewTreeObserver = tv.viewTreeObserver
        vto.addOnGlobalLayoutListener(ReadMoreLayoutListener(
            tv,
            maxLine,
            expandText,
            this,
            viewMore,
            feedItem,
            position,
            1
        ))

    }

    fun addClickablePartTextViewResizable(
        strSpanned: Spanned,
        tv: TextView,
        maxLine: Int,
        spanableText: String,
        viewMore: Boolean,
        feedItem: CommonFeedV2Outer,
        position: Int
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)

        // Matching is case-sensitive, and only the first occurrence gets the span; if the text is
        // absent, the builder comes back with no span. For example, with "abc...See More" and
        // "...See More", the span covers indices 3 to 14.
        if (str.contains(spanableText, false)) {
            val clickableSpan = ReadMoreClickListener(tv, viewMore, this,
                feedItem, position)
            ssb.setSpan(
                clickableSpan,
                str.indexOf(spanableText),
                str.indexOf(spanableText) + spanableText.length,
                0

            )

        }
        return ssb
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PDPDiscussionViewHolder {
        val binding = DataBindingUtil.inflate<ItemPdpDicussionsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_pdp_dicussions, parent, false)
        // Recorded here because the adapter has no context until a row is created.
        context = parent.context


        // Under Hilt, a fragment's views may carry a FragmentContextWrapper; unwrapping it to its
        // base context lets the click handler's type checks see the context beneath the wrapper.
        when (context) {
            is ViewComponentManager.FragmentContextWrapper -> {
                this.context = (context as ViewComponentManager.FragmentContextWrapper).baseContext
            }
            else -> {
                this.context = context
            }
        }


        return PDPDiscussionViewHolder(binding)
    }


    override fun onBindViewHolder(
        holder: PDPDiscussionViewHolder,
        position: Int
    ) {
        // Each bind hides the state icon and shows the expandable area, so recycled rows start
        // from the same state.
        val item = feedList!![position]
        HomeCardUtils.makeGone(holder.binding.ivState)
        HomeCardUtils.makeVisible(holder.binding.expandableView)
        holder.binding.tvViewAll.text = "Q: " + item.content.message
        var obj: PDPCommentData? = null
        // Only the first comment is shown as the answer; with no comments, the answer, name and
        // badge are cleared below.
        if (item.content.getCommentData().size > 0) {
            obj = item.content.getCommentData().get(0) as PDPCommentData
        }
        if (obj != null) {

            // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.tvQuestion.setText(
                    Html.fromHtml(
                        "<b>A:</b> " + obj.message,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            } else {
                holder.binding.tvQuestion.setText(
                    Html.fromHtml(
                        "<b>A:</b> " + obj.message
                    )
                )
            }

            // The 60-character check is on the raw message, not the rendered text with its "A:"
            // prefix; longer answers are cut to two lines with a "...See More" span.
            if (obj.message.length > 60) {
                makeTextViewResizable(
                    holder.binding.tvQuestion, 2,
                    "...See More",
                    true, item, position
                )
            }


            holder.binding.tvUserName.text = obj.user_details.username

            // An expert comment gets the expert badge even if the user is also a verified buyer;
            // with neither flag, the badge text is emptied and its row is hidden.
            if (obj.user_details.expertComment) {
                holder.binding.tvAnswer.text = context!!.getString(R.string.mylo_expert)
                holder.binding.tvAnswer.setTextColor(context!!.resources.getColor(R.color.black_50_alpha))
                loadDrawable(context!!, R.drawable.ic_mylo_shop_expert)?.also {
                    it.setBounds(
                        0, 0,
                        dpToPx(10),
                        dpToPx(10)
                    )
                    holder.binding.tvAnswer.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                }

                holder.binding.tvAnswer.backgroundTintList =
                    ColorStateList.valueOf(context!!.resources.getColor(R.color.black_50_alpha))
                HomeCardUtils.makeVisible(holder.binding.linearLayout11)
                HomeCardUtils.makeVisible(holder.binding.tvAnswer)
            } else if (obj.user_details.verifiedBuyer) {
                holder.binding.tvAnswer.text = context!!.getString(R.string.verified_buyer)
                holder.binding.tvAnswer.setTextColor(context!!.resources.getColor(R.color.paleocean_green))
                loadDrawable(context!!, R.drawable.ic_verified_tick_community)?.also {
                    holder.binding.tvAnswer.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                }
                holder.binding.tvAnswer.backgroundTintList =
                    ColorStateList.valueOf(context!!.resources.getColor(R.color.paleocean_green))
                holder.binding.tvAnswer.alpha = 1.0f
                HomeCardUtils.makeVisible(holder.binding.linearLayout11)
                HomeCardUtils.makeVisible(holder.binding.tvAnswer)
            } else {
                holder.binding.tvAnswer.text = ""
                HomeCardUtils.makeGone(holder.binding.linearLayout11)
            }
        } else {
            holder.binding.tvQuestion.text = ""
            holder.binding.tvUserName.text = ""
            holder.binding.tvAnswer.text = ""
            HomeCardUtils.makeGone(holder.binding.linearLayout11)
        }

        // The resource format string is filled with the item's comment count.
        holder.binding.tvAnswerBy.text = String.format(
            getStringResource(
                context!!, R.string.view_all_value_answers,
                "getString(...)"
            ), item.content.comments
        )


        val clMain = holder.binding.llCollapsed
        // The whole collapsed layout opens the question, and no click on it is skipped.
        registerViewClickLisiner(clMain, item, position)

    }

}

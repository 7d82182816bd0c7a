/*
 * Shows up to five question-and-answer rows, where each row is the question text with the first
 * comment as its answer, plus a badge for expert or verified authors. setFeedList supplies the
 * data, and onBindViewHolder fills each row from it. Answers longer than 90 characters get a
 * "...See More" read-more through ReadMoreLayoutListener and ReadMoreSpan, which receive this
 * adapter. Every row click builds one analytics bundle, logs it, then opens the question. The
 * values set by the secondary constructor (analytics, parent key, screen, section, isNewView) are
 * shared by binding and click handling.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import androidx.databinding.DataBindingUtil

import app.analytics.AnalyticsTracker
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
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemGeneralDiscussionChildViewBinding
import extensions.dpToPx
import extensions.loadDrawable
import app.dates.CommonUtils
import extensions.makeGone
import extensions.makeVisible

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPCommentData

import java.util.ArrayList

class GeneralDiscussionChildAdapter() :
    RecyclerView.Adapter<GeneralDiscussionChildAdapter.GeneralDiscussionChildViewHolder>() {

    private var selectPosition: Int = 0
    /**
     * Nullable but starts empty. getItemCount treats null as zero rows, which is what lets
     * onBindViewHolder dereference it with !!.
     */
    private var feedList: List<CommonFeedV2Outer>? = ArrayList()
    private var screenName = ""
    private var sectionName = ""
    private var parentKey = ""
    /**
     * Stays null when the no-argument constructor is used, and then clicks log no analytics
     * events.
     */
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * When true, the first row hides its divider, dividers get 8dp side margins, verified buyers
     * get the participant label, and actionsLayout is never hidden.
     */
    private var isNewView = false

    constructor(
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        parentKey: String,
        screenName: String,
        isNewView: Boolean,
        sectionName:String
    ) : this() {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.parentKey = parentKey
        this.screenName = screenName
        this.isNewView = isNewView
        this.sectionName = sectionName
    }

    /**
     * Finds the first occurrence of spanableText, case-sensitively, in the plain text and attaches
     * a ReadMoreSpan over exactly that range. For example, "Good answer...See More" with "...See
     * More" spans characters 11 to 22. If the text does not contain it, the builder is returned
     * with no span. feedItem must be non-null when a match exists, or the !! throws.
     */
    fun addClickablePartTextViewResizable(
        strSpanned: Spanned, tv: TextView,
        maxLine: Int, spanableText: String, viewMore: Boolean,
        feedItem: CommonFeedV2Outer?,
        position: Int,
        context: Context
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)

        if (str.contains(spanableText, false)) {
            ssb.setSpan(
                ReadMoreSpan(tv, viewMore, this, feedItem!!, position, context),
                str.indexOf(spanableText),
                str.indexOf(spanableText) + spanableText.length,
                0
            )

        }
        return ssb

    }

    /**
     * Caps the list at five rows. For example, 8 items show 5, 3 items show 3, and a null list
     * shows 0.
     */
    override fun getItemCount(): Int {
        if (feedList != null) {
            if (feedList!!.size > 5)
                return 5
            else
                return feedList!!.size
        }
        return 0
    }

    /**
     * Stores the view's current text in its tag only if no tag is set yet, so later calls on the
     * same view keep the first stored text. Each call adds another global layout listener to the
     * view.
     */
    fun makeTextViewResizable(
        tv: TextView, maxLine: Int, expandText: String, viewMore: Boolean,
        feedItem: CommonFeedV2Outer,
        position: Int,
        context: Context
    ) {
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        var vto = tv.viewTreeObserver
        // With maxLine -1 the view gets its own click listener whose first click is swallowed
        // rather than opening the question.
        if (maxLine == -1) {
            registerViewClickLisiner(tv, feedItem, position, true, sectionName, context)
        }
        vto.addOnGlobalLayoutListener(
            ReadMoreLayoutListener(
                tv,
                maxLine,
                expandText,
                this, viewMore,
                feedItem,
                position,
                context
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GeneralDiscussionChildAdapter.GeneralDiscussionChildViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemGeneralDiscussionChildViewBinding>(inflater, R.layout.item_general_discussion_child_view, parent, false)
        return GeneralDiscussionChildViewHolder(binding)
    }

    /**
     * Replaces any earlier click listener on the view. The event bundle carries the content id and
     * type, the parent, the screen, and the section and position values.
     */
    fun registerViewClickLisiner(
        view: View,
        feedItem: CommonFeedV2Outer,
        position: Int,
        skipFirstClick: Boolean = false,
        sectionName: String,
        context: Context
    ) {
        // While set, a click only clears the flag instead of opening the question
        var skipClick = skipFirstClick
        // skipClick is captured per listener, so skipping applies only to the first click after
        // registration.
        view.setOnClickListener {
            if (!skipClick) {
                val bundle = Bundle()
                bundle.putString("content_id", feedItem.getFeedId().toString())
                bundle.putString("content_type", feedItem.getContentType())
                bundle.putString("parent", parentKey)
                bundle.putString("screen_name", screenName)
                app.util2.CommonUtils.putStringAndIntAsString(
                    bundle,
                    "section_name",
                    sectionName,
                    position,
                    "position"
                )
                // Adds the first comment's message as "user_commented" only when content exists
                // and has at least one comment.
                if (feedItem.content != null && feedItem.content
                        .getCommentData() != null && feedItem.content.getCommentData().size > 0
                ) {

                    bundle.putString(
                        "user_commented",
                        feedItem.content.getCommentData().get(0).message
                    )
                }
                // Null when the no-argument constructor was used, and then nothing is logged; the
                // cast throws unless the instance is a AnalyticsTracker.
                val analyticsUtil = firebaseAnalyticsUtil
                if (analyticsUtil != null)
                    (analyticsUtil as AnalyticsTracker).logEvent(
                        "clicked_question",
                        bundle
                    )
                // The new view logs a second event with the same bundle, after "clicked_question".
                if (isNewView) {
                    val newViewAnalyticsUtil = firebaseAnalyticsUtil
                    if (newViewAnalyticsUtil != null)
                        (newViewAnalyticsUtil as AnalyticsTracker).logEvent(
                            "clicked_card_in_general_screen",
                            bundle
                        )
                }
                // Opens the question using the content's feed id. The logged content_id comes from
                // the outer item's getFeedId instead.
                CommonUtils.openQuestionNotification(feedItem.content.getFeedId(), context)
            } else {
                skipClick = false
            }
        }
    }


    /**
     * Swaps the list reference and refreshes every row. Items past the fifth are kept but never
     * shown.
     */
    fun setFeedList(feedList: List<CommonFeedV2Outer>) {
        this.feedList = feedList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: GeneralDiscussionChildViewHolder,
        position: Int
    ) {
        // Safe from null here because getItemCount returns 0 rows when the list is null.
        val feedItem = feedList!![position]
        makeGone(holder.binding.iconImage)
        makeVisible(holder.binding.contentLayout)
        holder.binding.dateText.text = "Q: ${feedItem.content.message}"
        if (isNewView) {
            if (position == 0)
                makeGone(holder.binding.divider)
            else
                makeVisible(holder.binding.divider)
            // A divider whose layout params are not MarginLayoutParams makes the cast throw. That
            // exception is only recorded, and the row still binds.
            try {
                val layoutParams: ViewGroup.LayoutParams = holder.binding.divider.layoutParams
                (layoutParams as MarginLayoutParams).marginStart = holder.itemView.context.resources
                    .getDimensionPixelSize(R.dimen.margin_8_dp)
                layoutParams.marginEnd = holder.itemView.context.resources
                    .getDimensionPixelSize(R.dimen.margin_8_dp)
                holder.binding.divider.layoutParams = layoutParams
            } catch (ex: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        var comment: PDPCommentData? = null

        // Throws if content or its commentData is null. Only the first comment is used as the
        // answer.
        if (feedItem.content?.commentData!!.size > 0) {
            comment = feedItem.content!!.commentData.get(0)
        }
        if (comment != null) {
            // The message is inserted into HTML unescaped, so any markup in it is rendered. API 24
            // and up pass the compact mode flag.
            if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.N
            ) {
                holder.binding.titleText.text =
                    Html.fromHtml(
                        "<b>A:</b> " + comment!!.message,
                        Html.FROM_HTML_MODE_COMPACT
                    )
            } else {

                holder.binding.titleText.text =
                    Html.fromHtml(
                        "<b>A:</b> " + comment!!.message
                    )
            }

            // The 90-character test is on the raw message, before the "A:" prefix and HTML
            // rendering. Such answers are limited to 2 lines with a "...See More" link.
            if (comment.message.length > 90) {
                makeTextViewResizable(
                    holder.binding.titleText,
                    2,
                    "...See More",
                    true,
                    feedItem,
                    position,
                    holder.itemView.context
                )
            }

            holder.binding.statusText.text = comment.user_details.username
            // The expert badge takes precedence, so a comment flagged both expert and verified
            // buyer shows only the expert label.
            if (comment.user_details.expertComment) {
                holder.binding.subtitleText.text = holder.itemView.context.getString(R.string.mylo_expert)
                holder.binding.subtitleText.setTextColor(holder.itemView.context.resources.getColor(R.color.black_50_alpha))
                val answerIcon = holder.itemView.context.loadDrawable(R.drawable.ic_mylo_shop_expert)
                if (answerIcon != null) {
                    answerIcon.setBounds(
                        0, 0, 10.dpToPx(),
                        10.dpToPx()
                    )
                    holder.binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                        answerIcon, null,
                        null, null
                    )
                }
                holder.binding.subtitleText.backgroundTintList = ColorStateList.valueOf(
                    holder.itemView.context.resources.getColor(
                        R.color.black_50_alpha
                    )
                )
                makeVisible(holder.binding.actionsLayout)
                makeVisible(holder.binding.subtitleText)
            } else if (comment.user_details.verifiedBuyer) {
                // The verified label and its dotted border depend on the view style: a left border
                // for the new view, left and right for the old one.
                if (isNewView) {
                    holder.binding.subtitleText.text =
                        holder.itemView.context.getString(R.string.verified_participant)
                    holder.binding.subtitleText.background = ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.dotted_border_left
                    )
                } else {
                    holder.binding.subtitleText.text =
                        holder.itemView.context.getString(R.string.verified_buyer)
                    holder.binding.subtitleText.background = ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.dotted_border_left_right
                    )
                }
                holder.binding.subtitleText.setTextColor(holder.itemView.context.resources.getColor(R.color.paleocean_green))
                val answerIcon =
                    holder.itemView.context.loadDrawable(R.drawable.ic_verified_tick_community)
                if (answerIcon != null) {
                    holder.binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                        answerIcon, null,
                        null, null
                    )
                }
                holder.binding.subtitleText.backgroundTintList = ColorStateList.valueOf(
                    holder.itemView.context.resources.getColor(
                        R.color.paleocean_green
                    )
                )
                holder.binding.subtitleText.alpha = 1F
                makeVisible(holder.binding.actionsLayout)
                makeVisible(holder.binding.subtitleText)
            } else {
                // Authors with no badge get an empty subtitle. actionsLayout is hidden only in the
                // old view.
                holder.binding.subtitleText.text = ""
                if (!isNewView)
                    makeGone(holder.binding.actionsLayout)
            }

        } else {
            // With no comment, the answer, author and subtitle texts are all cleared so a recycled
            // row shows nothing stale.
            holder.binding.titleText.text = ""
            holder.binding.statusText.text = ""
            holder.binding.subtitleText.text = ""
            if (!isNewView)
                makeGone(holder.binding.actionsLayout)
        }
        // The whole row opens the question on its first click, because skipFirstClick keeps its
        // default of false here.
        registerViewClickLisiner(
            holder.binding.rootLayout, feedItem,
            position, sectionName = sectionName,
            context = holder.itemView.context
        )
    }

    inner class GeneralDiscussionChildViewHolder(val binding: ItemGeneralDiscussionChildViewBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

}

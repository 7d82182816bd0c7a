/*
 * Shows up to five product questions, each with its first answer, and turns a tap on a row into an
 * analytics event followed by opening that question. setFeedList drops null entries and redraws.
 * onCreateViewHolder records the host context, which the binding code and click handlers later
 * read with non-null assertions, so it must run first. onBindViewHolder fills the question, the
 * answer and the answerer's badge, and wires the row click through registerViewClickLisiner.
 * Answers over 60 characters go through makeTextViewResizable, which waits for one layout pass to
 * count lines and then rebuilds the text with a tappable label made by
 * addClickablePartTextViewResizable.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemPdpDiscussionsNewBinding
import app.analytics.params.HomeCardUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.loadDrawable
import androidx.databinding.DataBindingUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPCommentData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity
import kotlin.jvm.internal.Ref
import app.dates.CommonUtils
import app.comments.dpToPx

class PdpDiscussionAdapterNew : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty rather than null; setFeedList replaces it with a new filtered list, not the
     * caller's list.
     */
    private var feedList: List<CommonFeedV2Outer>? = ArrayList<CommonFeedV2Outer>()
    /**
     * Taken from the parent in onCreateViewHolder with one FragmentContextWrapper layer removed;
     * null until the first holder is created.
     */
    private var context: Context? = null
    private var selectPosition = 0

    /**
     * Copies the text into a builder and, if the label occurs, puts a PdpDiscussionToggleSpan over
     * its first occurrence only. For example, in "Great product ...See More" the span covers
     * indices 14 to 25; with no match the text is returned unspanned.
     */
    fun addClickablePartTextViewResizable(strSpanned: Spanned, tv: TextView, maxLine: Int, spanableText: String, viewMore: Boolean, feedItem: CommonFeedV2Outer, position: Int): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        if (str.contains(spanableText)) {
            ssb.setSpan(PdpDiscussionToggleSpan(tv, viewMore, this@PdpDiscussionAdapterNew, feedItem, position),
                    str.indexOf(spanableText, ignoreCase = false), str.indexOf(spanableText, ignoreCase = false) + spanableText.length, 0)
        }
        return ssb
    }

    fun registerViewClickLisiner(view: View, feedItem: CommonFeedV2Outer, position: Int, ignoreClick: Boolean = false) {
        // When set, the next click is swallowed once
        val skip = Ref.BooleanRef()
        // The flag sits in a mutable holder so the click lambda can clear it after swallowing a
        // click; each call makes a fresh holder.
        skip.element = ignoreClick
        // This replaces any click listener already on the view, so the latest registration decides
        // what a tap does.
        view.setOnClickListener {
            if (!skip.element) {
                // Analytics go through whichever of the two activity types hosts the list; for any
                // other context no event is sent, but the question still opens below.
                val activity = context
                if (activity is PdpActivityNew) {
                    val pdpActivity = activity
                    val params = Bundle()
                    // The run block fills content_id and content_type first and yields the
                    // position as text, e.g. position 3 becomes "3".
                    val positionStr = run { params.putString("content_id", feedItem.feedId.toString()); params.putString("content_type", feedItem.contentType); position.toString() }
                    params.putString("position", positionStr)
                    // user_commented is added only for a non-empty comment list, and the cast
                    // assumes its first element is a PDPCommentData.
                    if (feedItem.content != null && feedItem.content.commentData != null && feedItem.content.commentData.size > 0) {
                        params.putString("user_commented", (feedItem.content.commentData.get(0) as PDPCommentData).message)
                    }
                    pdpActivity.nativePdpFragment?.trackEvent("clicked_question", params)
                } else if (activity is PdpInfoGraphicActivity) {
                    val infoGraphicActivity = activity
                    val params = Bundle()
                    val positionStr = run { params.putString("content_id", feedItem.feedId.toString()); params.putString("content_type", feedItem.contentType); position.toString() }
                    params.putString("position", positionStr)
                    if (feedItem.content != null && feedItem.content.commentData != null && feedItem.content.commentData.size > 0) {
                        params.putString("user_commented", (feedItem.content.commentData.get(0) as PDPCommentData).message)
                    }
                    infoGraphicActivity.sendAnalyticsEvent("clicked_question", params)
                }
                // Runs for every click that is not swallowed, whatever the host, and requires
                // context to be set.
                CommonUtils.openQuestionNotification(feedItem.content.feedId, context!!)
            } else {
                skip.element = false
            }
        }
    }

    /**
     * Caps the rows at five: a list of 8 shows items 0 to 4, a list of 3 shows all three, and a
     * null list shows none.
     */
    override fun getItemCount(): Int {
        return if (feedList != null) {
            if (feedList!!.size > 5) 5 else feedList!!.size
        } else 0
    }

    /**
     * Rewrites tv's text once, after its next layout, to end with expandText. maxLine 0 keeps one
     * line, a positive maxLine trims only when the text runs longer, and any other value keeps all
     * the text; -1 also registers a row click whose first tap is skipped.
     */
    fun makeTextViewResizable(tv: TextView, maxLine: Int, expandText: String, viewMore: Boolean, feedItem: CommonFeedV2Outer, feedPosition: Int) {
        // The first text seen stays in the tag, so the untrimmed text remains there after
        // rewrites.
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        if (maxLine == -1) {
            registerViewClickLisiner(tv, feedItem, feedPosition, true)
        }
        val vto = tv.viewTreeObserver
        // tv.width is only known after layout, so measuring waits for this one-shot listener.
        vto.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val obs = tv.viewTreeObserver
                // Removed at once so the rewrite below, which causes another layout, does not
                // shorten the already shortened text again.
                obs.removeGlobalOnLayoutListener(this)
                val lineEndIndex: Int
                val text: String

                // Measure the text with a StaticLayout at the view's current width
                val staticLayout = StaticLayout(tv.text, tv.paint, tv.width, Layout.Alignment.ALIGN_NORMAL,
                        1f, 0f, true)
                if (maxLine == 0) {
                    lineEndIndex = staticLayout.getLineEnd(0)
                    text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1).toString() + " " + expandText
                    tv.text = text
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    // The plain string is parsed again as HTML and wrapped so the label carries
                    // the toggle span, replacing the text set just above.
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(text), tv, maxLine, expandText,
                            viewMore, feedItem, feedPosition), TextView.BufferType.SPANNABLE)
                } else if (maxLine > 0 && staticLayout.lineCount > maxLine) {
                    // getLineEnd is zero-based, so maxLine 2 cuts at the end of the second line;
                    // an end index of 120 keeps indices 0 to 109.
                    lineEndIndex = staticLayout.getLineEnd(maxLine - 1)
                    text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1).toString() + " " + expandText
                    tv.text = text
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(text), tv, maxLine, expandText,
                            viewMore, feedItem, feedPosition), TextView.BufferType.SPANNABLE)
                } else {
                    // Text that fits keeps everything up to the last line's end and still gets the
                    // label appended.
                    val lineEndIndex1 = staticLayout.getLineEnd(staticLayout.lineCount - 1)
                    text = tv.text.subSequence(0, lineEndIndex1).toString() + " " + expandText
                    tv.text = text
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(text), tv, maxLine, expandText,
                            viewMore, feedItem, feedPosition), TextView.BufferType.SPANNABLE)
                }
            }
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PDPDiscussionViewHolderNew) {
            // Any exception while binding, such as a failed cast of comment data, is sent to
            // Crashlytics and leaves the row partly filled.
            try {
                if (position == 0) {
                    HomeCardUtils.makeGone(holder.binding.view)
                } else {
                    HomeCardUtils.makeVisible(holder.binding.view)
                }
                if (feedList != null && feedList!!.size > 0) {
                    val feedItem = feedList!![position]
                    if (feedItem != null) {
                        HomeCardUtils.makeGone(holder.binding.ivState)
                        HomeCardUtils.makeVisible(holder.binding.expandableView)
                        holder.binding.tvQuestion.text = "Q: " + feedItem.content.message
                        // Only the first comment is shown as the answer; an empty list gives null,
                        // and the else branch blanks the answer fields.
                        val data = (if (feedItem.content.commentData.size > 0) feedItem.content.commentData.get(0) else null) as PDPCommentData?
                        if (data != null) {
                            // Below N the one-argument fromHtml is used, since the flags overload
                            // is not available there.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                holder.binding.tvAnswer.text = Html.fromHtml("<b>A:</b> " + data.message)
                            } else {
                                holder.binding.tvAnswer.text = Html.fromHtml("<b>A:</b> " + data.message, Html.FROM_HTML_MODE_COMPACT)
                            }
                            if (data.message.length > 60) {
                                makeTextViewResizable(holder.binding.tvAnswer, 2, "...See More", true, feedItem, position)
                            }
                            holder.binding.tvUserName.text = data.user_details.username
                            // Badges are exclusive: expert wins over verified buyer, and with
                            // neither the badge row is hidden.
                            if (data.user_details.expertComment) {
                                holder.binding.tvAnswerBy.text = context!!.getString(R.string.mylo_expert)
                                val d = loadDrawable(context!!, R.drawable.ic_mylo_shop_expert)
                                if (d != null) {
                                    d.setBounds(0, 0, dpToPx(10), dpToPx(10))
                                    holder.binding.tvAnswerBy.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
                                }
                                holder.binding.tvAnswerBy.backgroundTintList = ColorStateList.valueOf(context!!.resources.getColor(R.color.black_50_alpha))
                                HomeCardUtils.makeVisible(holder.binding.linearLayout11)
                                HomeCardUtils.makeVisible(holder.binding.tvAnswerBy)
                            } else if (data.user_details.verifiedBuyer) {
                                holder.binding.tvAnswerBy.text = context!!.getString(R.string.verified_buyer)
                                // The bullet separates the name from the badge; the expert branch
                                // keeps the plain name.
                                holder.binding.tvUserName.text = data.user_details.username + " \u2022 "
                                holder.binding.tvAnswerBy.alpha = 1.0f
                                // Clears the icon and tint an expert row may have left on this
                                // recycled view.
                                holder.binding.tvAnswerBy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                                holder.binding.tvAnswerBy.backgroundTintList = null
                                HomeCardUtils.makeVisible(holder.binding.linearLayout11)
                                HomeCardUtils.makeVisible(holder.binding.tvAnswerBy)
                            } else {
                                holder.binding.tvAnswerBy.text = ""
                                HomeCardUtils.makeGone(holder.binding.linearLayout11)
                            }
                        } else {
                            holder.binding.tvAnswer.text = ""
                            holder.binding.tvUserName.text = ""
                            holder.binding.tvAnswerBy.text = ""
                            HomeCardUtils.makeGone(holder.binding.linearLayout11)
                        }
                        holder.binding.tvViewAll.text = String.format(context!!.getString(R.string.view_all_value_answers), feedItem.content.comments)
                        // The whole row opens the question; no first click is skipped here.
                        registerViewClickLisiner(holder.binding.rootLayout, feedItem, position)
                    } else {
                        Log.e("PdpDiscussionAdapterNew", "Invalid object type in feedList at position $position")
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val pbinding = DataBindingUtil.inflate<ItemPdpDiscussionsNewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_pdp_discussions_new, parent, false)
        // One level of FragmentContextWrapper is unwrapped so the activity type checks in the click
        // listener can match.
        context = parent.context
        context = if (context is FragmentContextWrapper) {
            val wrapper = context as FragmentContextWrapper
            wrapper.baseContext
        } else {
            context
        }
        return PDPDiscussionViewHolderNew(pbinding)
    }

    /**
     * The is check lets only non-null entries through, so [a, null, b] becomes [a, b]; the whole
     * list is then redrawn.
     */
    fun setFeedList(feedList: List<CommonFeedV2Outer?>) {
        val validFeedList = ArrayList<CommonFeedV2Outer>()
        for (item in feedList) {
            if (item is CommonFeedV2Outer) {
                validFeedList.add(item)
            }
        }
        this.feedList = validFeedList
        notifyDataSetChanged()
    }

    /**
     * Holds one row's binding; onBindViewHolder reaches every view through it.
     */
    inner class PDPDiscussionViewHolderNew (var binding: ItemPdpDiscussionsNewBinding) : RecyclerView.ViewHolder(binding.root)
}

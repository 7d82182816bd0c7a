/*
 * Binds at most five community discussion feed items into a RecyclerView, showing each item's
 * message, a label parsed from its week tag, and an answer count or a prompt to answer. The
 * context is captured in onCreateViewHolder, unwrapped from a fragment wrapper when needed, and
 * later used for string lookups, starting the question detail activity and sending analytics
 * events. setFeedList replaces the data and triggers a full rebind. Clicking the secondary card or
 * the action text opens the detail screen, while the primary card's click goes through
 * registerViewClickLisiner.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import app.databinding.ItemCommunityDiscussionsNewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import java.util.regex.Pattern

class CommunityDiscussionAdapter : RecyclerView.Adapter<CommunityDiscussionAdapter.CommunityDiscussionViewHolder>() {

    private var feedList: List<CommonFeedV2Outer>? = ArrayList()
    /**
     * Stays null until the first onCreateViewHolder call, and bind and click code dereference it
     * with !!, so binding must come after view creation.
     */
    private var context: Context? = null
    private var selectPosition: Int = 0
    /**
     * Keeps the caller's list reference and rebinds every visible row.
     */
    fun setFeedList(feedList: List<CommonFeedV2Outer>) {
        this.feedList = feedList
        notifyDataSetChanged()
    }

    private fun registerViewClickLisiner(
        view: View, data: CommonFeedV2Outer, pos: Int,
        dontFireforFirstClick: Boolean = false
    ) {
        // The first click is swallowed when dontFireforFirstClick is set
        var bVal = dontFireforFirstClick
        // bVal is captured per listener, so each rebind registers a fresh listener and restores
        // the skip-first-click state.
        view.setOnClickListener(View.OnClickListener { v: View? ->
            if (!bVal) {
                // Opens the question by feedId using the unwrapped context.
                CommonUtils.openQuestionNotification(
                    data.content.feedId,
                    context!!
                )
            } else {
                bVal = false
            }
        })
    }

    /**
     * Caps the row count at five: an 8-item list shows 5, a 3-item list shows 3, and a null list
     * shows 0.
     */
    override fun getItemCount(): Int {
        return if (feedList != null) {
            if (feedList!!.size > 5) {
                5
            } else {
                feedList!!.size
            }
        } else 0
    }

    override fun onBindViewHolder(holder: CommunityDiscussionViewHolder, position: Int) {
        // position is always below the capped count, so the index stays inside the list.
        val data: CommonFeedV2Outer = feedList!!.get(position)
        holder.binding.titleText.text = data.content.message
        var v = ""
        try {
            val weekPreg: String? = if ((data.content?.propertytags?.weekPreg != null && data.content?.propertytags?.weekPreg != null)) {
                // Strips every ")" and keeps the text after the first "(". For example, "abc
                // (xyz)" becomes "abc (xyz", which splits into ["abc ", "xyz"] and yields "xyz".
                val pat = Pattern.compile("\\)")
                data.content?.propertytags?.weekPreg?.let { pat.matcher(it).replaceAll("") }
            } else null
            // A null tag or a tag without "(" throws here, and the catch leaves v as an empty
            // subtitle.
            v = weekPreg!!.split("\\(".toRegex(), 2).toTypedArray()[1]
        } catch (ignored: java.lang.Exception) { }
        holder.binding.subtitleText.text = v
        // A count of zero or less shows the be-the-first prompt instead of a formatted count.
        if(data.content.comments>0)
            holder.binding.actionText.text = String.format(context!!.getString(R.string.text_d_answers), data.content.comments)

        else
            holder.binding.actionText.text = context?.getString(R.string.text_be_the_1st_one_to_answer)
        // Forwards the click so the action text and the secondary card share one navigation path.
        holder.binding.actionText.setOnClickListener {
            holder.binding.secondaryCard.performClick()
        }
        holder.binding.secondaryCard.setOnClickListener {
            val ctx = context!!
            val bundle = Bundle()
            // The detail activity receives the question id along with the notification and
            // duplicate flags.
            bundle.putInt("quesID", data.content.feedId)
            bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", true)
            bundle.putBoolean("coming_from_duplicate", false)
            val intent = Intent(ctx, QandAFeedDetailActivity::class.java)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
            try {
                val mBundle = Bundle()
                mBundle.putString(
                    "card_ui",
                    "discussion_horizontal_new"
                )
                mBundle.putString(
                    "screen_name",
                    "review_detail_page"
                )
                mBundle.putString(
                    "section_name",
                    "more discussion by nestwell users"
                )
                // Only the two known host activity types receive the analytics event; any other
                // host starts navigation without one.
                val eventContext = context
                if (eventContext is OwnArticleFeedDetailActivityNew) {
                    eventContext.openReviewDetail(
                        mBundle,
                        "clicked_card_in_review_detail_page"
                    )
                } else if (eventContext is QandAFeedDetailActivity) {
                    eventContext.sendPdpEvent(
                        mBundle,
                        "clicked_card_in_review_detail_page"
                    )
                }
            } catch (e: Exception) {
                // Failures here are only recorded, because the detail activity has already been
                // started.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Passing false means the first tap on the primary card already opens the question.
        registerViewClickLisiner(holder.binding.primaryCard, data, position, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityDiscussionViewHolder {
        val binding = DataBindingUtil.inflate<ItemCommunityDiscussionsNewBinding>(LayoutInflater.from(parent.context), R.layout.item_community_discussions_new, parent, false) as ItemCommunityDiscussionsNewBinding
        // Each created holder overwrites the shared context with its parent's context.
        context = parent.context
        // Unwraps FragmentContextWrapper so the activity type checks in the click handler can match
        // the hosting activity.
        if (context is FragmentContextWrapper)
            context = (context as FragmentContextWrapper).baseContext
        return CommunityDiscussionViewHolder(binding)
    }

    inner class CommunityDiscussionViewHolder(binding: ItemCommunityDiscussionsNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ItemCommunityDiscussionsNewBinding

        init {
            this.binding = binding
        }
    }


}

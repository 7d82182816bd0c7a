/*
 * Binds one feed card for an interest tag (avatar, title, subtitle, optional post count and a join
 * button) and routes taps either to a follow request or to the card's deeplink. handleUi must run
 * first, because it fills the lateinit fields that setData, handleDataClick and the button
 * listener all read later. setFollowUnfollowButton styles the button from a follow flag and
 * installs a listener that captures that flag. A tap on an unjoined tag sends a follow request
 * through ApiService. A tap on a joined tag opens the same deeplink as tapping the card itself.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openCardDeeplink

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewJoinInterestBinding
import com.bumptech.glide.Glide
import community.ImageLoadListener2
import callbacks.FollowUnfollowCallback
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import strings.StringUtils as TextHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID

class InterestJoinViewHolder(val binding: ViewJoinInterestBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Private, yet read directly by InterestJoinClickListener, which is nested in this class and
     * so may access private members.
     */
    private var screenName: String = ""
    private var tabPosition: Int = 0
    private var isGeneralActivity: Boolean = false

    lateinit var data: ResponseGeneralData
    lateinit var context: Context

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var dataManager: ApiService
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var eventsData: EventsData

    fun handleUi(
        data: ResponseGeneralData,
        screenName: String,
        config: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        dataManager: ApiService?,
        tabPosition: Int,
        eventsData: EventsData,
        isFinished: Boolean,
        isGeneralActivity: Boolean,
        pos: Int,
    ) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        // Both services are declared nullable but are required here; a null argument throws
        // NullPointerException during binding.
        this.dataManager = dataManager!!
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil!!
        this.context = itemView.context

        this.screenName = screenName
        this.eventsData = eventsData
        this.tabPosition = tabPosition
        this.data = data
        this.isGeneralActivity = isGeneralActivity

        // The card's views are filled only when contentTag is non-null. Otherwise the text, image
        // and listeners left on this holder by an earlier bind stay unchanged.
        when {
            data.contentTag != null -> {
                setData(data.contentTag, data = data, pos = pos)
            }
        }

        when {
            isFinished -> binding.divider.visibility = View.GONE
            else -> binding.divider.visibility = View.VISIBLE
        }
    }

    private fun setData(
        tag: TagsWithID?,
        data: ResponseGeneralData,
        pos: Int,
    ) {
        // Tracking is off for this initial styling, so binding a card logs no join or leave event.
        // The term_id!!.toInt() call throws if the id is null or not numeric.
        setFollowUnfollowButton(tag!!.isFollow, tag.term_id!!.toInt(), false, tag.description, pos)
        binding.titleText.text = tag.description
        binding.subtitleText.text = tag.meta_description

        val postCount = binding.detailText
        when {
            // An empty string counts as having no count, so for example "" hides the detail view
            // just as null does.
            tag.contentPostCount != null && tag.contentPostCount.isNotEmpty() -> {
                binding.detailText.text = tag.contentPostCount
                HomeCardUtils.makeVisible(postCount)
            }

            else -> HomeCardUtils.makeGone(postCount)
        }

        // The load listener is given the tag and this holder along with the number 21.
        Glide.with(context)
            .load(tag.image)
            .listener(ImageLoadListener2(21, tag, this) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
            .into(binding.avatarImage)

        binding.rootLayout.setOnClickListener {
            handleDataClick(data, pos, it)
        }
    }

    /**
     * Each call replaces the click listener, so the isFollow value the listener captured always
     * matches the style just applied. When isTrackingNeeded is true, the joined style logs
     * "clicked_join_microcommunity" and the unjoined style logs "clicked_leave_microcommunity",
     * both against screenName.
     */
    fun setFollowUnfollowButton(
        flag: Boolean,
        id: Int,
        isTrackingNeeded: Boolean,
        tag: String?,
        pos: Int,
    ) {
        when {
            flag -> {
                binding.button.setTextColor(context.getColor(R.color.colorPrimary))
                binding.button.background = context.getDrawable(R.drawable.bg_joined)
                binding.button.text = context.getString(R.string.text_joined)
                when {
                    isTrackingNeeded ->
                        (firebaseAnalyticsUtil as AnalyticsTracker).trackTagScreenView(
                            id,
                            "clicked_join_microcommunity",
                            screenName,
                            TextHelper.concat("", tag),
                        )
                }
            }

            else -> {
                binding.button.setTextColor(context.getColor(R.color.white))
                binding.button.background = context.getDrawable(R.drawable.bg_notif_follow)
                // The unjoined label gets a "+ " prefix, while the joined label is used as is.
                binding.button.text = "+ " + context.getString(R.string.text_interest_join)
                when {
                    isTrackingNeeded ->
                        (firebaseAnalyticsUtil as AnalyticsTracker).trackTagScreenView(
                            id,
                            "clicked_leave_microcommunity",
                            screenName,
                            TextHelper.concat("", tag),
                        )
                }
            }
        }

        binding.button.setOnClickListener(
            InterestJoinClickListener(
                id,
                pos,
                this,
                tag,
                flag,
            ),
        )
    }

    private fun followUnFollow(
        isFollow: Boolean,
        id: Int,
        tag: String?,
        pos: Int,
    ) {
        // The request asks for the state passed in as isFollow. Its result goes to
        // FollowUnfollowCallback, which holds this holder, the position and the tag.
        val view = FollowUnfollowCallback(id, pos, this, tag, isFollow)
        dataManager.updateIntBoolean(view, id, isFollow)
    }

    private fun handleDataClick(
        data: ResponseGeneralData,
        pos: Int,
        view: View,
    ) {
        // The flag is set on the shared EventsData before it is handed to openCardDeeplink, and
        // nothing in this class resets it.
        eventsData.isInterest = true
        // A missing deeplink becomes 0 and missing strings become "", but a non-numeric deeplink
        // or a null id throws.
        openCardDeeplink(
            context,
            data.deeplink?.toInt() ?: 0,
            data.deeplinkValue ?: "",
            data.queryParam ?: "",
            data,
            tabPosition,
            screenName,
            data.itemName ?: "",
            data.id!!,
            pos,
            isGeneralActivity,
            eventsData,
            "",
        )
    }

    companion object {
        // Joins the community when it is not followed yet, otherwise opens the card's deeplink.
        private class InterestJoinClickListener(
            private val id: Int,
            private val pos: Int,
            private val holder: InterestJoinViewHolder,
            private val tag: String?,
            val isFollow: Boolean,
        ) : View.OnClickListener {
            /**
             * The flag is fixed when the listener is created, so the tap behaviour changes only
             * after setFollowUnfollowButton runs again. For example, after a successful join the
             * button keeps sending follow requests until it is restyled.
             */
            override fun onClick(view: View?) {
                when {
                    // For an unjoined tag, !isFollow is true, so the request asks to follow.
                    !isFollow -> holder.followUnFollow(!isFollow, id, tag, pos)
                    isFollow -> {
                        // This repeats handleDataClick's arguments but leaves
                        // eventsData.isInterest untouched.
                        openCardDeeplink(
                            holder.context,
                            holder.data.deeplink?.toInt() ?: 0,
                            holder.data.deeplinkValue ?: "",
                            holder.data.queryParam ?: "",
                            holder.data,
                            holder.tabPosition,
                            holder.screenName,
                            holder.data.itemName ?: "",
                            holder.data.id!!,
                            pos,
                            holder.isGeneralActivity,
                            holder.eventsData,
                            "",
                        )
                    }
                }
            }
        }
    }
}

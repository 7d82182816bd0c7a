/*
 * Binds one micro-community tag card from data.contentTag and wires its taps; when contentTag is
 * null, handleUi only stores its arguments and changes no views. handleUi fills the avatar,
 * description and member count, and styles the join button by follow state. Tapping the content
 * opens the tag's deeplink through openCardDeeplink. Tapping the join button either records a
 * follow click and starts a follow through TagFollowCallback, or records an Explore click and
 * opens the same deeplink. onDestroyed releases the listener and analytics references and cancels
 * the avatar's Glide load.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import databinding.ItemVideoNewBindingImpl
import extensions.makeVisible
import extensions.openCardDeeplink
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.prefs.SharedPreferencesUtil
import app.util.CommonUtils

class MicroCommunityFollowViewHolder(val binding: ItemVideoNewBindingImpl) : BaseViewHolder(binding.root), DestroyListener {
    var data: ResponseGeneralData? = null
    var dataChangedListener: TagChangeListener? = null
    /**
     * Assigned only in handleUi, which must run before anything reads it.
     */
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    /**
     * The click lambdas in handleUi capture the parameter of the same name, not this field, so
     * clearing it in onDestroyed does not reach them.
     */
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    // Shortens counts of a thousand or more to thousands, e.g. 5k or 12.3 k
    fun convertIntToString(value: Int): String {
        return when{
            value < 1000 -> value.toString()
            // Values from 1000 to 9999 are truncated with no decimal and no space, so 5999 gives
            // "5k".
            value < 10000 -> {
                "${value/1000}k"
            }
            else -> {
                // The hundreds digit becomes one decimal place: 12345 gives 345 / 100 = 3, so
                // "12.3 k". For 12000 the digit is 0 and the result is "12 k". Negative values
                // fall into the first branch and print unchanged.
                val extraConversion = (value%1000)/100
                val extra = if(extraConversion > 0)  ".$extraConversion" else ""
                "${value/1000}$extra k"
            }
        }
    }

    fun handleUi(data: ResponseGeneralData, screenName: String, firebaseConfig: FirebaseConfig?, firebaseAnalyticsUtil: FirebaseAnalyticsUtil?, sharedPreferencesUtil: SharedPreferencesUtil, position: Int, eventsData: EventsData, isContest: Boolean, parallaxLimit: Int) {
        this.data = data
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        val tagsWithID = data.contentTag
        if (tagsWithID != null) {
            Glide.with(itemView.context).load(tagsWithID.image).listener(GlideImageLoadListener(firebaseAnalyticsUtil, tagsWithID, 1)).into(binding.avatarImage)
            binding.subtitleText.text = tagsWithID.description
            // Matching ignores case. INVISIBLE keeps the views' layout space, and the member-count
            // block below runs afterward and can make tvMemberCount visible again.
            if(tagsWithID.description.equals("View All", true)){
                binding.tvMemberCount.visibility = View.INVISIBLE
                binding.cvJoin.visibility = View.INVISIBLE
            }else{
                binding.cvJoin.makeVisible()
            }
            // A null or empty count hides the label. Any other string is shown as given, not
            // passed through convertIntToString.
            tagsWithID.followingCount?.let {
                if(it.isNotEmpty()){
                    binding.tvMemberCount.text = tagsWithID.followingCount
                    binding.tvMemberCount.makeVisible()
                }
                else{
                    binding.tvMemberCount.visibility = View.INVISIBLE
                }
            }?: kotlin.run {
                binding.tvMemberCount.visibility = View.INVISIBLE
            }
            // Followed tags show Explore in primary colour on a white card, and unfollowed tags
            // show Join in white on a primary card.
            if (tagsWithID.isFollow) {
                binding.badgeText.setText(R.string.text_explore)
                binding.badgeText.setTextColor(itemView.context.resources.getColor(R.color.colorPrimary))
                binding.cvJoin.setCardBackgroundColor(itemView.context.resources.getColor(R.color.white))
            } else {
                binding.badgeText.setText(R.string.text_join)
                binding.badgeText.setTextColor(itemView.context.resources.getColor(R.color.white))
                binding.cvJoin.setCardBackgroundColor(itemView.context.resources.getColor(R.color.colorPrimary))
            }
            // eventsData.interest is set before navigating. Any exception from the deeplink
            // conversion or openCardDeeplink is recorded to Crashlytics, so the tap does nothing
            // further.
            binding.contentLayout.setOnClickListener {
                try{
                    eventsData.interest = true
                    openCardDeeplink(
                        itemView.context,
                        tagsWithID.deeplink.toInt(),
                        tagsWithID.deeplinkValue,
                        data.queryParam?:"",
                        data,
                        position,
                        screenName,
                        "microcommunity",
                        data.id?:"",
                        parallaxLimit,
                        isContest,
                        eventsData,
                        ""
                    )
                }catch (e: Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            binding.cvJoin.setOnClickListener {
                // isFollow is read when tapped, not when bound. Both branches need
                // firebaseAnalyticsUtil to be non-null and an AnalyticsTracker, or the cast
                // throws.
                if(!tagsWithID.isFollow){
                    (firebaseAnalyticsUtil!! as AnalyticsTracker).trackFollowCardClick(
                        eventsData.contest_sectionName,
                        eventsData.contest_sectionId,
                        eventsData.screenName,
                        eventsData.subTabScreenName,
                        tagsWithID.term_id,
                        "tag_card"
                    )
                    // The click is tracked before this check, so it is recorded even when offline.
                    // Only a connected device starts the follow, and otherwise a short toast
                    // appears.
                    if (CommonUtils.isNetworkConnected(itemView.context)) {
                        tagsWithID.let { tag ->
                            followUnFollow(itemView.context, tag)
                            tag.term_id.let {
                                val tagName = "${tag.description}"
                                // No safe call is needed here because the !! above smart-casts the
                                // firebaseAnalyticsUtil parameter to non-null.
                                firebaseAnalyticsUtil.trackTagScreenView(
                                    it.toInt(), "clicked_follow_tag",
                                    "community", tagName
                                )
                            }
                        }

                    } else {
                        Toast.makeText(
                            itemView.context,
                            R.string.text_no_internet_access,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }else{
                    (firebaseAnalyticsUtil!! as AnalyticsTracker).trackSectionCtaClick(
                        eventsData.contest_sectionName,
                        eventsData.contest_sectionId,
                        eventsData.screenName,
                        eventsData.subTabScreenName,
                        tagsWithID.term_id,
                        "Explore"
                    )
                    // The Explore branch runs the same deeplink path as a content tap, with the
                    // same Crashlytics handling.
                    try{
                        eventsData.interest = true
                        openCardDeeplink(
                            itemView.context,
                            tagsWithID.deeplink.toInt(),
                            tagsWithID.deeplinkValue,
                            data.queryParam?:"",
                            data,
                            position,
                            screenName,
                            "microcommunity",
                            data.id?:"",
                            parallaxLimit,
                            isContest,
                            eventsData,
                            "",
                        )
                    }catch (e: Exception){
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }

    /**
     * Clears the references this holder keeps and cancels any pending avatar load into the
     * recycled view.
     */
    override fun onDestroyed() {
        dataChangedListener = null
        firebaseAnalyticsUtil = null
        Glide.with(itemView).clear(binding.avatarImage)
    }

    private fun followUnFollow(context: Context, tagsWithID: TagsWithID) {
        // Every call builds a new TagFollowCallback bound to this holder and fires its onClick
        // with badgeText as the clicked view.
        TagFollowCallback(context, tagsWithID, this).onClick(binding.badgeText)
    }
}

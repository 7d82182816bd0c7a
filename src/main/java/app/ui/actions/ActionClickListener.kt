/*
 * Handles clicks for many unrelated screens through one View.OnClickListener. The action code
 * picks a branch, and each branch casts the untyped activity and data values to the types it
 * expects. A wrong pairing of code and arguments shows up only on click, as a ClassCastException.
 * Codes 0 to 5 do their work inline: they mostly log an analytics event and then show a dialog,
 * open a deeplink or forward to a listener. Codes 6 to 11 and the fallback hand the click to
 * static helpers or card callbacks.
 */
package app.ui.actions

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import app.analytics.params.HomeCardUtils
import app.badges.BadgeWinnersListFragment
import app.helpers.ServiceLocator
import app.jobs.ResourceUtil
import app.util.EnumMappers
import app.utils.helpers.AppUiUtils

import app.databinding.PopupPostCommunityBinding

import app.launch.AppEntryPoint

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.ResponseBadgeWinnerUsers
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.data.models.calendar.CommonValue
import `in`.landeno.pregnancy.baby.app.data.models.calendar.UserCalendarData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.CoinEarningViewHolderOldNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.CompatibilityPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpExpertConsultationCardViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpExpertConsultationCardViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.RatingTopPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.ui.CommentBox
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.WeekSelector
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.SaveChangesDialog
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.HistoryViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.UserLogViewHolder
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail.MemoryDetailActivity

/**
 * Despite their names, activity and data are just two argument slots. In branch 1 the activity is
 * passed as data and the response model as activity.
 */
class ActionClickListener(val action: Int, val activity: Any?, val data: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The tap is logged with the memory's id and the activity's entry source before
                // any UI step, so the event is sent even when the activity is finishing.
                val memoryImages = data as MemoryImages
                val memoryDetailActivity = activity as MemoryDetailActivity
                val tracker = memoryDetailActivity.chatClient
                val eventBundle = tracker.buildBaseBundle()
                eventBundle.putInt("feed_id", memoryImages.id)
                eventBundle.putString("screen_id", "memory_detail")
                eventBundle.putString("entry_source", memoryDetailActivity.entrySource)
                tracker.sendEvent(eventBundle, "clicked_post_memory_community")
                // Skips the popup on a finishing activity, so no dialog is attached to an activity
                // that is going away.
                if (!memoryDetailActivity.isFinishing) {
                    val binding: PopupPostCommunityBinding = DataBindingUtil.inflate(memoryDetailActivity.getLayoutInflater(), R.layout.popup_post_community, null, false)
                    val dialog = SaveChangesDialog(memoryDetailActivity, 1)
                    dialog.screenName = ""
                    dialog.previousScreen = ""
                    dialog.itemName = ""
                    // The analytics helper comes from the app entry point resolved for the
                    // dialog's context. The cast throws if the locator returns anything else.
                    dialog.firebaseAnalyticsUtil = (ServiceLocator.getEntryPoint(dialog.context, AppEntryPoint::class.java) as AppEntryPoint).cache
                    dialog.screenName = ""
                    dialog.previousScreen = ""
                    dialog.itemName = ""
                    dialog.rawBinding = memoryDetailActivity
                    dialog.binding = binding
                    dialog.setCancelable(true)
                    dialog.setContentView(binding.root)
                    // A transparent window background leaves only the inflated layout visible
                    // around the dialog content.
                    dialog.window?.let { window ->
                        ResourceUtil.setWindowBackgroundColor(Color.TRANSPARENT, window)
                    }
                    dialog.show()
                }
            }
            1 -> {
                // Here data holds the activity and activity holds the response model, the reverse
                // of the other branches.
                val norleTixActivity = data as NorleTixActivity
                val countResponseModel = activity as ResponseGeneralList
                val bundle = Bundle().apply {
                    putString("cta", countResponseModel.ctaText)
                    // toString stores the deeplink object's text form in the bundle. openDeeplink
                    // below receives the object itself, together with the separate deeplink value.
                    putString("deeplink", countResponseModel.ctaDeeplink.toString())
                    putString("deeplink_value", countResponseModel.ctaDeeplinkValue)
                    putString("screen_name", norleTixActivity.subTabKey)
                    putString("parent", "bottom_sticky_cta")
                }
                norleTixActivity.chatClient.logEvent("clicked_cta", bundle)
                val encodedDeepLink = countResponseModel.ctaDeeplink
                val deepLinkValue = countResponseModel.ctaDeeplinkValue
                extensions.openDeeplink(norleTixActivity, encodedDeepLink, deepLinkValue, null, 56)
            }
            2 -> {
                val commentBox = activity as CommentBox
                val item = data as CommonCommentV2
                val commentReplyListener = commentBox.onCommentReplyViewClickListener
                // Does nothing when no reply listener is registered on the comment box.
                commentReplyListener?.onCommentReplyClicked(item)
            }
            3 -> {
                val commentBox = activity as CommentBox
                val item = data as CommonFeedV2Outer
                val firebaseAnalyticsUtil = commentBox.firebaseAnalyticsUtil
                val type = CommentBox.toContentPath(item)
                // String concatenation turns the feed id into text for the event bundle, so 42
                // becomes "42".
                val feedId = "" + item.content.feedId
                firebaseAnalyticsUtil.sendEvent(EnumMappers.buildBundle(firebaseAnalyticsUtil, "type", type, "feed_id", feedId), "use_item_in_search_snippet")
                // The argument of a safe call is evaluated only when the listener is set, so
                // currentFeed!! throws only if a listener exists and no feed is loaded. The
                // listener gets the box's current feed, while item supplies only the analytics
                // values.
                commentBox.useInCommentListener?.onFeedLoaded(commentBox.currentFeed!!)
            }
            4 -> {
                val weekSelector = activity as WeekSelector
                val dialog = data as Dialog
                // Both tracking calls run before the dialog is dismissed.
                weekSelector.chatClient.trackSelectWeekPopupClick("weeknum_screen")
                weekSelector.chatClient.trackOnboardingCta("select_week_pregnant", "due_date_selection", "select_week", "primary")
                dialog.dismiss()
            }
            5 -> {
                val fragment = activity as BadgeWinnersListFragment
                val responseModel = data as ResponseBadgeWinnerUsers
                // fragment.activity is passed as it is, so a fragment that is no longer attached
                // hands a null activity to the list dialog.
                AppUiUtils.showListDialog(fragment.activity, null, responseModel.data)
            }
            // From here on the clicked view v is passed along, and each helper or card callback
            // decides what the tap does. The card callbacks in codes 8 and 9 are optional and are
            // skipped when null.
            6 -> CoinEarningViewHolderOldNew.handleCoinClick(activity as PdpCardsData, data as CoinEarningViewHolderOldNew, v)
            7 -> CompatibilityPdpViewHolderNew.handleCompatibilityClick(activity as PdpCardsData, data as CompatibilityPdpViewHolderNew, v)
            8 -> (activity as PdpExpertConsultationCardViewHolder).onCardClick?.invoke(data as ResponseGeneralData)
            9 -> (activity as PdpExpertConsultationCardViewHolderNew).onCardClick?.invoke(data as PdpData)
            10 -> RatingTopPdpViewHolderNew.bindViewOnClick(activity as PdpCardsData, data as RatingTopPdpViewHolderNew, v)
            // Every code not listed above, including negative ones, falls through to the tip
            // deeplink helper, so an unintended code still performs those casts.
            11 -> HistoryViewHolder.openDeeplinkOnClick(activity as CommonValue, data as HistoryViewHolder, v)
            else -> UserLogViewHolder.openTipDeeplink(activity as UserCalendarData, data as Context, v)
        }
    }
}

/*
 * Handles clicks on the daily tip detail screen, with one listener per view and the action number
 * fixed at construction. Actions 3 and 7 switch between the second and first tip cards: they
 * restyle shared views with a naughty or cute palette, rebind the tip text, log analytics and post
 * a delayed DailyTipRunnable. Actions 1, 2, 4 and 5 pass a boy or girl choice to the activity, and
 * 8 and 9 discard or open the exclusive banner. Action 0 reposts, 6 goes back, and any other
 * number opens the baby info flow. All state is read from and written to the activity's fields.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import app.analytics.AnalyticsTracker
import app.util3.AppHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import preferences.PreferenceHelper
import app.prefs.AppPreferences

/**
 * The card, nudge and banner fields are force-unwrapped with !!. Each must be loaded before a view
 * using that action is clicked, or the click throws NullPointerException.
 */
class DailyTipClickListener(
    private val activity: DailyTipDetailActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Reposts using the first card's generic_repost data and feedId only.
                AppHelpers.openRepostFromCommunity(
                    activity,
                    activity.firstCard!!.generic_repost,
                    activity.analytics as AnalyticsTracker,
                    activity.firstCard!!.content.feedId
                )
            }
            1 -> {
                // The label goes into screenBundle, which lives on the activity. No branch here
                // removes it, so it is still present when the default branch later logs that same
                // bundle.
                activity.screenBundle.putString("cta", activity.p2mNudge!!.boy.text)
                activity.onP2mCtaClicked("male")
            }
            2 -> {
                activity.screenBundle.putString("cta", activity.p2mNudge!!.girl.text)
                activity.onP2mCtaClicked("female")
            }
            3 -> {
                // Shows the second card and restyles the header, footer, progress bars, arrow icon
                // and title with the naughty palette. Action 7 sets the same views back with the
                // cute palette.
                activity.binding.cardOne.visibility = View.GONE
                activity.binding.cardTwo.visibility = View.VISIBLE
                activity.binding.cardView.cardElevation = activity.resources.getDimension(R.dimen.margin_4_dp)
                activity.binding.firstProgress.progressDrawable =
                    activity.resources.getDrawable(R.drawable.custom_progress_bar_drawable_naughty)
                activity.binding.secondProgress.progressDrawable =
                    activity.resources.getDrawable(R.drawable.custom_progress_bar_drawable_naughty)
                activity.binding.headerLayout.setBackgroundColor(
                    activity.resources.getColor(R.color.daily_tip_naughty)
                )
                activity.binding.footerLayout.setBackgroundColor(
                    activity.resources.getColor(R.color.daily_tip_naughty)
                )
                activity.binding.eighthSectionLayout.setBackgroundColor(
                    activity.resources.getColor(R.color.expert_daily_tip_question_naughty)
                )
                val drawable = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.ic_arrow_daily_tip)
                val color_naughty =
                    activity.resources.getColor(R.color.expert_daily_tip_question_naughty)
                activity.binding.profileImage.setImageDrawable(drawable)
                activity.binding.profileImage.setColorFilter(color_naughty, PorterDuff.Mode.SRC_IN)
                activity.binding.titleText.setTextColor(activity.resources.getColor(R.color.so_mumma_color_naughty))
                activity.binding.elevatedCard.elevation = 0f
                activity.binding.elevatedCard.cardElevation = 0f
                // The remote bear image is loaded only when its URL is non-empty and the current
                // activity exists and is not finishing. Otherwise the bundled naughty mascot is
                // shown.
                val activitySecondAction = activity.currentActivity
                if (activity.secondCard!!.content.bearImage != null
                    && !activity.secondCard!!.content.bearImage.isEmpty()
                    && activitySecondAction != null
                    && !activitySecondAction.isFinishing
                ) {
                    com.bumptech.glide.Glide.with(activity.context)
                        .load(activity.secondCard!!.content.bearImage)
                        .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                        .listener(ImageLoadListener2(activity, 8))
                        .into(activity.binding.leftIcon)
                } else {
                    activity.binding.leftIcon.setImageDrawable(
                        androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.ic_naughty_mascot)
                    )
                }
                activity.binding.tabNameText.text = activity.firstCard!!.content.tabName
                // bindTip fills the card first, then the caption below sets firstCaptionText.
                activity.bindTip(activity.secondCard!!)
                // An empty body falls back to the heading. Either way the text is parsed as HTML,
                // so a heading of <b>Tip</b> shows a bold Tip.
                if (activity.secondCard!!.content.body == "") {
                    activity.binding.firstCaptionText.text = Html.fromHtml(activity.secondCard!!.content.heading)
                } else {
                    activity.binding.firstCaptionText.text = Html.fromHtml(activity.secondCard!!.content.body)
                }
                activity.binding.secondaryText.visibility = View.GONE
                activity.binding.tertiaryText.visibility = View.INVISIBLE
                (activity.preferences as AppPreferences).setTipRead(true)
                // Two events are sent. clicked_tip uses the tracker's base bundle plus the tab
                // name. clicked_cta uses a fresh bundle with the tab name, the screen name and,
                // when content exists, the first card's feed id.
                val naughtyTabName = activity.secondCard!!.content.tabName
                val tracker = activity.analytics as AnalyticsTracker
                val tipBundle = tracker.buildBaseBundle()
                tipBundle.putString("clicked_on_tip", naughtyTabName)
                tracker.sendEvent(tipBundle, "clicked_tip")
                val ctaBundle = Bundle()
                ctaBundle.putString("cta", activity.secondCard!!.content.tabName)
                ctaBundle.putString("screen_name", "daily_tip")
                if (activity.firstCard!!.content != null) {
                    ctaBundle.putInt("content_id", activity.firstCard!!.content.feedId)
                }
                (activity.analytics as AnalyticsTracker).logEvent("clicked_cta", ctaBundle)
                // Persists that a tab was clicked, on top of marking the tip read above.
                PreferenceHelper.putBoolean(activity.preferences as AppPreferences, "tabClicked", true)
                // pendingRefresh makes this a one-time step. The footer is revealed on the first
                // switch to the second card, and later clicks leave it as it is.
                if (!activity.pendingRefresh) {
                    activity.binding.footerLayout.visibility = View.VISIBLE
                    activity.pendingRefresh = true
                }
                activity.binding.tipDivider.visibility = View.GONE
                // The runnable is queued on the main looper, so it runs only after every change in
                // this branch, about one second later. This branch uses mode 1 and action 7 uses
                // mode 2.
                Handler(Looper.getMainLooper()).postDelayed(
                    DailyTipRunnable(activity, 1),
                    1000L
                )
            }
            // Same as action 1; likewise, action 5 matches action 2.
            4 -> {
                activity.screenBundle.putString("cta", activity.p2mNudge!!.boy.text)
                activity.onP2mCtaClicked("male")
            }
            5 -> {
                activity.screenBundle.putString("cta", activity.p2mNudge!!.girl.text)
                activity.onP2mCtaClicked("female")
            }
            6 -> {
                activity.onBackPressed()
            }
            7 -> {
                // Unlike action 3, this switch back does not mark the tip read, set tabClicked or
                // touch the footer. It also hides the tip progress layout, which action 3 leaves
                // alone.
                activity.binding.cardOne.visibility = View.VISIBLE
                activity.binding.cardTwo.visibility = View.GONE
                activity.binding.cardView.elevation = 0f
                activity.binding.cardView.cardElevation = 0f
                activity.binding.headerLayout.setBackgroundColor(
                    activity.resources.getColor(R.color.daily_tip_cute)
                )
                activity.binding.firstProgress.progressDrawable =
                    activity.resources.getDrawable(R.drawable.custom_progress_bar_background_cute)
                activity.binding.secondProgress.progressDrawable =
                    activity.resources.getDrawable(R.drawable.custom_progress_bar_background_cute)
                activity.binding.footerLayout.setBackgroundColor(
                    activity.resources.getColor(R.color.daily_tip_cute)
                )
                activity.binding.eighthSectionLayout.setBackgroundColor(
                    activity.resources.getColor(R.color.expert_daily_tip_question_cute)
                )
                val drawable = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.ic_arrow_daily_tip)
                val color_cute =
                    activity.resources.getColor(R.color.expert_daily_tip_question_cute)
                activity.binding.profileImage.setImageDrawable(drawable)
                activity.binding.profileImage.setColorFilter(color_cute, PorterDuff.Mode.SRC_IN)
                // Elevation is the reverse of action 3: cardView is flattened and elevatedCard
                // gets the 4 dp margin dimension.
                activity.binding.elevatedCard.cardElevation = activity.resources.getDimension(R.dimen.margin_4_dp)
                val activityFirstAction = activity.currentActivity
                if (activity.firstCard!!.content.bearImage != null
                    && !activity.firstCard!!.content.bearImage.isEmpty()
                    && activityFirstAction != null
                    && !activityFirstAction.isFinishing
                ) {
                    com.bumptech.glide.Glide.with(activity.context)
                        .load(activity.firstCard!!.content.bearImage)
                        .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                        .listener(ImageLoadListener2(activity, 10))
                        .into(activity.binding.leftIcon)
                } else {
                    activity.binding.leftIcon.setImageDrawable(
                        androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.ic_cute_mascot)
                    )
                }
                activity.binding.tipProgressLayout.visibility = View.GONE
                activity.binding.titleText.setTextColor(activity.resources.getColor(R.color.so_mumma_color_cute))
                activity.binding.tipDivider.visibility = View.GONE
                // This is posted before bindTip runs, but because it is queued on the main thread
                // it still runs only after this whole branch completes.
                Handler(Looper.getMainLooper()).postDelayed(
                    DailyTipRunnable(activity, 2),
                    1000L
                )
                activity.bindTip(activity.firstCard!!)
                if (activity.firstCard!!.content.body == "") {
                    activity.binding.firstCaptionText.text = Html.fromHtml(activity.firstCard!!.content.heading)
                } else {
                    activity.binding.firstCaptionText.text = Html.fromHtml(activity.firstCard!!.content.body)
                }
                // Logs the same two events as action 3, using the first card's tab name.
                val cuteTabName = activity.firstCard!!.content.tabName
                val tracker = activity.analytics as AnalyticsTracker
                val tipBundle = tracker.buildBaseBundle()
                tipBundle.putString("clicked_on_tip", cuteTabName)
                tracker.sendEvent(tipBundle, "clicked_tip")
                val ctaBundle = Bundle()
                ctaBundle.putString("cta", activity.firstCard!!.content.tabName)
                ctaBundle.putString("screen_name", "daily_tip")
                if (activity.firstCard!!.content != null) {
                    ctaBundle.putInt("content_id", activity.firstCard!!.content.feedId)
                }
                (activity.analytics as AnalyticsTracker).logEvent("clicked_cta", ctaBundle)
            }
            8 -> {
                // Discards the exclusive banner. It updates the loader view and logs clicked_cta
                // with cta set to discard, adding each banner field only when it is non-null.
                activity.binding.loaderView.setLoading(false, true, true)
                val bundleDailyToolButtonItemClick8 = Bundle()
                bundleDailyToolButtonItemClick8.putString("screen_name", "daily_tip")
                if (activity.exclusiveBannerData!!.itemName != null) {
                    bundleDailyToolButtonItemClick8.putString("section_name", activity.exclusiveBannerData!!.itemName)
                }
                if (activity.exclusiveBannerData!!.itemType != null) {
                    bundleDailyToolButtonItemClick8.putString("shape", activity.exclusiveBannerData!!.itemType)
                }
                bundleDailyToolButtonItemClick8.putString("cta", "discard")
                if (activity.exclusiveBannerData!!.name != null) {
                    bundleDailyToolButtonItemClick8.putString("card_name", activity.exclusiveBannerData!!.name)
                }
                if (activity.exclusiveBannerData!!.deeplink != null) {
                    // deeplink is a nullable number and is logged as an int; the null check above
                    // guarantees the !! succeeds.
                    bundleDailyToolButtonItemClick8.putInt("deeplink", activity.exclusiveBannerData!!.deeplink!!)
                }
                if (activity.exclusiveBannerData!!.deeplinkValue != null) {
                    bundleDailyToolButtonItemClick8.putString(
                        "deeplink_value",
                        activity.exclusiveBannerData!!.deeplinkValue
                    )
                }
                if (activity.exclusiveBannerData!!.id != null) {
                    bundleDailyToolButtonItemClick8.putString("card_id", activity.exclusiveBannerData!!.id)
                }
                if (activity.exclusiveBannerData!!.sectionId != null) {
                    bundleDailyToolButtonItemClick8.putString("section_id", activity.exclusiveBannerData!!.sectionId)
                }
                (activity.analytics as AnalyticsTracker).logEvent("clicked_cta", bundleDailyToolButtonItemClick8)
            }
            9 -> {
                // Only the deeplink number, converted to text, and its value are copied into a
                // fresh card model for DeeplinkHandler. For example, deeplink 12 becomes the
                // string 12.
                val deeplinkData = ResponseListHomeBannerCardsDetails()
                if (activity.exclusiveBannerData!!.deeplink != null) {
                    deeplinkData.deeplink = activity.exclusiveBannerData!!.deeplink.toString()
                }
                if (activity.exclusiveBannerData!!.deeplinkValue != null) {
                    deeplinkData.deeplink_value = activity.exclusiveBannerData!!.deeplinkValue
                }
                val deeplinkIntent = DeeplinkHandler(activity.currentActivity).getDeeplinkIntent(deeplinkData)
                // No screen opens if the handler returns no intent or there is no current
                // activity, but the click is still logged below.
                if (deeplinkIntent != null && activity.currentActivity != null) {
                    activity.currentActivity!!.startActivity(deeplinkIntent)
                }
                val bundleCard = com.google.protobuf.StaticHelpers.bundleWithString("screen_name", "daily_tip")
                if (activity.exclusiveBannerData!!.itemName != null) {
                    bundleCard.putString("section_name", activity.exclusiveBannerData!!.itemName)
                }
                if (activity.exclusiveBannerData!!.itemType != null) {
                    bundleCard.putString("shape", activity.exclusiveBannerData!!.itemType)
                }
                // These three keys are put unconditionally, so a null field is stored as a null
                // entry rather than left out.
                bundleCard.putString("card_name", activity.exclusiveBannerData!!.name)
                bundleCard.putString("card_id", activity.exclusiveBannerData!!.id)
                bundleCard.putString("section_id", activity.exclusiveBannerData!!.sectionId)
                if (activity.exclusiveBannerData!!.deeplink != null) {
                    bundleCard.putInt("deeplink", activity.exclusiveBannerData!!.deeplink!!)
                }
                if (activity.exclusiveBannerData!!.deeplinkValue != null) {
                    bundleCard.putString("deeplink_value", activity.exclusiveBannerData!!.deeplinkValue)
                }
                if (activity.exclusiveBannerData!!.name != null) {
                    bundleCard.putString("card_name", activity.exclusiveBannerData!!.name)
                }
                if (activity.exclusiveBannerData!!.id != null) {
                    bundleCard.putString("card_id", activity.exclusiveBannerData!!.id)
                }
                if (activity.exclusiveBannerData!!.sectionId != null) {
                    bundleCard.putString("section_id", activity.exclusiveBannerData!!.sectionId)
                }
                (activity.analytics as AnalyticsTracker)
                    .logEvent("clicked_card_in_general_screen", bundleCard)
            }
            else -> {
                // Handles the P2M nudge card. It adds context keys, including the user's week from
                // SessionManager2, to the shared screenBundle, which may still hold a cta from
                // actions 1, 2, 4 or 5, and logs it as clicked_card.
                activity.screenBundle.putString("parent", "P2M_nudge_section")
                activity.screenBundle.putString("screen_name", "daily_tip")
                activity.screenBundle.putString("support_variable", "p2m_new")
                activity.screenBundle.putInt(
                    "user_week",
                    SessionManager2.cache.getUserWeekDay(activity.currentActivity).week
                )
                (activity.analytics as AnalyticsTracker)
                    .logEvent("clicked_card", activity.screenBundle)
                // Opens GetBabyInfoP2M on its DOB page, flagged as a stage change from P2M and
                // asked to fetch data.
                val intent = Intent(activity.context, GetBabyInfoP2M::class.java)
                val bundle = Bundle()
                bundle.putString("pageType", "DOB")
                bundle.putBoolean("FOR_STAGE_CHANGE", true)
                bundle.putBoolean("IS_FROM_P2M", true)
                bundle.putBoolean("toFetchData", true)
                bundle.putString("genderFromNotification", "")
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                // Activity, and NO_ANIMATION suppresses the transition.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtras(bundle)
                activity.context.startActivity(intent)
            }
        }
    }
}

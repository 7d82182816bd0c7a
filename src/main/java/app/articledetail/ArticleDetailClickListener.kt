/*
 * Handles clicks on the article detail screen, choosing one behaviour from the integer action id
 * fixed when the listener is built. Each branch reads state from the owning activity, such as feed
 * content, ids, view bindings, the preference manager and the chatClient tracker. It then logs
 * analytics and navigates, toggles views, shows a menu, or posts an ArticleActionRunnable to the
 * main looper after a short delay. Any id outside 0–14 falls through to the top app bar share
 * behaviour.
 */
package app.articledetail

import app.analytics.AnalyticsTracker
import android.text.TextUtils
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.request.RequestOptions
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import extensions.makeGone
import app.util2.CommonUtils
import app.utils.helpers.AppUiUtils
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageViewZoomActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.UserProfileView
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import articledetail.AppUtils

/**
 * The activity is held directly and read at click time, so each branch sees the activity's current
 * field values rather than values captured at construction.
 */
class ArticleDetailClickListener(
    val activity: HomeNewArticleDetailsActivity,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> { // ASK_DISCUSS_ABOUT_ARTICLE_CLICK_ACTION
                // The shoppable deeplink path is used only when content_shoppable exists and its
                // cta_text is non-null and non-empty; otherwise the click becomes a
                // repost-as-question flow.
                if (activity.feedContent?.content_shoppable != null && activity.feedContent?.content_shoppable?.cta_text != null
                    && !activity.feedContent?.content_shoppable?.cta_text.isNullOrEmpty()
                ) {
                    try {
                        // Tracking runs before the intent is built, so the click is counted even
                        // when resolving or starting the deeplink fails.
                        activity.chatClient.trackPrimaryCtaClick(activity.parentFeedId, activity.sourceFrom, activity.screenName, "ask_discuss_about_article", activity.contentId, activity.feedContent?.content_shoppable?.deeplink.toString() + "", activity.feedContent?.content_shoppable?.deeplink_value)
                        val deeplinkToPass = ResponseListHomeBannerCardsDetails()
                        deeplinkToPass.deeplink = activity.feedContent?.content_shoppable?.deeplink.toString() + ""
                        deeplinkToPass.deeplink_value = activity.feedContent?.content_shoppable?.deeplink_value
                        deeplinkToPass.deeplinkExtraValue = activity.feedContent?.content_shoppable?.query_params
                        // getDeeplinkIntent may return null, in which case nothing is started and
                        // the click only produces the tracking event.
                        val intentDeeplink = activity?.let { DeeplinkHandler(it).getDeeplinkIntent(deeplinkToPass) }
                        if (intentDeeplink != null) {
                            activity?.startActivity(intentDeeplink)
                        }
                    } catch (e: Exception) {
                        // Any exception from tracking, building or starting the deeplink is
                        // recorded in Crashlytics and swallowed, so the user sees no feedback.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    // The fallback path converts the outer feed into a repost model; tracking
                    // below sends empty deeplink fields because no shoppable target exists.
                    val commonFeed = AppUiUtils.toContentRepostModel(activity.feedOuter)
                    activity.chatClient.trackPrimaryCtaClick(
                        activity.parentFeedId, activity.sourceFrom,
                        activity.screenName,
                        "ask_discuss_about_article", activity.contentId, "", "")
                    // The tracking event has already been sent, so a failed conversion is still
                    // counted as a click before the error toast is shown.
                    if (commonFeed == null) {
                        Toast.makeText(
                                activity,
                                activity.getString(R.string.error_something_went_wrong),
                                Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    // At most the first three tags are carried over
                    val sizeT =
                        if ((activity.feedContent?.tagsWithId?.size ?: 0) > 2) 3 else (activity.feedContent?.tagsWithId?.size ?: 0)
                    // Example: five tags give sizeT = 3 and copy tags 0..2; two tags give sizeT =
                    // 2; a null tag list gives sizeT = 0 and both lists stay empty.
                    val userTagsId: MutableList<String> = ArrayList()
                    val userTagList: MutableList<String?> = ArrayList()
                    for (i in 0 until sizeT) {
                        userTagsId.add(activity.feedContent?.tagsWithId?.get(i)?.term_id.toString() + "")
                        userTagList.add(activity.feedContent?.tagsWithId?.get(i)?.name)
                    }
                    // Names and ids are joined with "%%" plus a trailing "%%", e.g. ["A","B"]
                    // becomes "A%%B%%"; empty lists store just "%%".
                    activity.preferenceManager.selectedQuestionUserTags = TextUtils.join("%%", userTagList) + "%%"
                    activity.preferenceManager.selectedQuestionUserTagsId = TextUtils.join("%%", userTagsId) + "%%"
                    // The full tagsWithId list is passed here, not the first-three subset written
                    // to preferences.
                    AppUtils.openRepostPost(activity, "question", commonFeed, activity.feedContent?.tagsWithId)
                }
            }
            1 -> { // OVERFLOW_MENU_CLICK
                // The cast throws ClassCastException if chatClient does not implement
                // AnalyticsTracker; content_id carries parentFeedId while object_id below carries
                // contentId.
                val analyticsBundle = CommonUtils.sendBundleStringAndInt(activity.chatClient as AnalyticsTracker,
                    "screen_name", activity.screenName,
                    "content_id", activity.parentFeedId)
                analyticsBundle.putInt("object_id", activity.contentId)
                analyticsBundle.putString("content_type", activity.contentType)
                activity.chatClient.sendEvent(analyticsBundle, "clicked_overflow_menu")
                val popup = PopupMenu(
                        activity, activity.binding.ivMoreOptions
                )
                val inflater: MenuInflater = popup.getMenuInflater()
                inflater.inflate(R.menu.menu_new_article_more_option, popup.getMenu())
                // Menu item clicks go back to the activity, so it must implement
                // PopupMenu.OnMenuItemClickListener.
                popup.setOnMenuItemClickListener(activity)
                // The popup is rebuilt on every click, so the save item's title always reflects
                // isSaved at the moment the menu opens.
                val item = popup.getMenu().findItem(R.id.menuSaveArticle)
                if (activity.isSaved) {
                    item.title = activity.getString(R.string.text_menu_unsave)
                } else {
                    item.title = activity.getString(R.string.menu_save)
                }
                popup.show()
            }
            2 -> { // WHATSAPP_SHARE_ABOVE_CTA_CLICK
                activity.chatClient.trackShareClick(activity.parentFeedId, activity.screenName, activity.contentType,
                    "above_cta", activity.contentId, "whatsapp_share")
                activity.shareArticle()
            }
            3 -> {
                // Posts code 1 to ArticleActionRunnable after 500 ms on the main thread; this
                // branch sends no analytics.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(ArticleActionRunnable(activity, 1), 500L)
            }
            4 -> { // RATE_US_LATER
                // The feedback dialog flag is cleared before code 0 is scheduled 500 ms later.
                activity.preferenceManager.setShowFeedbackDialog(false)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(ArticleActionRunnable(activity, 0), 500L)
            }
            5 -> { // RATE_US_5_STAR_CLICK
                val analyticsBundle = Bundle()
                analyticsBundle.putInt("article_id", activity.contentId)
                activity.chatClient.logEvent("clicked_rate_us_in_article", analyticsBundle)
                // All four rate-us views are hidden and feedbackGiven is set before the toast, so
                // the prompt disappears even if the later steps fail.
                activity.binding.layoutFourth.visibility = View.GONE
                activity.binding.rateUsTitle.visibility = View.GONE
                activity.binding.rateUsOptions.visibility = View.GONE
                activity.binding.rateUsDivider.visibility = View.GONE
                activity.preferenceManager.feedbackGiven = true
                // Only the toast and the post are inside the try; code 2 runs 800 ms later outside
                // this block, so its errors are not caught by this handler.
                try {
                    Toast.makeText(activity, activity.getString(R.string.please_rate_5star), Toast.LENGTH_LONG).show()
                    val dialogDelayHandler = Handler(Looper.getMainLooper())
                    dialogDelayHandler.postDelayed(ArticleActionRunnable(activity, 2), 800L)
                } catch (anfe: Exception) {
                    Toast.makeText(activity, "Play Store not Found", Toast.LENGTH_LONG).show()
                }
            }
            6 -> { // DIET_CHART_PREVIOUS
                // Navigates only when prevItem has a non-empty deeplinkValue; the navigation list
                // is saved to preferences before the next article screen is started.
                if (activity.prevItem != null && !activity.prevItem?.deeplinkValue.isNullOrEmpty()) {
                    activity.preferenceManager.dietArticleItems = activity.navigationList
                    activity.chatClient.trackPrimaryCtaClick(
                        activity.parentFeedId, "baby_diet_chart", activity.screenName, "previous_week", activity.contentId,
                        activity.prevItem?.deeplink.toString() + "", activity.prevItem?.deeplinkValue ?: "")
                    // Integer.parseInt throws NumberFormatException for a non-numeric
                    // deeplinkValue, and nothing here catches it.
                    activity.startActivity(
                            activity.prevItem?.deeplinkValue?.let {AppUtils.articleIntentById(
                                Integer.parseInt(
                                    it
                                ), activity)})
                } else {
                    // With no previous item, the event is labelled "next_week" and a TAB_REDIRECT
                    // broadcast is sent with redirection = true.
                    activity.chatClient.trackPrimaryCtaClick(activity.parentFeedId, "baby_diet_chart", activity.screenName, "next_week", activity.contentId, "", "")
                    val broadcastIntent = Intent("TAB_REDIRECT")
                    broadcastIntent.putExtra("redirection", true)
                    activity.sendBroadcast(broadcastIntent)
                }
                // The activity finishes in both branches, after starting the new screen or sending
                // the broadcast.
                activity.finish()
            }
            7 -> { // DIET_CHART_NEXT
                // Mirrors the previous-week branch but reads nextItem; the same parse rule applies
                // to its deeplinkValue.
                if (activity.nextItem != null && !activity.nextItem?.deeplinkValue.isNullOrEmpty()) {
                    activity.preferenceManager.dietArticleItems = activity.navigationList
                    activity.chatClient.trackPrimaryCtaClick(activity.parentFeedId, "baby_diet_chart", activity.screenName, "next_week", activity.contentId,
                        activity.nextItem?.deeplink.toString() + "", activity.nextItem?.deeplinkValue ?: "")
                    activity.startActivity(activity.nextItem?.deeplinkValue?.let {AppUtils.articleIntentById(Integer.parseInt(it), activity)})
                } else {
                    activity.chatClient.trackPrimaryCtaClick(activity.parentFeedId, "baby_diet_chart", activity.screenName, "next_week", activity.contentId, "", "")
                    val broadcastIntent = Intent("TAB_REDIRECT")
                    // The redirect here carries redirection = false, which is how a receiver can
                    // tell it apart from the previous-week case.
                    broadcastIntent.putExtra("redirection", false)
                    activity.sendBroadcast(broadcastIntent)
                }
                // The activity finishes here too, whichever branch ran.
                activity.finish()
            }
            8 -> { // WHATSAPP_SHARE_BELOW_ARTICLE_IMAGE_CLICK
                activity.chatClient.trackShareClick(activity.parentFeedId, activity.screenName, activity.contentType,
                    "below_article_image", activity.contentId, "whatsapp_share")
                activity.shareArticle()
            }
            9 -> { // Headings header click: collapse when shown, otherwise expand
                // Acts as a toggle: a visible headings list is hidden and the arrow icon is reset,
                // while a hidden list is expanded by the activity.
                if (activity.binding.recyclerView2.getVisibility() == View.VISIBLE) {
                    makeGone(activity.binding.recyclerView2)
                    Glide.with(activity.applicationContext).load(R.drawable.ic_collapsing_down)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().centerInside())
                        .into(activity.binding.imageView1)
                    // The transition is started on recyclerView2 after it has already been set to
                    // gone.
                    TransitionManager.beginDelayedTransition(activity.binding.recyclerView2, AutoTransition())
                } else {
                    activity.showHeadingsOverlay()
                }
            }
            10 -> {//AUTHOR_CLICK
                // created_by is parsed to an int, with null giving user id 0 and a non-numeric
                // value throwing; the same parse repeats for the profile launch.
                activity.chatClient.trackProfileClick(activity.parentFeedId, activity.screenName, activity.contentId, activity.contentType, activity.feedContent?.created_by?.let { Integer.parseInt(it) } ?: 0, "below_article", "author")
                UserProfileView.startWithUserId(activity.feedContent?.created_by?.let { Integer.parseInt(it) } ?: 0, activity)
            }
            11 -> {//AUTHOR_CLICK
                // Cases 11 and 12 are identical and differ from 10 only by sending empty source
                // and element labels.
                activity.chatClient.trackProfileClick(activity.parentFeedId, activity.screenName, activity.contentId, activity.contentType, activity.feedContent?.created_by?.let { Integer.parseInt(it) } ?: 0, "", "")
                UserProfileView.startWithUserId(activity.feedContent?.created_by?.let { Integer.parseInt(it) } ?: 0, activity)
            }
            12 -> {//AUTHOR_CLICK
                activity.chatClient.trackProfileClick(activity.parentFeedId, activity.screenName, activity.contentId, activity.contentType, activity.feedContent?.created_by?.let { Integer.parseInt(it) } ?: 0, "", "")
                UserProfileView.startWithUserId(activity.feedContent?.created_by?.let { Integer.parseInt(it) } ?: 0, activity)
            }
            13 -> {//ON_BACK_PRESS
                activity.onBackPressed()
            }
            14 -> {//FEED_IMAGE_CLICK ACTION
                // Only the first file's image is opened; a null imageUrl is passed as an empty
                // string.
                if (activity.feedContent != null && !activity.feedContent?.files.isNullOrEmpty())
                    ImageViewZoomActivity.startForImageUrl(activity,
                            (activity.feedContent?.files?.get(0)?.imageUrl ?: ""))
            }
            else -> {
                // The default branch sends two events, a share click and an overflow item click,
                // before sharing.
                activity.chatClient.trackShareClick(activity.parentFeedId, activity.screenName, activity.contentType,
                    "top_app_bar", activity.contentId, "share")
                activity.chatClient.trackOverflowItemClick(activity.screenName, activity.parentFeedId, activity.contentId, activity.contentType, "share")
                activity.shareArticle()
            }
        }
    }
}

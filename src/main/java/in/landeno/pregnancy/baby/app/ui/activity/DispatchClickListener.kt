/*
 * Routes clicks from many different screens through one listener class. The actionId fixed at
 * construction picks a branch, and each branch casts the host FragmentActivity to the one activity
 * type it expects, so pairing an id with the wrong host throws ClassCastException. Most branches
 * close the screen or go back, some after logging analytics. The post branch is the longest: it
 * logs tag and button events for the story or video tab, then gates publishing on network state
 * and guest login. Ids 0 to 10 each have their own branch, and every other value opens topic
 * search.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.util.EnumMappers
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.analytics.AnalyticsTracker
import androidx.fragment.app.FragmentActivity
import androidx.browser.customtabs.CustomTabsIntent.Builder
import app.dispatch4.CallbackHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.editor.CreateStoryFragment
import app.editor.YoutubeLinkFragment
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.ui.common.CallbackRouter
import app.ui.general.LoginGateDialog
import app.prefs.AppPreferences
import app.util.CommonUtils
import java.util.concurrent.TimeUnit

class DispatchClickListener(
    private val host: FragmentActivity,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {

            0 -> { // discard popup
                // The parent parameter separates the P2M flow from the freebie flow, so both
                // popups report under the same discard_popup event.
                val activity = host as ChooseFreeGiftActivity
                val p = Bundle()
                if (activity.isFromP2M) {
                    p.putString("parent", "p2m_select_gift_popup")
                } else {
                    p.putString("parent", "freebie_select_gift_popup")
                }
                p.putString("screen_name", activity.screenName)
                (activity.chatClient as AnalyticsTracker).logEvent("discard_popup", p)
                activity.finish()
            }

            1 -> { // common activity finish
                val activity = host as CommonActivity
                activity.finish()
            }

            2 -> { // post (story/video)
                val activity = host as CreateContentStory
                val sm = SessionManager2.cache
                // The pager page decides what is posted: page 0 is a written story and page 1 a
                // YouTube link. Any other page does nothing.
                when (activity.binding.pager.currentItem) {
                    0 -> {
                        val f = activity.storyFragment
                        // The fragment's tracker is created lazily. If it was never set and the
                        // fragment is detached, there is no activity to build one from, so the
                        // click is dropped.
                        if (f.analyticsTracker == null) {
                            if (f.activity == null) return
                            f.analyticsTracker = AnalyticsTracker(f.requireActivity())
                        }
                        try {
                            // Stored tag strings use "%%" as a separator, which becomes a comma
                            // after stripTrailingEscape, so "a%%b" would be sent as "a,b".
                            val tags = "" + CreateStoryFragment.stripTrailingEscape((f.stripDataRepository as AppPreferences).selectedQuestionUserTags).replace("%%", ",")
                            val tagIds = "" + CreateStoryFragment.stripTrailingEscape((f.stripDataRepository as AppPreferences).selectedQuestionUserTagsId).replace("%%", ",")
                            (f.analyticsTracker as AnalyticsTracker).trackSelectTagsClick(
                                "create_post",
                                tags,
                                tagIds,
                                "post"
                            )
                        } catch (e: Exception) {
                            // Any failure while reading or formatting the tags is recorded, and
                            // the event is still sent with empty tag fields so the post flow goes
                            // on.
                            FirebaseCrashlytics.getInstance().recordException(e)
                            (f.analyticsTracker as AnalyticsTracker).trackSelectTagsClick("create_post", "", "", "post")
                        }
                        // The last argument tells analytics whether the post carries repost tags;
                        // without them an empty tag string and false are sent.
                        if (f.repostTags != null) {
                            (f.analyticsTracker as AnalyticsTracker).trackPostButtonClick(
                                "create_post",
                                "${f.binding.contentInput.text}",
                                "post",
                                "${f.repostTags}",
                                true
                            )
                        } else {
                            (f.analyticsTracker as AnalyticsTracker).trackPostButtonClick(
                                "create_post",
                                "${f.binding.contentInput.text}",
                                "post",
                                "",
                                false
                            )
                        }
                        // The network and login checks come after the analytics calls, so the
                        // click is logged even when posting is then blocked.
                        if (!CommonUtils.isNetworkConnected(f.activity)) {
                            Toast.makeText(f.activity, R.string.noInternet, Toast.LENGTH_SHORT).show()
                            return
                        }
                        // Guests get login gate 8 with a CallbackRouter that holds the fragment.
                        // Only signed-in users reach publishStory.
                        if (SessionManager2.getInstance(f.context).isGuestLogin()) {
                            LoginGateDialog.show(8, f.activity, CallbackRouter(f, 26))
                        } else {
                            f.publishStory()
                        }
                    }

                    1 -> {
                        val vf = activity.videoFragment
                        // This tab expects analyticsTracker to be set already: it is cast
                        // directly, with no lazy creation and no catch as in the story tab.
                        val tags = "" + YoutubeLinkFragment.normalizeUrl((vf.stripDataRepository as AppPreferences).selectedQuestionUserTags).replace("%%", ",")
                        val tagIds = "" + YoutubeLinkFragment.normalizeUrl((vf.stripDataRepository as AppPreferences).selectedQuestionUserTagsId).replace("%%", ",")
                        (vf.analyticsTracker as AnalyticsTracker).trackSelectTagsClick(
                            "share_youtube_link",
                            tags,
                            tagIds,
                            "youtube_link"
                        )
                        // Prefixing with "" turns a null youtubeUrl into the text "null" instead
                        // of throwing. The link is then sent as the event's element value.
                        val link = "" + vf.youtubeUrl
                        val tracker = vf.analyticsTracker as AnalyticsTracker
                        val bundle = EnumMappers.buildBundle(tracker, "screen", "share_youtube_link", "element", link)
                        bundle.putString("category", "youtube_link")
                        tracker.sendEvent(bundle, "clicked_post_button")
                        // As on the story tab, both events are already sent before the offline
                        // check can stop the post.
                        if (!CommonUtils.isNetworkConnected(vf.activity)) {
                            Toast.makeText(vf.activity, R.string.noInternet, Toast.LENGTH_SHORT).show()
                            return
                        }
                        if (SessionManager2.getInstance(vf.context).isGuestLogin()) {
                            // Guests see login gate 9 with a CallbackHandler; signed-in users go
                            // straight to showProgress.
                            LoginGateDialog.show(9, vf.activity, CallbackHandler(vf, 12))
                        } else {
                            vf.showProgress()
                        }
                    }
                }
            }

            3 -> { // close web activity
                val activity = host as DiscoverWebActivity
                activity.onBackPressed()
            }

            4 -> { // explore close (analytics)
                val activity = host as ExploreAllToolsActivity
                // A zero start time skips the conversion. Otherwise the field is overwritten with
                // the elapsed time in whole seconds, e.g. a start at 10000 ms and a close at 17500
                // ms leaves 7 in startTimeMillis.
                if (activity.startTimeMillis != 0L) {
                    activity.startTimeMillis = System.currentTimeMillis() - activity.startTimeMillis
                    activity.startTimeMillis = TimeUnit.MILLISECONDS.toSeconds(activity.startTimeMillis)
                }
                activity.sendScrollDepthEvent()
                activity.onBackPressed()
            }

            5 -> { // open chrome from payment page
                val activity = host as InsideSalesPaymentActivity
                val builder = Builder()
                val tabIntent = builder.build()
                val uri = Uri.parse(activity.paymentPopUpData!!.ctaData.deeplinkValue)
                // Setting the package makes the custom tab open in Chrome specifically, not in any
                // browser that supports custom tabs.
                tabIntent.intent.setPackage("com.android.chrome")
                tabIntent.launchUrl(activity, uri)
                val p = Bundle()
                // The CTA text is logged after the launch, read from the same paymentPopUpData
                // that supplied the link.
                p.putString("cta", activity.paymentPopUpData!!.ctaData.text)
                p.putString("screen_name", "inside_sale_payment")
                (activity.chatClient as AnalyticsTracker).logEvent("clicked_cta", p)
            }

            6 -> { // notes - add moment
                val activity = host as NoteListActivity
                (activity.chatClient as AnalyticsTracker).trackFabClick(activity.previousScreen, "Personal Moments", "add new moments")
                val screen = activity.previousScreen
                val i = Intent(activity, CreateNoteActivity::class.java)
                i.putExtra("previous_screen", screen)
                // Request code 1003 identifies this launch when the note screen returns its result
                // to NoteListActivity.
                activity.startActivityForResult(i, 1003)
            }

            7 -> { // close notif reminder
                val activity = host as NotificationReminderActivityNew
                activity.finish()
            }

            8 -> { // notification settings back
                val activity = host as NotificationSettingsActivity
                activity.onBackPressed()
            }

            9 -> { // payment activity close
                val activity = host as PaymentPageActivity
                // RESULT_OK plus the result extra "page_close" tells the screen that started the
                // payment page that it was closed by hand.
                val i = Intent().apply { putExtra("result", "page_close") }
                activity.setResult(Activity.RESULT_OK, i)
                activity.finish()
            }

            10 -> { // scan tool close
                val activity = host as ScanToolActivity
                activity.onBackPressed()
            }

            else -> { // view all topics -> search
                // Every id outside 0 to 10 lands here, so the host must then be
                // ViewAllTopicsActivity. Search opens with "Topic" and an empty query.
                val activity = host as ViewAllTopicsActivity
                SearchActivity.startWithQuery(activity, "Topic", "")
            }
        }
    }
}

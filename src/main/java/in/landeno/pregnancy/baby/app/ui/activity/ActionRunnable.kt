/*
 * Bundles many small deferred UI steps into one Runnable: a caller builds it with a target object
 * and an integer action code, and run() casts the target to the type that code expects and
 * performs that screen's step. Each branch trusts the pairing, so a target of the wrong type fails
 * with a ClassCastException only when the runnable executes, not when it is built. Several codes
 * first unwrap a listener or callback to reach the owning activity or fragment. Any code outside 0
 * to 24 falls to the weight tracker branch.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import app.cache.DispatchingCallback
import community.ImageLoadListener2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.payload.LoadingFlag
import app.ui.general.ContestFragment
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFileV2
import `in`.landeno.pregnancy.baby.app.utils.NativeKeyManager
import java.util.concurrent.ExecutorService
import app.prefs.AppPreferences
import app.analytics.params.HomeCardUtils
import org.greenrobot.eventbus.EventBus

/** Runs one of several deferred UI actions, selected by [action], on [target]. */
class ActionRunnable(val target: Any, val action: Int) : Runnable {
    /**
     * Every branch touches views, shows toasts or finishes activities, so the runnable must
     * execute on the main thread, as the main-looper Handler in FollowResultCallback arranges for
     * code 18.
     */
    override fun run() {
        when (action) {
            0 -> {
                val edit = target as BabyDetailsEdit
                val flag = BabyDetailsEdit.DEFAULT_FLAG
                // Subscribers on the default EventBus receive LoadingFlag(true) before the edit
                // container is hidden.
                EventBus.getDefault().post(LoadingFlag(true))
                edit.binding.holder.container.visibility = View.GONE
                // The comparison ignores case, so "Image" or "IMAGE" also log the image event and
                // show the image message; any other source shows the profile message and logs
                // nothing.
                if (edit.uploadSource.equals("image", ignoreCase = true)) {
                    val analyticsUtil = edit.chatClient as FirebaseAnalyticsUtil
                    analyticsUtil.trackSimpleEvent("saved_baby_image_successfully")
                    Toast.makeText(
                        edit.applicationContext,
                        R.string.text_image_updated_successfully,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        edit.applicationContext,
                        R.string.text_profile_updated_successfully,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The tooltip appears only when the stored int is exactly 1; a missing key reads
                // as 0 and skips it.
                val prefs = (edit.preferenceManager as AppPreferences).getContextPrefs()
                if (prefs.getInt("BabyEditPhotoTooltip", 0) == 1) {
                    edit.showPhotoTooltip()
                }
            }

            1 -> {
                // The PageSelectListener target is only a carrier; its owner must be a
                // BabySizeComparisonNew.
                val main = (target as PageSelectListener).owner as BabySizeComparisonNew
                main.binding.loadingView.visibility = View.GONE
            }

            2 -> {
                val activity = target as ChooseFreeGiftActivity
                HomeCardUtils.makeGone(activity.binding.stripBinding.progressBar)
                HomeCardUtils.makeGone(activity.binding.rootLayout)
            }

            // A failure inside setupTabs is recorded in Crashlytics and swallowed, so the fragment
            // keeps whatever tabs it already had and the app keeps running.
            3 -> {
                val fragment = target as ContestFragment
                val index = CommonActivity.defaultIndex
                try {
                    fragment.setupTabs()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            4 -> {
                // Codes 4 and 5 do the same thing and differ only in the wrapper that leads to the
                // DailyTipDetailActivity.
                val main = (target as DispatchingCallback).second as DailyTipDetailActivity
                main.binding.ninthSectionLayout.visibility = View.GONE
            }

            5 -> {
                val main = (target as CallbackDispatcher).target as DailyTipDetailActivity
                main.binding.ninthSectionLayout.visibility = View.GONE
            }

            6 -> {
                // Code 6 only turns on the feedback dialog flag in preferences; codes 12, 14, 15,
                // 19, 23, 24 and the fallback branch do the same for their screens, and code 22
                // does it behind an activity liveness check.
                val main = target as DiscoverWebActivity
                val state = DiscoverWebActivity.INITIAL_STATE
                (main.preferenceManager as AppPreferences).setShowFeedbackDialog(true)
            }

            7 -> {
                val main = target as FreshChat
                val value = FreshChat.DEFAULT_VALUE
                main.finish()
            }

            8 -> {
                // The view animates from whatever alpha and offset it currently has to fully
                // opaque at its resting position over 400 ms, slowing at the end, so the caller is
                // expected to set the starting alpha and translation beforehand.
                val view: View = target as View
                val backgroundExecutor: ExecutorService = HomeActivity.backgroundExecutor
                view.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(400)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }

            9 -> {
                val main = (target as HomeActivityCallback).homeActivity
                // The fragment is touched only while the current activity exists and is not
                // finishing; a null community fragment is skipped.
                if (main.currentActivity != null && !main.currentActivity.isFinishing) {
                    val fragment = main.communityFragment
                    if (fragment != null) {
                        fragment.setLoadingState(true)
                    }
                }
            }

            10 -> {
                val main = (target as AnimationStateListener).activity as HomeActivity
                if (main.currentActivity != null && !main.currentActivity.isFinishing) {
                    // The deep link opens only when the home screen is maximized and landing data
                    // exists, but the overlays are hidden and the bottom bar flag cleared whenever
                    // the activity is alive.
                    if (main.isMaximized && main.homePipData.landingData != null) {
                        main.openLandingDeepLink()
                    }
                    main.binding.homeContent.overlayView.visibility = View.GONE
                    main.binding.homeContent.overlayContainer.visibility = View.GONE
                    main.isBottomBarVisible = false
                }
            }

            11 -> {
                val main =
                    (target as ImageLoadListener2).owner as HomeArticleDetailsActivity
                // The feed must be non-null and hold at least one file, otherwise this throws; the
                // header loads only when the first file has an image URL, and its MIME type is
                // passed as is.
                val imageUrl =
                    (main.feed!!.files[0] as CommonFileV2).getImageUrl()
                val mime_type =
                    (main.feed!!.files[0] as CommonFileV2).getMime_type()
                if (imageUrl != null) {
                    main.loadHeaderImage(imageUrl, mime_type)
                }
            }

            12 -> {
                val main = target as InfographicDetailPage
                val position = InfographicDetailPage.INITIAL_POSITION
                (main.preferenceManager as AppPreferences).setShowFeedbackDialog(true)
            }

            13 -> {
                val main =
                    (target as ImageLoadListener2).owner as InfographicDetailPage
                // Same as code 11 for the infographic page, except that the feed is read without a
                // null assertion.
                val imageUrl =
                    (main.feed.files[0] as CommonFileV2).getImageUrl()
                val mime_type =
                    (main.feed.files[0] as CommonFileV2).getMime_type()
                if (imageUrl != null) {
                    main.loadHeaderImage(imageUrl, mime_type)
                }
            }

            14 -> {
                ((target as LiveVideoSessionActivity).sessionManager as AppPreferences).setShowFeedbackDialog(true)
            }

            15 -> {
                val main = target as NoteListActivity
                val count = NoteListActivity.INITIAL_COUNT
                (main.preferenceManager as AppPreferences).setShowFeedbackDialog(true)
            }

            16 -> {
                (target as NotificationReminderActivity).finish()
            }

            17 -> {
                (target as NotificationReminderActivityNew).finish()
            }

            18 -> {
                val main = (target as FollowResultCallback).host as QnATabActivity
                // Code 18 restyles three label and card pairs from the already toggled follow
                // state: followed shows primary-colored text on white cards, not followed shows
                // white text on primary cards.
                if (main.tagDetail!!.isFollow) {
                    main.binding.textLabel2.setTextColor(
                        main.resources.getColor(R.color.colorPrimary)
                    )
                    main.binding.cardFirst.setCardBackgroundColor(
                        main.resources.getColor(R.color.white)
                    )
                    main.binding.textLabel9.setTextColor(
                        main.resources.getColor(R.color.colorPrimary)
                    )
                    main.binding.cardThird.setCardBackgroundColor(
                        main.resources.getColor(R.color.white)
                    )
                    main.binding.textLabel5.setTextColor(
                        main.resources.getColor(R.color.colorPrimary)
                    )
                    main.binding.cardSecond.setCardBackgroundColor(
                        main.resources.getColor(R.color.white)
                    )
                    // With interest set, all three labels get the joined text; otherwise only
                    // labels 9 and 2 change and label 5 keeps its previous text.
                    if (main.tagDetail!!.interest) {
                        main.binding.textLabel9.setText(R.string.text_joined)
                        main.binding.textLabel2.setText(R.string.text_joined)
                        // The analytics action depends only on isFollow, so both interest branches
                        // log the same follow event with the screen prefix joined directly to the
                        // tag description.
                        main.binding.textLabel5.setText(R.string.text_joined)
                        (main.chatClient as FirebaseAnalyticsUtil).trackTagScreenView(
                            main.tagId.toInt(),
                            "clicked_follow",
                            main.screenPrefix + main.tagDetail!!.getDescription(),
                            "" + main.tagDetail!!.getDescription()
                        )
                    } else {
                        main.binding.textLabel9.setText(R.string.text_following_topic)
                        main.binding.textLabel2.setText(R.string.text_following_topic)
                        (main.chatClient as FirebaseAnalyticsUtil).trackTagScreenView(
                            main.tagId.toInt(),
                            "clicked_follow",
                            main.screenPrefix + main.tagDetail!!.getDescription(),
                            "" + main.tagDetail!!.getDescription()
                        )
                    }
                } else {
                    main.binding.textLabel2.setTextColor(Color.WHITE)
                    main.binding.cardFirst.setCardBackgroundColor(
                        main.resources.getColor(R.color.colorPrimary)
                    )
                    main.binding.textLabel9.setTextColor(Color.WHITE)
                    main.binding.cardThird.setCardBackgroundColor(
                        main.resources.getColor(R.color.colorPrimary)
                    )
                    main.binding.textLabel5.setTextColor(Color.WHITE)
                    main.binding.cardSecond.setCardBackgroundColor(
                        main.resources.getColor(R.color.colorPrimary)
                    )
                    // For example, a join string of "Join" would read "+ Join" on all three
                    // labels.
                    if (main.tagDetail!!.interest) {
                        main.binding.textLabel9.text =
                            "+ " + main.currentActivity.getString(R.string.text_interest_join)
                        main.binding.textLabel2.text =
                            "+ " + main.currentActivity.getString(R.string.text_interest_join)
                        main.binding.textLabel5.text =
                            "+ " + main.currentActivity.getString(R.string.text_interest_join)
                        (main.chatClient as FirebaseAnalyticsUtil).trackTagScreenView(
                            main.tagId.toInt(),
                            "clicked_unfollow",
                            main.screenPrefix + main.tagDetail!!.getDescription(),
                            "" + main.tagDetail!!.getDescription()
                        )
                    } else {
                        main.binding.textLabel9.setText(R.string.text_follow)
                        main.binding.textLabel2.setText(R.string.text_follow)
                        (main.chatClient as FirebaseAnalyticsUtil).trackTagScreenView(
                            main.tagId.toInt(),
                            "clicked_unfollow",
                            main.screenPrefix + main.tagDetail!!.getDescription(),
                            "" + main.tagDetail!!.getDescription()
                        )
                    }
                }
            }

            19 -> {
                val main = target as ScanToolActivity
                val index = ScanToolActivity.DEFAULT_INDEX
                (main.preferenceManager as AppPreferences).setShowFeedbackDialog(true)
            }

            20 -> {
                val activity = (target as SearchCallbacks).activity
                // Repeats the search with the activity's current query and the given boolean
                // options.
                activity.performSearch(activity.currentQuery, true, false)
            }

            21 -> {
                val main = target as SearchLocationActivity
                // An empty selected location skips the places lookup; results go to a
                // LocationSearchListener built with code 1 on the same activity.
                if (main.selectedLocation.isNotEmpty()) {
                    main.placesRepository.searchPlaces(
                        main.selectedLocation,
                        NativeKeyManager.getGooglePlacesApiKey(),
                        LocationSearchListener(main, 1)
                    )
                }
            }

            22 -> {
                val main = target as VideoLinkArticleFeedDetailActivity
                val position = VideoLinkArticleFeedDetailActivity.DEFAULT_POSITION
                // The feedback flag is set only while the current activity exists and is not
                // finishing.
                if (main.currentActivity != null && !main.currentActivity.isFinishing) {
                    (main.preferenceManager as AppPreferences).setShowFeedbackDialog(true)
                }
            }

            23 -> {
                val main = target as WeeklyCareActivityNewV2
                val index = WeeklyCareActivityNewV2.FIRST_INDEX
                (main.preferenceManager as AppPreferences).setShowFeedbackDialog(true)
            }

            24 -> {
                val main = target as WeeklyTrackerInfantActivity
                val index = WeeklyTrackerInfantActivity.FIRST_INDEX
                (main.preferenceManager as AppPreferences).setShowFeedbackDialog(true)
            }

            else -> {
                // Any code not matched above lands here, so the target must then be a
                // WeightTracker.
                val main = target as WeightTracker
                val screenId = WeightTracker.SCREEN_ID
                (main.preferenceManager as AppPreferences).setShowFeedbackDialog(true)
            }
        }
    }
}

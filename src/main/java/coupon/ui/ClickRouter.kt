/*
 * Routes View clicks for many unrelated screens, view holders and dialogs through one listener
 * class. Each instance stores a target object and an integer action id, and onClick casts the
 * target to the type that id expects before acting on it. Many branches forward the click to the
 * target or navigate back from it. Others follow or leave a tag, change track selection through a
 * media control view, log search-card analytics, advance a splash retry counter, or run the
 * post-signup flow that picks a deeplink and launches the next activity stack. The id and the
 * target type must match: the casts happen only on click, so a mismatch throws ClassCastException
 * then.
 */
package coupon.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.media3.ui.PlayerControlView
import app.ads.DialogClickListener as TagDialogClickListener
import app.analytics.AnalyticsTracker
import androidx.media3.common.Player
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.errors.AppUtils
import org.greenrobot.eventbus.EventBus
import app.notifications.DataStoreExecutor
import ui.animation.OverflowAnimator
import app.payload.ValueHolder
import app.playback.CampaignController
import app.playerui.TrackSelectionDialog
import app.playerui.TrackViewHolder
import app.prefs.AppPreferences
import search.ui.AllSearchFragment
import search.ui.CommonSearchFragment
import app.splash.NavigationCommand
import app.splash.NavigateToCommand
import app.tracker.CacheStore
import app.tracks.TrackParameters
import app.tracks.TrackParametersBuilder
import app.ui.general.DialogActionListener
import app.ui.general.EarnCoinWebFragment
import app.ui.general.TagCommunityFragment
import app.util.CommonUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralWebActivity
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.mvvm.models.WebViewHeading
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.CouponListActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.holders.AvailableCouponItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.holders.SearchCouponStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customPage.CustomFieldsView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.featuredfeed.FeaturedFeedActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.myloCashWallet.MyloCashWalletActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.BannerCarouselPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpRatingAndReviewsCountViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.notifPermission.NotificationPermissionActivity
import `in`.landeno.pregnancy.baby.app.services.HomeDataLoadService
import `in`.landeno.pregnancy.baby.app.ui.CommentBox
import `in`.landeno.pregnancy.baby.app.ui.activity.FollowResultCallback
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SignUpTermsActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.EstimatedLogViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorFragment
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifFollowViewHolder
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.dalnolor.listeners.BackTodayListener
import java.util.Calendar

/**
 * Click listener that routes a click to one of several targets, chosen by [actionId].
 */
class ClickRouter(
    val target: Any?,
    val actionId: Int
) : View.OnClickListener {
    /**
     * The clicked view is only read by the branches that forward it and by action 10. Action 10
     * checks the view's id through a non-null assertion, so a null view throws there.
     */
    override fun onClick(v: View?) {
        // Ids 0 to 23 each expect one target type. Every other id, including negatives, falls to
        // the else branch, which treats the target as a NotifFollowViewHolder.
        when (actionId) {
            // Requires bottomSheetDialog to be set; if it is null, the click throws.
            0 -> (target as CouponListActivity).bottomSheetDialog!!.dismiss()
            1 -> AvailableCouponItemViewHolder.onDetailsClick(target as AvailableCouponItemViewHolder, v)
            2 -> {
                SearchCouponStripViewHolder.onBindClick(target as SearchCouponStripViewHolder, v)
            }
            // Back navigation inside the web view is tried first. The host activity's back
            // handling runs only when the web view has no history, and that path requires the
            // fragment to still be attached.
            3 -> (target as EarnCoinWebFragment).let {
                if (it.binding.contentWebView != null && it.binding.contentWebView.canGoBack()) {
                    it.binding.contentWebView.goBack()
                } else {
                    it.activity!!.onBackPressed()
                }
            }
            4 -> {
                var tagCommunityFragment = target as TagCommunityFragment
                // A tag that is not yet followed is followed after a connectivity check. An
                // already-followed tag instead gets a confirmation dialog before leaving.
                if (!tagCommunityFragment.tagDetail.isFollow) {
                    if (CommonUtils.isNetworkConnected(tagCommunityFragment.activity)) {
                        tagCommunityFragment.homeScreenBinding.progressBar.visibility = View.VISIBLE
                        var followCallback = FollowResultCallback(
                            tagCommunityFragment,
                            tagCommunityFragment.requireActivity(),
                            tagCommunityFragment.tagDetail,
                            3
                        )
                        // The callback is invoked directly, as if textLabel2 had been tapped, so
                        // the follow goes through the same handling as a tap on that label.
                        followCallback.onClick(tagCommunityFragment.homeScreenBinding.textLabel2)
                        // The term_id is turned into a string by concatenation before posting, so
                        // a term_id of 42 is posted as "42" for EventBus subscribers.
                        val followClickedEventData =
                            ValueHolder("" + tagCommunityFragment.tagDetail.term_id)
                        EventBus.getDefault()
                            .post(followClickedEventData)
                    } else {
                        Toast.makeText(
                            tagCommunityFragment.getActivity(),
                            R.string.text_no_internet_access,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Button roles are paired against their labels. The negative button carries
                    // the "yes" text and a TagDialogClickListener with action 1, while the
                    // positive "no" button gets a DialogActionListener with action 0.
                    var alertDialogHelper =
                        AlertDialogHelper()
                    alertDialogHelper.init(
                        tagCommunityFragment.context,
                        tagCommunityFragment.resources.getString(R.string.unfollow_group),
                        tagCommunityFragment.resources.getString(R.string.warning_leave_group)
                    )
                    alertDialogHelper.setNegativeButton(
                        tagCommunityFragment.getString(R.string.text_yes),
                        TagDialogClickListener(tagCommunityFragment, 1)
                    )
                    alertDialogHelper.setPositiveButton(
                        tagCommunityFragment.getString(R.string.text_no),
                        DialogActionListener(alertDialogHelper, 0)
                    )
                    alertDialogHelper.showDialog()
                }
            }
            5 -> (target as CustomFieldsView).customFieldListener
            6 -> {
                PlayerControlView.a(target as PlayerControlView)
            }
            // Acts only when h0 is non-null and, cast to Player, reports command 29 as available.
            // Otherwise the click does nothing and k stays open.
            7 -> (target as TrackSelectionDialog).let {
                val playerView: PlayerControlView = it.playerControlView
                if (playerView.h0 != null && (playerView.h0!! as Player).isCommandAvailable(29)) {
                    // The current parameters are copied into a builder, track type 1 is cleared
                    // and then enabled again, and the rebuilt parameters are written back through
                    // the same h0 object cast to CampaignController.
                    val parametersBuilder =
                        TrackParametersBuilder((playerView.h0 as CampaignController).getTrackParameters())
                    parametersBuilder.clearTrackType(1)
                    parametersBuilder.enableTrackType(1)
                    (playerView.h0 as CampaignController).setTrackParameters(
                        TrackParameters(parametersBuilder)
                    )

                    // Only this path updates itemDescriptions. Action 9 changes parameters without
                    // touching the description list.
                    playerView.f.itemDescriptions[1] =
                        playerView.resources.getString(R.string.exo_track_selection_auto)
                    playerView.k.dismiss()
                }
            }
            // The holder's adapter position picks the action. Position 0 calls e with g and
            // position 1 calls e with i, both with the same z anchor. Any other position,
            // including a negative one, dismisses k.
            8 -> (target as TrackViewHolder).let {
                val adapter = it.controlView
                val position = it.adapterPosition
                val anchor = adapter.z
                if (position == 0) {
                    adapter.e(adapter.g, anchor)
                } else if (position == 1) {
                    adapter.e(adapter.i, anchor)
                } else {
                    adapter.k.dismiss()
                }
            }
            // Uses the same guard as action 7, but clears track type 3 and sets ignoredTrackFlags
            // to -3 instead of enabling a type again.
            9 -> (target as TrackSelectionDialog).let {
                val dialogPlayerControlView: PlayerControlView =
                    it.playerControlView
                if (dialogPlayerControlView.h0 != null && (dialogPlayerControlView.h0!! as Player).isCommandAvailable(
                        29
                    )
                ) {
                    val parametersBuilder =
                        TrackParametersBuilder((dialogPlayerControlView.h0 as CampaignController).getTrackParameters())
                    parametersBuilder.clearTrackType(3)
                    parametersBuilder.ignoredTrackFlags = -3
                    (dialogPlayerControlView.h0 as CampaignController).setTrackParameters(
                        TrackParameters(parametersBuilder)
                    )
                    dialogPlayerControlView.k.dismiss()
                }
            }
            // The hide timer is reset on every click, even when the view id matches neither
            // overflow id. Only those two ids start an animator.
            10 -> (target as OverflowAnimator).let {
                it.resetHideTimer()
                if (v!!.id == R.id.exo_overflow_show) {
                    it.showOverflowAnimator.start()
                } else if (v.id == R.id.exo_overflow_hide) {
                    it.hideOverflowAnimator.start()
                }
            }
            11 -> (target as FeaturedFeedActivity).let {
                it.onBackPressed()
            }
            // Opens the fixed guidelines page in GeneralWebActivity. The CommentBox's own context
            // serves both to build the intent and to start it.
            12 -> (target as CommentBox).let {
                it.getContext().startActivity(
                    GeneralWebActivity.newIntent(
                        it.getContext(),
                        "https://community.example/community-guidelines"
                    )
                )
            }
            // The nullable cast lets a null target reach onHeadingClick as null instead of failing
            // here.
            13 -> HomeNewArticleDetailAdapter.ArticleHeadingViewHolder.onHeadingClick(
                target as WebViewHeading?,
                v
            )
            // Same nullable-cast pattern as action 13: a null target is passed through to
            // forwardClickToBinding.
            14 -> HomeNewArticleDetailAdapter.MoreArticleViewHolder.forwardClickToBinding(
                (target as HomeNewArticleDetailAdapter.MoreArticleViewHolder?),
                v
            )
            // Hides llAnim and sets the calendar back to full opacity; no other state changes.
            15 -> (target as GetBabyInfo).let {
                it.binding.llAnim.visibility = View.GONE
                it.binding.calendar.alpha = 1.0f
            }
            // Order matters in this flow. First the signup analytics event and the terms status
            // are recorded. Then a null resultExtra aborts to language selection. Otherwise caches
            // and services are reset, a deeplink is resolved and consumed, reminders are
            // scheduled, and an activity stack is launched before this activity finishes.
            16 -> (target as SignUpTermsActivity).let {
                (it.chatClient as AnalyticsTracker).logEvent("confirmed_signup")

                val preferenceManager = (it.preferenceManager as AppPreferences)
                // The container becomes visible in two cases: when there is no experiment data, or
                // when the digit is not "na" and is absent from show_loading_animation_screen. For
                // example, digit "3" against a value holding only "1" and "2" shows the container,
                // while one holding "3" leaves it as it is.
                if (preferenceManager.onboardingLastDigit != "na" && preferenceManager.onboardingExperimentData != null && !preferenceManager.onboardingExperimentData.getShow_loading_animation_screen()
                        .contains(preferenceManager.onboardingLastDigit)
                ) {
                    it.binding.container.visibility = View.VISIBLE
                } else if (preferenceManager.onboardingExperimentData == null) {
                    it.binding.container.visibility = View.VISIBLE
                }
                // Acceptance is stored before the status check, so the early-return path below
                // keeps it as well.
                StaticHelpers.putString(preferenceManager, "sign_up_terms_status", "accepted")
                var status = it.resultExtra
                var sessionManagerInstance =
                    SessionManager2.Companion

                var timeDiff = "" + Calendar.getInstance().timeInMillis
                app.util2.CommonUtils.sendBundleString(
                    it.chatClient as AnalyticsTracker,
                    "total_response_time",
                    timeDiff,
                    "login_successful_with_gif_end"
                )

                // A null resultExtra resets the onboarding status to empty and clears the task
                // into SelectLanguageActivity, with HIDE_ALREADY_HAVE_AN_ACCOUNT set to true.
                // Nothing after the return runs.
                if (status == null) {
                    it.showToast("Please fill your details first")
                    preferenceManager.setOnboardingStatus("")
                    val intent = Intent(
                        it,
                        SelectLanguageActivity::class.java
                    )
                    intent.putExtra("HIDE_ALREADY_HAVE_AN_ACCOUNT", true)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    it.startActivity(intent)
                    it.finish()
                    return
                }
                // From here the signup is treated as complete. The Crashlytics device key is set
                // from the android_id secure setting, the home data service is stopped and the
                // cache store is cleared. A cache failure is only recorded, so the flow continues.
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "device_id",
                    Settings.Secure.getString(it.getContentResolver(), "android_id")
                )
                it.stopService(Intent(it, HomeDataLoadService::class.java))

                try {
                    CacheStore.getInstance(it).clear()
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                preferenceManager.setD0Cache(false)
                // Only the exact status "successGuest" shows the guest toast; any other non-null
                // status continues without one.
                if (status == "successGuest") {
                    Toast.makeText(
                        it,
                        it.getString(R.string.text_logged_as_guest),
                        Toast.LENGTH_LONG
                    ).show()
                }
                val referralCode = preferenceManager.contextPrefs.getString(
                    "REFERRAL_CODE",
                    null
                )
                // A non-empty post-login deeplink wins; otherwise fall back to the exit deeplink, then the login strip
                val deeplinkIntent: Intent? = run {
                    // A post-login deeplink that is present but empty is skipped without being
                    // cleared, so evaluation falls through to the exit deeplink check.
                    if (preferenceManager.postLoginDeeplink != null && preferenceManager.postLoginDeeplink.deeplink != null) {
                        var deeplink = preferenceManager.postLoginDeeplink.deeplink
                        if (deeplink.length > 0) {
                            val deeplinkIntent =
                                DeeplinkHandler(it).getDeeplinkIntent(
                                    preferenceManager.postLoginDeeplink
                                )
                            // Clearing the stored deeplink after building its intent means a later
                            // pass through this flow will not pick it up again.
                            preferenceManager.postLoginDeeplink = null
                            return@run deeplinkIntent
                        }
                    }
                    // Any exitDeeplinkPath of 0 or more is turned into a deeplink string together
                    // with the stored exit value; for example, 5 becomes "5". Values below 0 mean
                    // there is no exit deeplink. The stored exit deeplink is cleared once its
                    // intent is built.
                    if (preferenceManager.exitDeeplinkPath > -1) {
                        var responseListHomeBannerCardDetail =
                            ResponseListHomeBannerCardsDetails()
                        responseListHomeBannerCardDetail.deeplink =
                            "" + preferenceManager.exitDeeplinkPath
                        responseListHomeBannerCardDetail.deeplink_value =
                            preferenceManager.exitDeeplinkValue

                        var deeplinkIntent =
                            DeeplinkHandler(it).getDeeplinkIntent(
                                responseListHomeBannerCardDetail
                            )
                        preferenceManager.clearExitDeeplink()
                        deeplinkIntent
                    } else if (preferenceManager.loginTopStripData != null) {
                        var topStripData = preferenceManager.loginTopStripData
                        var responseListHomeBannerCardDetail =
                            ResponseListHomeBannerCardsDetails()
                        responseListHomeBannerCardDetail.deeplink = "" + topStripData.deeplink
                        responseListHomeBannerCardDetail.deeplink_value =
                            topStripData.deeplink_value
                        // The extra value is copied only when it is non-null and has at least one
                        // character; otherwise deeplinkExtraValue keeps its default.
                        if (topStripData.deeplink_extra_value != null && topStripData.deeplink_extra_value.length > 0) {
                            responseListHomeBannerCardDetail.deeplinkExtraValue =
                                topStripData.deeplink_extra_value
                        }

                        var deeplinkIntent =
                            DeeplinkHandler(it).getDeeplinkIntent(
                                responseListHomeBannerCardDetail
                            )
                        // Like the other deeplink sources, the top strip data is consumed once its
                        // intent is built.
                        preferenceManager.loginTopStripData = null
                        deeplinkIntent
                    } else {
                        null
                    }
                }

                try {
                    // The full reminder set is scheduled only for shop-eligible users whose login
                    // type is not SHOP_FIRST. Cancelling the daily reminder and scheduling the
                    // first-open reminder depend only on the login type. Any exception in this
                    // block is recorded and does not stop the navigation below.
                    if (sessionManagerInstance.getInstance(it.activityContext)
                            .isShopEligible()
                    ) {
                        if (sessionManagerInstance.getInstance(it.activityContext)
                                .getLoginTypeEnum() !== LoginType.SHOP_FIRST
                        ) {
                            app.util3.AppHelpers.scheduleAllReminders(it)
                            app.util3.AppHelpers.scheduleEveningReminders(it)
                            app.util3.AppHelpers.scheduleScanTestNotification(it)
                            AppUtils.initAlarmComponents(it, false, false)
                            app.util3.AppHelpers.scheduleSnippetReminder(it)
                        }
                    }

                    // For shop first experiment use case
                    if (sessionManagerInstance.getInstance(it)
                            .getLoginTypeEnum() !== LoginType.SHOP_FIRST
                    ) {
                        // Cancel Daily Reminder Notification
                        app.util3.AppHelpers.cancelDailyReminder(it)

                        // Schedule First Open Reminder Notification
                        app.util3.AppHelpers.scheduleFirstOpenReminder(it)
                    }
                } catch (ex: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance()
                        .recordException(ex)
                }
                try {
                    // With a resolved deeplink, the stack is launched as home, then the deeplink
                    // target, then the intent from createPermissionIntent. Without a deeplink,
                    // navigateAfterPermissionCheck picks the destination.
                    if (deeplinkIntent != null) {
                        val homeIntent = HomeActivity.createIntent(it)
                        var intent =
                            DataStoreExecutor.createPermissionIntent(
                                it,
                                it.notifScreen
                            )

                        it.startActivities(
                            arrayOf(
                                homeIntent, deeplinkIntent, intent
                            )
                        )

                        // The further launch below applies only on API 33 and later, on first
                        // open, and when the notification popup has not yet been shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && preferenceManager.isFirstOpen && !preferenceManager.isNotifPopupShown) {
                            if (it.currentActivity!!.checkSelfPermission(
                                    Manifest.permission.POST_NOTIFICATIONS
                                ) != PackageManager.PERMISSION_GRANTED && !sessionManagerInstance.getInstance(
                                    it.activityContext
                                ).isNotificationPromptShown()
                            ) {
                                // The popup-available flag is cleared as soon as the notification
                                // permission is found missing and no prompt has been shown yet.
                                preferenceManager.setNotifPermissionPopupAvailable(false)
                                // shouldShowNotificationPopup picks the last intent of the stack:
                                // either the createPermissionIntent result, or a plain
                                // NotificationPermissionActivity intent carrying an empty bundle.
                                if (it.shouldShowNotificationPopup()) {
                                    it.startActivities(
                                        arrayOf(
                                            HomeActivity.createIntent(
                                                it
                                            ),
                                            deeplinkIntent,
                                            DataStoreExecutor.createPermissionIntent(
                                                it,
                                                it.notifScreen
                                            ),
                                        )
                                    )
                                } else {
                                    val indents: MutableList<Intent> =
                                        ArrayList()
                                    indents.add(HomeActivity.createIntent(it))
                                    val bundle = Bundle()
                                    var notificationPermissionIntent = Intent(
                                        it,
                                        NotificationPermissionActivity::class.java
                                    )
                                    notificationPermissionIntent.putExtras(bundle)
                                    indents.add(deeplinkIntent)
                                    indents.add(notificationPermissionIntent)

                                    it.startActivities(indents.toTypedArray())
                                }
                            } else {
                                // No permission popup needed. Just start HomeActivity and deeplink.
                                it.startActivities(
                                    arrayOf(
                                        HomeActivity.createIntent(it),
                                        deeplinkIntent
                                    )
                                )
                            }
                        } else {
                            // Just start HomeActivity and deeplink.
                            it.startActivities(
                                arrayOf(
                                    HomeActivity.createIntent(it),
                                    deeplinkIntent
                                )
                            )
                        }
                    } else {
                        it.navigateAfterPermissionCheck()
                    }
                } catch (e: Exception) {
                    // Any failure while building or launching the stack is recorded and falls back
                    // to navigateAfterPermissionCheck, so navigation still happens.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    it.navigateAfterPermissionCheck()
                }
                // Every path that gets past the null-status return finishes here, including the
                // fallback.
                it.finish()
            }
            17 -> (target as MyloCashWalletActivity).let {
                it.onBackPressed()
            }
            // The analytics event is logged even without a search strip, with the literal "null"
            // as deeplink and a null deeplink_value. Only the navigation step needs the strip.
            18 -> (target as AllSearchFragment).let {
                val params = Bundle()
                params.putString("screen_name", "search")
                if (it.searchStrip != null) {
                    params.putString("deeplink", "" + it.searchStrip.deeplink)
                    params.putString("deeplink_value", it.searchStrip.deeplinkValue)
                } else {
                    params.putString("deeplink", "null")
                    params.putString("deeplink_value", null)
                }
                params.putString("card_name", it.binding.titleText.text.toString())
                params.putString("query", it.keyword)
                params.putString("subtab_screen_name", it.categoryName)
                params.putString("shape", "search_strip")
                (it.analyticsTracker as AnalyticsTracker).logEvent("clicked_card_in_search", params)
                if (it.searchStrip != null) {
                    var responseListHomeBannerCardDetail =
                        ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardDetail.deeplink_value = it.searchStrip.deeplinkValue
                    responseListHomeBannerCardDetail.deeplink = "" + it.searchStrip.deeplink
                    var intent =
                        DeeplinkHandler(it.activity).getDeeplinkIntent(
                            responseListHomeBannerCardDetail
                        )
                    // The intent is started only if the handler produced one and the fragment is
                    // still attached to an activity.
                    if (intent != null && it.activity != null) {
                        it.startActivity(intent)
                    }
                }
            }
            // Unlike action 18, nothing is logged when searchStrip is null. The card name comes
            // from errorText and the query from trackedQuery.
            19 -> (target as CommonSearchFragment).let {
                if (it.searchStrip != null) {
                    val params: Bundle =
                        StaticHelpers.bundleWithString("screen_name", "search")
                    params.putString("deeplink", "" + it.searchStrip.deeplink)
                    params.putString("deeplink_value", it.searchStrip.deeplinkValue)
                    params.putString("card_name", it.binding.errorText.text.toString())
                    params.putString("query", it.trackedQuery)
                    params.putString("subtab_screen_name", it.subTabName)
                    params.putString("shape", "search_strip")
                    (it.analyticsTracker as AnalyticsTracker).logEvent("clicked_card_in_search", params)
                    if (it.searchStrip != null) {
                        val responseListHomeBannerCardDetail =
                            ResponseListHomeBannerCardsDetails()
                        responseListHomeBannerCardDetail.deeplink_value =
                            it.searchStrip.deeplinkValue
                        responseListHomeBannerCardDetail.deeplink =
                            "" + it.searchStrip.deeplink
                        val intent =
                            DeeplinkHandler(it.activity).getDeeplinkIntent(
                                responseListHomeBannerCardDetail
                            )
                        if (intent != null && it.activity != null) {
                            it.startActivity(intent)
                        }
                    }
                }
            }
            // Each click increments retryCount, and navigation is forced from the third click
            // onward (count 3), as long as hasNavigated is still false. adShown is set before a
            // route is chosen. With a pendingIntent, the click marks hasNavigated, cancels the
            // timeout job and emits NavigateToCommand. Without one, it emits GoNextCommand but
            // leaves hasNavigated false, so later clicks can emit again.
            20 -> (target as SplashActivity).let {
                val vm = it.viewModel
                vm.retryCount++
                if (vm.retryCount > 2) {
                    val navigate = vm.navigationEvents
                    if (!vm.hasNavigated) {
                        vm.adShown = true
                        val pendingIntent = vm.pendingIntent
                        if (pendingIntent != null) {
                            vm.hasNavigated = true
                            vm.timeoutJob?.cancel(null)
                            navigate.tryEmit(NavigateToCommand(pendingIntent, true))
                        } else {
                            navigate.tryEmit(NavigationCommand.GoNextCommand)
                        }
                    }
                }
            }
            // Forwards both the holder and the clicked view to the holder's static video action
            // handler.
            21 -> BannerCarouselPdpViewHolderNew.handleVideoActionClick(
                target as BannerCarouselPdpViewHolderNew, v
            )
            // The non-null assertion makes a null holder throw, while a null onReviewsClick is
            // simply not invoked.
            22 -> (target as PdpRatingAndReviewsCountViewHolder?)!!.onReviewsClick?.invoke()
            // Delegates entirely to the fragment's goBackToToday.
            23 -> (target as DalnoLorFragment).goBackToToday()
            else -> NotifFollowViewHolder.onNameClick(target as NotifFollowViewHolder?, v)
        }
    }
}

/*
 * Performs one of several deferred home-screen actions on a HomeActivity, chosen by the taskId
 * fixed at construction. Ids 0 to 24 have their own branches, and any other id falls to the
 * location cleanup branch. Some branches schedule further instances of this class: id 10 runs id
 * 20 on the UI thread, and id 15 posts id 18 or id 19 after a delay. Many branches first check
 * that currentActivity exists and is not finishing, or that preferenceManager is non-null. They
 * then read or write AppPreferences values that decide whether a tooltip, nudge or prompt appears
 * again.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import `in`.landeno.pregnancy.baby.app.utils.CommonHelper
import app.prefs.AppPreferences
import app.ui.general.CommunityFragment
import app.ui.general.HomeFragment
import app.analytics.AnalyticsTracker
import settings.PreferenceHelper
import tasks.FragmentDelayedTask
import app.analytics.params.HomeCardUtils
import app.dispatch9.TaskDispatcher
import viewmodel.LazyViewModel
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * taskId picks the branch in run(), and the same class is reused with ids 18, 19 and 20 for work
 * that other branches schedule.
 */
class HomeDelayedTooltipTask(
    val homeActivity: HomeActivity,
    val taskId: Int
) : Runnable {
    // Each task id selects one deferred action of HomeActivity
    override fun run() {
        // The id never changes after construction, so an instance posted twice repeats the same
        // action.
        when (taskId) {
        0 -> {
        // The null check also protects the cast, since casting a null preferenceManager to the
        // non-null AppPreferences type would throw.
        val preferenceManager = homeActivity.preferenceManager
        if (preferenceManager != null) {
            (preferenceManager as AppPreferences).setCommunityTooltipShow(false)
        }
    }
        1 -> {
        // The task runs after a delay, so by then the activity may be finishing; the check avoids
        // building a tooltip against it.
        if (homeActivity.currentActivity != null && !homeActivity.currentActivity!!.isFinishing) {
            val homeFragment: HomeFragment? = homeActivity.homeFragment
            if (homeFragment != null && homeActivity.preferenceManager != null) {
                // getString and the binding need an attached fragment. When it is not added, the
                // tooltip is skipped, but showD1SearchTooltip below is still cleared.
                if (homeFragment.isAdded) {
                    val search_tooltip: String = homeFragment.getString(R.string.search_tooltip)
                    // An empty search_tooltip string skips the analytics call and the tooltip, yet
                    // the flag below is still saved as false.
                    if (!search_tooltip.equals("")) {
                        (homeFragment.eventTracker as AnalyticsTracker).trackPageNotFound(
                            null,
                            "search"
                        )
                        val tooltipBuilder = d00.c_2()
                        tooltipBuilder.c()
                        tooltipBuilder.c()
                        tooltipBuilder.e = 10
                        // TimeUnit.SECONDS.toMillis(90) evaluates to 90000.
                        tooltipBuilder.f = TimeUnit.SECONDS.toMillis(90)
                        tooltipBuilder.c()
                        tooltipBuilder.b = search_tooltip
                        tooltipBuilder.d()
                        tooltipBuilder.e(R.style.ToolTipLayoutDefaultStyle_Custom1)
                        val tooltipPosition = d00.b_2.e
                        tooltipBuilder.c()
                        tooltipBuilder.o = tooltipPosition
                        tooltipBuilder.c()
                        tooltipBuilder.l = homeFragment
                        tooltipBuilder.c()
                        tooltipBuilder.n = false
                        tooltipBuilder.a(homeFragment.binding.searchBar, d00.e_2.BOTTOM)
                        // The host activity is checked again because it is read from the fragment,
                        // which can lose its activity even while homeActivity.currentActivity is
                        // alive.
                        if (homeFragment.getActivity() != null && !homeFragment.getActivity()!!
                                .isFinishing()
                        ) {
                            val activity: FragmentActivity = homeFragment.getActivity()!!
                            tooltipBuilder.b()
                            // The created view is stored on the fragment before show(), so the
                            // fragment holds the only reference this code keeps to it.
                            homeFragment.tooltipView =
                                it.sephiroth.android.library.tooltip.g_2.a(
                                    activity,
                                    tooltipBuilder
                                )
                            homeFragment.tooltipView.show()
                        }
                    }
                }
                // Saved as false whether or not the tooltip was shown: after a detached fragment,
                // an empty string or a finishing host.
                PreferenceHelper.saveFlag(
                    homeActivity.preferenceManager as AppPreferences,
                    "showD1SearchTooltip",
                    false
                )
            }
        }
    }
        2 -> {
        // Passes longDelayMillis and the store text to setRedDotText, then logs an impression for
        // storeFragment. It runs without any currentActivity or preferenceManager check.
        val delayMillis: Long = HomeActivity.longDelayMillis
        val store_tooltip: String = homeActivity.getString(R.string.text_store_tool_tip)
        homeActivity.setRedDotText(delayMillis, store_tooltip)
        homeActivity.trackSubtabEvent(
            "impression_tooltip",
            false,
            "Checkout Nestly Store",
            homeActivity.getString(R.string.text_store_tool_tip),
            homeActivity.storeFragment
        )
    }
        3 -> {
        // Records the community visit, then moves GroupUpdatingToolTip from changeStage to true.
        // The comparison ignores case, and the default false for a missing key never matches, so
        // the write happens only from that one stored state.
        val preferenceManager2 = homeActivity.preferenceManager
        if (preferenceManager2 != null) {
            PreferenceHelper.saveFlag(
                preferenceManager2 as AppPreferences,
                "CommunityVisit",
                true
            )
            if ((homeActivity.preferenceManager as AppPreferences).getSharedPrefs()
                    .getString("GroupUpdatingToolTip", "false")
                    .equals("changeStage", ignoreCase = true)
            ) {
                val preferences: AppPreferences = homeActivity.preferenceManager as AppPreferences
                preferences.getEditor().putString("GroupUpdatingToolTip", "true")
                preferences.getEditor().apply()
            }
        }
    }
        4 -> {
        // Sets both the current tab and the last landing tab to community, so the two values agree
        // after this runs.
        val preferenceManager4 = homeActivity.preferenceManager
        if (preferenceManager4 != null) {
            (preferenceManager4 as AppPreferences).setCurrentTab("community")
            (homeActivity.preferenceManager as AppPreferences).setLastLandingTab("community")
        }
    }
        5 -> {
        // Raises the pop-up counter by one, for example from 3 to 4; id 8 does exactly the same.
        val preferenceManager5 = homeActivity.preferenceManager
        if (preferenceManager5 != null) {
            val appPreferences = preferenceManager5 as AppPreferences
            appPreferences.setPopUpTimes(appPreferences.getPopUpTimes() + 1)
        }
    }
        6 -> {

            // isWebLocationBanner is set before requestLocation(), so anything that call reads
            // already sees it as true.
            if (homeActivity.currentActivity != null && !homeActivity.currentActivity!!.isFinishing) {
                homeActivity.isWebLocationBanner = true
                homeActivity.requestLocation()
            }

        }
        // Calls showPendingPopup() with no lifecycle or preference check.
        7 -> homeActivity.showPendingPopup()
        8 -> {
        val preferenceManager8 = homeActivity.preferenceManager
        if (preferenceManager8 != null) {
            val appPreferences = preferenceManager8 as AppPreferences
            appPreferences.setPopUpTimes(appPreferences.getPopUpTimes() + 1)
        }
    }
        9 -> {

            // Shows the same search tooltip as id 1, but on communityFragment. The body is wrapped
            // in a try, so any exception is recorded to Crashlytics and the flag after the try is
            // still saved as false.
            if (homeActivity.currentActivity != null && !homeActivity.currentActivity!!.isFinishing && homeActivity.preferenceManager != null) {
                val communityFragment: CommunityFragment = homeActivity.communityFragment
                try {
                    val search_tooltip: String = communityFragment.getString(R.string.search_tooltip)
                    if (!search_tooltip.equals("")) {
                        // tooltipType is set before the host activity is checked, so it reads
                        // search even when no tooltip ends up being created.
                        communityFragment.tooltipType = "search"
                        (communityFragment.eventTracker as AnalyticsTracker).trackPageNotFound(
                            null,
                            "search"
                        )
                        val tooltipBuilder = d00.c_2()
                        tooltipBuilder.c()
                        tooltipBuilder.c()
                        tooltipBuilder.e = 10
                        tooltipBuilder.f = TimeUnit.SECONDS.toMillis(90)
                        tooltipBuilder.c()
                        tooltipBuilder.b = search_tooltip
                        tooltipBuilder.d()
                        tooltipBuilder.e(R.style.ToolTipLayoutDefaultStyle_Custom1)
                        val tooltipPosition = d00.b_2.e
                        tooltipBuilder.c()
                        tooltipBuilder.o = tooltipPosition
                        tooltipBuilder.c()
                        tooltipBuilder.l = communityFragment
                        tooltipBuilder.c()
                        tooltipBuilder.n = false
                        tooltipBuilder.a(communityFragment.binding.searchBar, d00.e_2.BOTTOM)
                        if (communityFragment.getActivity() != null && !communityFragment.getActivity()!!
                                .isFinishing()
                        ) {
                            val activity: FragmentActivity = communityFragment.getActivity()!!
                            tooltipBuilder.b()
                            communityFragment.tooltip =
                                it.sephiroth.android.library.tooltip.g_2.a(activity, tooltipBuilder)
                            // search_tooltip is stored as true only when the tooltip was actually
                            // built for a live activity, just before show().
                            val appPreferences: AppPreferences =
                                communityFragment.preferenceManager as AppPreferences
                            appPreferences.getAppPrefsEditor().putBoolean(
                                "search_tooltip",
                                true
                            )
                            appPreferences.getAppPrefsEditor().apply()
                            communityFragment.tooltip.show()
                        }
                    }

                    // The tooltip is read back from the fragment, so one left from an earlier run
                    // also counts. If it is on screen, FragmentDelayedTask with id 2 runs after
                    // 95000 ms, which is 5000 ms more than the 90000 passed to the builder.
                    val tooltipView = communityFragment.tooltip
                    if (tooltipView != null && (tooltipView as View).isShown()) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            FragmentDelayedTask(communityFragment, 2),
                            TimeUnit.SECONDS.toMillis(95)
                        )
                    }
                } catch (e: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }

                PreferenceHelper.saveFlag(
                    homeActivity.preferenceManager as AppPreferences,
                    "showD1SearchTooltip",
                    false
                )
            }

        }
        10 -> {
        try {
            // Only when HomeCardUtils.isConnected reports a connection does this run id 20 on the
            // UI thread. An exception from either step is recorded, not rethrown.
            if (HomeCardUtils.isConnected(homeActivity.currentActivity)) {
                homeActivity.runOnUiThread(
                    HomeDelayedTooltipTask(
                        homeActivity,
                        20
                    )
                )
            }
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
        11 -> {
        // hideTooltips() runs even when preferenceManager is null. Id 12 does the same work but
        // skips both calls in that case.
        homeActivity.hideTooltips()
        val preferenceManager3 = homeActivity.preferenceManager
        if (preferenceManager3 != null) {
            (preferenceManager3 as AppPreferences).setCommunityTooltip(false)
        }
    }
        12 -> if (homeActivity.preferenceManager != null) {
            homeActivity.hideTooltips()
            (homeActivity.preferenceManager as AppPreferences).setCommunityTooltip(false)
        }
        13 -> {
        // This branch also needs footerTabs and firebaseConfig. An active tab campaign takes
        // priority; otherwise the nudge is considered only while tab_nudge_clicked is false.
        if (homeActivity.currentActivity != null && !homeActivity.currentActivity!!.isFinishing && homeActivity.footerTabs != null && homeActivity.preferenceManager != null && homeActivity.firebaseConfig != null) {
            if (homeActivity.isTabCampaignActive()) {
                homeActivity.showTabCampaign()
                homeActivity.trackTabCampaign()
            } else if (homeActivity.firebaseConfig != null && !(homeActivity.preferenceManager as AppPreferences).getAppPrefs()
                    .getBoolean("tab_nudge_clicked", false)
            ) {
                // The nudge shows when the stored footer campaign name differs from the remote
                // one. With stored A and remote B it shows; with A and A it does not.
                if (!(homeActivity.preferenceManager as AppPreferences).getFooterTabCampaign().equals(homeActivity.firebaseConfig!!
                        .getAppFooterTabCampaigns().getCampaign_name())
                ) {
                    homeActivity.showTabNudge()
                }
            }
        }
    }
        14 -> if (homeActivity.currentActivity != null && !homeActivity.currentActivity!!.isFinishing) {
        val activity = homeActivity.currentActivity
        // The list is built only while the activity is alive and holds 22 names in all. It is
        // passed together with the activity to CoroutineTasks.
        val configKeys = ArrayList<String>()
        configKeys.add("shop_first_bottom_nudge")
        configKeys.add("congo_screen_preg_ttc")
        configKeys.add("weekly_growth_tracker_animation")
        configKeys.add("firebase_disabled_events")
        configKeys.add("p2m_card_community")
        configKeys.add("scan_tool")
        configKeys.add("HELP_COUPON_PAGE")
        configKeys.add("HELP_PAYMENT_PAGE")
        configKeys.add("OnboardIngPregnancyMascot")
        configKeys.add("weight_tracker")
        configKeys.add("temperature_tool")
        configKeys.add("notif_time")
        configKeys.add("v1_version_validation_android")
        configKeys.add("weight_tracker_preg")
        configKeys.add("pay_online_strip")
        configKeys.add("spin_faq")
        configKeys.add("coin_tab")
        configKeys.add("pay_online_strip_on_popup")
        configKeys.add("duplicate_ques_settings")
        configKeys.add("notif_screen_time")
        configKeys.add("pls_payment_loader_state")
        configKeys.add("p2m_data_new")
        // Fetches the listed remote config keys in a background coroutine
        g10.f0_2.v(
            g10.f0_2.a(g10.n0_2.b),
            null,
            androidx.lifecycle.CoroutineTasks(activity, configKeys, null, 1),
            3
        )
    }
        15 -> {
        // Picks at most one prompt, in priority order. First is the community tooltip, while it
        // has fewer than 2 impressions and tool_tip_store_com is unset. Next is the store tooltip,
        // while its count is under 2 and it was not clicked. Last is a sixth-session store
        // tooltip.
        val delayMillis2: Long = HomeActivity.longDelayMillis
        if (homeActivity.currentActivity != null && !homeActivity.currentActivity!!.isFinishing) {
        // The visible pager page is read so that the third case can skip when that page is a
        // GeneralFragment with the same id as storeFragment.
        val homeFragmentWrapped: Fragment? = homeActivity.pagerAdapter.getFragment(
            homeActivity.binding.homeContent.viewPager.getCurrentItem()
        )
        if (homeActivity.preferenceManager != null && (homeActivity.preferenceManager as AppPreferences).getAppPrefs()
                .getInt("tool_tip_community_imp", 0) < 2 && !(homeActivity.preferenceManager as AppPreferences).getAppPrefs()
                .getBoolean("tool_tip_store_com", false)
        ) {
            // communityTooltipPending is set at once, while id 18 runs only after
            // mediumDelayMillis. Unlike the store branch, this one assigns a new pauseHandler
            // without calling removeCallbacksAndMessages first.
            homeActivity.communityTooltipPending = true
            homeActivity.pauseHandler = Handler(Looper.getMainLooper())
            homeActivity.pauseHandler.postDelayed(
                HomeDelayedTooltipTask(
                    homeActivity,
                    18
                ), HomeActivity.mediumDelayMillis.toLong()
            )
        } else if (homeActivity.preferenceManager != null && (homeActivity.preferenceManager as AppPreferences).getStoreTooltipCount() < 2 && !(homeActivity.preferenceManager as AppPreferences).isStoreTooltipClicked()
        ) {
            homeActivity.communityTooltipShown = true
            // Clearing the old handler drops anything still queued on it, such as a pending id 18,
            // before id 19 is posted after longDelayMillis.
            if (homeActivity.pauseHandler != null) {
                homeActivity.pauseHandler.removeCallbacksAndMessages(null)
            }
            homeActivity.pauseHandler = Handler(Looper.getMainLooper())
            homeActivity.pauseHandler.postDelayed(
                HomeDelayedTooltipTask(
                    homeActivity,
                    19
                ), delayMillis2.toLong()
            )
        } else if (homeActivity.preferenceManager != null && (homeActivity.preferenceManager as AppPreferences).getSessionCount() == 6 && !(homeActivity.preferenceManager as AppPreferences).getAppPrefs()
                .getBoolean("pdp_visited", false) && (homeFragmentWrapped !is GeneralFragment || homeActivity.storeFragment == null || homeFragmentWrapped.getId() != homeActivity.storeFragment
                .getId())
        ) {
            // isMother() selects both the shown text and the tracked label, through two separate
            // getHelperInstance calls.
            val quick_access_tooltip: String =
                if (CommonHelper.getHelperInstance(homeActivity.getApplicationContext())
                        .isMother()
                ) homeActivity.getString(R.string.text_store_mother_tool_tip) else homeActivity.getString(
                    R.string.text_store_preg_tool_tip
                )
            homeActivity.setRedDotText(delayMillis2, quick_access_tooltip)
            homeActivity.trackSubtabEvent(
                "impression_tooltip",
                false,
                if (CommonHelper.getHelperInstance(homeActivity.getApplicationContext())
                        .isMother()
                ) "Check Out safest Products for your Baby" else "Check Out Safest Products for you",
                quick_access_tooltip,
                homeActivity.storeFragment
            )
        }
        }
    }
        16 -> {

            // Both day counts must reach the same threshold parsed from getGullack_red_dot_days().
            // For example, with a threshold of 7, a Gullak date 8 days old passes but a shop
            // tooltip date 3 days old fails the whole check. A missing last_shop_tooltip_date is
            // read as 0L.
            if (homeActivity.currentActivity != null && !homeActivity.currentActivity!!.isFinishing && homeActivity.preferenceManager != null && homeActivity.firebaseConfig != null
                && CommonHelper.getHelperInstance(homeActivity.getApplicationContext())
                    .isShopEligible() && HomeActivity.daysSince(
                    (homeActivity.preferenceManager as AppPreferences).getLastGullakDate()
                ) >= java.lang.Integer.parseInt(homeActivity.firebaseConfig!!.getGullack_red_dot_days()) && HomeActivity.daysSince(
                    (homeActivity.preferenceManager as AppPreferences).getAppPrefs()
                        .getLong("last_shop_tooltip_date", 0L)
                ) >= java.lang.Integer.parseInt(homeActivity.firebaseConfig!!.getGullack_red_dot_days())
            ) {


                // The show limit comes from the config held by TaskDispatcher, not from
                // homeActivity.firebaseConfig, which supplies the day threshold.
                val rcvalue: FirebaseConfig =
                    TaskDispatcher.getInstance().target as FirebaseConfig
                if ((homeActivity.preferenceManager as AppPreferences).getShopTooltipShownTimes() < rcvalue.getShop_tooltip()
                        .getMaxShow()
                ) {
                    val appPreferences = homeActivity.preferenceManager as AppPreferences
                    // The count is raised and saved before showShopTooltip(). With getMaxShow() of
                    // 3, the tooltip can show at stored counts 0, 1 and 2, and stops once the
                    // value reaches 3.
                    val shownTimes = appPreferences.getShopTooltipShownTimes() + 1
                    appPreferences.getAppPrefsEditor().putInt("shop_tooltip_shown_times", shownTimes)
                    appPreferences.getAppPrefsEditor().apply()
                    homeActivity.showShopTooltip()
                    homeActivity.updateTabBadge(
                        homeActivity.storeFragment,
                        true,
                        ""
                    )
                }
            }
        }
        17 -> {
        if (homeActivity.currentActivity != null && !homeActivity.currentActivity!!.isFinishing) {
            // Makes the overlay visible only while the activity is alive, and parses the
            // background color from its hex string on every run.
            homeActivity.binding.homeContent.tooltipOverlay.setVisibility(View.VISIBLE)
            homeActivity.binding.homeContent.overlayBackground.setBackgroundColor(
                android.graphics.Color.parseColor(
                    "#b3000000"
                )
            )
        }
    }
        18 -> {
        // Reached from id 15 after mediumDelayMillis. It passes the community text and
        // longDelayMillis, then logs an impression for communityFragment.
        homeActivity.showCommunityTooltip(
            homeActivity.getString(R.string.text_com_tool_tip),
            HomeActivity.longDelayMillis
        )
        homeActivity.trackSubtabEvent(
            "impression_tooltip",
            false,
            "Checkout Nestly community",
            homeActivity.getString(R.string.text_com_tool_tip),
            homeActivity.communityFragment
        )
    }
        19 -> {
        // Reached from id 15 and does the same work as ids 2 and 21.
        val store_tooltip: String = homeActivity.getString(R.string.text_store_tool_tip)
        homeActivity.setRedDotText(HomeActivity.longDelayMillis, store_tooltip)
        homeActivity.trackSubtabEvent(
            "impression_tooltip",
            false,
            "Checkout Nestly Store",
            homeActivity.getString(R.string.text_store_tool_tip),
            homeActivity.storeFragment
        )
    }
        20 -> try {
        // Reached from id 10 when connected. subscriptionManager is pointed at the Wallet node.
        // Each run creates a new HomeWalletCallback, stores it in homeActivity.subscription,
        // replacing the previous reference, and adds it as a value listener.
        homeActivity.subscriptionManager =
            com.google.firebase.database.FirebaseDatabase.getInstance("https://realtime-db.example/").getReference(
                "Wallet"
            )
        // The helper's id is converted to a String because child() takes a path string.
        val valueOf: String = java.lang.String.valueOf(
            CommonHelper.getHelperInstance(
                homeActivity.appContext
            ).getId()
        )
        homeActivity.subscription = HomeWalletCallback(homeActivity)
        homeActivity.subscriptionManager.child(valueOf)
            .addValueEventListener(homeActivity.subscription)
    } catch (e: Exception) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
    }
        21 -> {
        val store_tooltip2: String = homeActivity.getString(R.string.text_store_tool_tip)
        homeActivity.setRedDotText(HomeActivity.longDelayMillis, store_tooltip2)
        homeActivity.trackSubtabEvent(
            "impression_tooltip",
            false,
            "Checkout Nestly Store",
            homeActivity.getString(R.string.text_store_tool_tip),
            homeActivity.storeFragment
        )
    }
        22 -> {
        // Builds a LazyViewModel from the package manager and calls load(). The object is not kept
        // anywhere.
        LazyViewModel(homeActivity.getPackageManager()).load()
    }
        23 -> {
        homeActivity.hideTooltips()
        // A timer is created only when none exists, so repeated runs do not start a second one.
        // The first argument is 1000000 times bannerDelayMillis, for example 5000 gives
        // 5000000000, and bannerDelayMillis itself is the second.
        if (homeActivity.countDownTimer == null) {
            val bannerDelayMillis: Long = homeActivity.bannerDelayMillis
            homeActivity.countDownTimer = PregnancyCountdownTimer(
                homeActivity,
                1000000L * bannerDelayMillis,
                bannerDelayMillis
            ).start()
        }
    }
        24 -> {
        if (homeActivity.currentActivity != null && !homeActivity.currentActivity!!.isFinishing) {
            val homeFragment2: HomeFragment? = homeActivity.homeFragment
            // Needs a home fragment with a non-null layoutManager and a mother profile.
            // cardsAdapter may still be null, in which case nothing is shown.
            if (homeFragment2 != null && homeFragment2.layoutManager != null && CommonHelper.getHelperInstance(
                    homeFragment2.getActivity()
                ).isMother()
            ) {
                val newHomeCardsAdapter: NewHomeCardsAdapter? = homeFragment2.cardsAdapter
                newHomeCardsAdapter?.showBabyTooltipForP2m()
            }
        }
    }
        else -> {
            // Any id outside 0 to 24 lands here. If no location has arrived yet, updates for
            // locationListener are removed and the community fragment, when present, leaves its
            // loading state.
            if (homeActivity.currentActivity != null && !homeActivity.currentActivity!!.isFinishing && !homeActivity.locationReceived && homeActivity.locationManager != null) {
                homeActivity.locationManager
                    .removeUpdates(homeActivity.locationListener)
                val communityFragment3: CommunityFragment? = homeActivity.communityFragment
                communityFragment3?.setLoadingState(false)
            }
        }
    }
    }
}

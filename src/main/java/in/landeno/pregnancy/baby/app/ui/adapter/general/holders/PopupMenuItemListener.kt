/*
 * Routes a popup menu click to the handler for one screen, chosen by the integer type given at
 * construction. Values 0 and 1 pass the click to static helpers on the feeding history and growth
 * tracker view holders and return their answer. Values 2, 3 and 4, and every other value, cast
 * host to the community, home, discover or general tab fragment and handle the menu here. In those
 * cases extra must be the PopupMenu itself so a branch can dismiss it, and the method then returns
 * false. Most entries log an analytics event, then open an activity, a dialog or a share flow
 * through the fragment's activity.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import callbacks.ShareCallback
import app.component.SingletonComponentImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.launch.AppEntryPoint
import app.dispatch9.TaskDispatcher as FeedbackSettings
import app.ui.general.CommunityFragment
import app.ui.general.DiscoverFragment
import app.ui.general.FeedbackRatingDialog
import app.ui.general.GeneralTabFragment
import app.ui.general.HomeFragment
import app.ui.general.LoginGateDialog
import fragments.ReferCallback
import app.suspend.CollectionUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralWebActivity
import app.util3.AppHelpers
import app.helpers.ServiceLocator
import app.util.CommonUtils
import app.prefs.AppPreferences
import app.callbacks6.MultiCallbackHandler as HomeReferCallback
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.growthTracker.GrowthArticleWeekCard
import `in`.landeno.pregnancy.baby.app.ui.activity.CommonFragmentActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.MyFeedActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ProfileEditCommon
import `in`.landeno.pregnancy.baby.app.ui.activity.Settings
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector
import `in`.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerMainCardViewHolder
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper

/**
 * Popup menu click handler shared by several screens. [type] selects the screen,
 * [host] is the owning view holder or fragment and [extra] is its item or popup menu.
 */
class PopupMenuItemListener(@JvmField val type: Int, @JvmField val host: Any,
                            @JvmField val extra: Any) : PopupMenu.OnMenuItemClickListener {

    /**
     * Callers must pair type with matching host and extra objects, because every branch starts
     * with unchecked casts that throw ClassCastException on a mismatch. Each of 0 to 4 maps to
     * exactly one branch, and any other number, negative ones included, falls through to the
     * general tab branch.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (type) {
            // feeding history item
            0 -> {
                val feedingHistoryViewholder : FeedingHistoryViewholder = host as FeedingHistoryViewholder
                val responseGeneralData : ResponseGeneralData = extra as ResponseGeneralData
                // The view holder decides what the item does and whether the click counts as
                // consumed; its Boolean goes back to PopupMenu unchanged.
                return FeedingHistoryViewholder.onPopupMenuItemClicked(feedingHistoryViewholder
                    ,responseGeneralData,item)
            }
            // growth tracker main card
            1 -> {
                val holder = host as GrowthTrackerMainCardViewHolder
                // Here extra must be the GrowthArticleWeekCard for the card that opened the menu,
                // and the holder's answer is returned as is.
                return GrowthTrackerMainCardViewHolder.dispatchMenuItemClick(holder, extra as GrowthArticleWeekCard,item)
            }
            // discover overflow menu
            4 -> {
                val fragmentDiscover = host as DiscoverFragment
                val popupMenu: PopupMenu = extra as PopupMenu
                // Each matched entry first logs trackAllToolsOverflowClick with the fragment's
                // previous screen and a fixed label, then acts and dismisses the popup. An id not
                // listed here does nothing.
                when (item.itemId) {
                    R.id.about_us -> {
                        (fragmentDiscover.analyticsTracker as AnalyticsTracker).trackAllToolsOverflowClick(fragmentDiscover.previousScreen, "About us")
                        // The activity!! and window!! assertions throw if the fragment is detached
                        // or the dialog has no window. The dialog uses the about_us_dialog layout,
                        // dims the screen behind it to half, and closes on an outside tap.
                        val dialog = Dialog(fragmentDiscover.activity!!)
                        dialog.setContentView(R.layout.about_us_dialog)
                        dialog.window!!.setDimAmount(0.5f)
                        dialog.setCanceledOnTouchOutside(true)
                        val tvDialogVersion = dialog.findViewById<TextView>(R.id.tvDialogVersion)
                        try {
                            // The label takes versionName from the installed package, so a
                            // versionName of 2.4.0 shows Version 2.4.0. If the lookup throws
                            // NameNotFoundException, the exception goes to Crashlytics and the
                            // dialog still opens with the layout's own text.
                            val pInfo = fragmentDiscover.activity!!.packageManager.getPackageInfo(fragmentDiscover.activity!!.packageName, 0)
                            val version = pInfo.versionName
                            tvDialogVersion!!.text = "Version $version"
                        } catch (e: PackageManager.NameNotFoundException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }

                        dialog.show()
                        popupMenu.dismiss()
                    }
                    R.id.edit_profile -> {
                        (fragmentDiscover.analyticsTracker as AnalyticsTracker).trackAllToolsOverflowClick(fragmentDiscover.previousScreen, "Edit Profile")
                        ProfileEditCommon.start(fragmentDiscover.activity)
                        popupMenu.dismiss()
                    }
                    R.id.settings -> {
                        (fragmentDiscover.analyticsTracker as AnalyticsTracker).trackAllToolsOverflowClick(fragmentDiscover.previousScreen, "Settings")
                        val settingsActivity = Intent(fragmentDiscover.context, Settings::class.java)
                        // The same value goes under both an upper-case and a lower-case key, so
                        // Settings finds it under either spelling. The other screens set only the
                        // lower-case key.
                        settingsActivity.putExtra("PREVIOUS_SCREEN", "Discover menu popup")
                        settingsActivity.putExtra("previous_screen", "Discover menu popup")
                        fragmentDiscover.startActivity(settingsActivity)
                        popupMenu.dismiss()
                    }
                    R.id.feedback -> {
                        (fragmentDiscover.analyticsTracker as AnalyticsTracker).trackAllToolsOverflowClick(fragmentDiscover.previousScreen, "Feedback")
                        val activity = fragmentDiscover.activity
                        // resolve the dialog's dependencies from the app component
                        val component = ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
                        // These calls run on the cast component before the dialog is built. The
                        // cast above throws if the locator returns some other component type.
                        component.getSession()
                        component.getStore()
                        component.getCache()
                        FeedbackSettings.getInstance()
                        val feedbackRatingDialog = FeedbackRatingDialog()
                        // autoPrompt is false in every menu-opened case. helpMode is true for
                        // feedback and false for rate_us, so one dialog class serves both entries.
                        // Every branch shows it on the activity's supportFragmentManager under the
                        // tag FEEDBACK_DIALOG.
                        feedbackRatingDialog.autoPrompt = false
                        feedbackRatingDialog.helpMode = true
                        feedbackRatingDialog.show(activity!!.supportFragmentManager, "FEEDBACK_DIALOG")
                        popupMenu.dismiss()
                    }
                    R.id.rate_us -> {
                        (fragmentDiscover.analyticsTracker as AnalyticsTracker).trackAllToolsOverflowClick(fragmentDiscover.previousScreen, "Rate Us")
                        val activity = fragmentDiscover.activity
                        val component = ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
                        component.getSession()
                        component.getStore()
                        component.getCache()
                        FeedbackSettings.getInstance()
                        val feedbackRatingDialog = FeedbackRatingDialog()
                        feedbackRatingDialog.autoPrompt = false
                        feedbackRatingDialog.helpMode = false
                        feedbackRatingDialog.show(activity!!.supportFragmentManager, "FEEDBACK_DIALOG")
                        popupMenu.dismiss()
                    }
                    R.id.refer_a_friend -> {
                        (fragmentDiscover.analyticsTracker as AnalyticsTracker).trackAllToolsOverflowClick(fragmentDiscover.previousScreen, "Refer a Friend")
                        // The share is attempted only when the network check passes. ShareHelper
                        // gets the activity, the store page address, the localized refer message
                        // and the source label refer. When offline, a short toast appears instead,
                        // and the popup is dismissed either way.
                        if (CommonUtils.isNetworkConnected(fragmentDiscover.activity)) {
                            val text_message = fragmentDiscover.getString(R.string.text_refer_message)
                            val shareHelper = ShareHelper(fragmentDiscover.activity, "https://play.google.com/store/apps/details?id=in.landeno.pregnancy.baby.app", text_message, 0, "refer", false)
                            shareHelper.shareContent()
                        } else {
                            Toast.makeText(fragmentDiscover.activity, "No internet found", Toast.LENGTH_SHORT).show()
                        }
                        popupMenu.dismiss()
                    }
                }
                // This returns false even when an entry matched and was handled, so PopupMenu is
                // told the click was not consumed.
                return false

            }
            // community overflow menu
            2 -> {
                // Community entries log through trackScreenEventById with community as the screen,
                // except feedback and skipped, which log nothing.
                val fragmentCommunity = host as CommunityFragment
                val popupMenu: PopupMenu = extra as PopupMenu
                val itemId = item.itemId
                if (itemId == R.id.refer_a_friend) {
                    (fragmentCommunity.analyticsTracker as AnalyticsTracker).trackScreenEventById("clicked_share_app", "community")
                    if (CommonUtils.isNetworkConnected(fragmentCommunity.activity)) {
                        // A guest does not share directly: LoginGateDialog opens with a
                        // ShareCallback bound to this fragment. A signed-in user goes straight to
                        // referFriend.
                        if (SessionManager2.getInstance(fragmentCommunity.context).isGuestLogin()) {
                            LoginGateDialog.show(1, fragmentCommunity.activity, ShareCallback(fragmentCommunity, 8))
                        } else {
                            fragmentCommunity.referFriend()
                        }
                    } else {
                        // This offline toast uses a string resource. The discover, home and
                        // general tab branches use a literal English message instead.
                        Toast.makeText(fragmentCommunity.activity, R.string.text_no_internet_found, Toast.LENGTH_SHORT).show()
                    }
                    popupMenu.dismiss()
                } else if (itemId == R.id.rate_us) {
                    (fragmentCommunity.analyticsTracker as AnalyticsTracker).trackScreenEventById("clicked_rate_us", "community")
                    val activity = fragmentCommunity.activity
                    val component = ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
                    component.getSession()
                    component.getStore()
                    component.getCache()
                    FeedbackSettings.getInstance()
                    val feedbackRatingDialog = FeedbackRatingDialog()
                    feedbackRatingDialog.autoPrompt = false
                    feedbackRatingDialog.helpMode = false
                    feedbackRatingDialog.show(activity!!.supportFragmentManager, "FEEDBACK_DIALOG")
                    popupMenu.dismiss()
                } else if (itemId == R.id.settings) {
                    (fragmentCommunity.analyticsTracker as AnalyticsTracker).trackScreenEventById("clicked_settings", "community")
                    val intent = Intent(fragmentCommunity.context, Settings::class.java)
                    intent.putExtra("previous_screen", "Community menu popup")
                    fragmentCommunity.startActivity(intent)
                    popupMenu.dismiss()
                } else if (itemId == R.id.feedback) {
                    val commonTabActivity = fragmentCommunity.activity
                    val component = ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
                    component.getSession()
                    component.getStore()
                    component.getCache()
                    FeedbackSettings.getInstance()
                    val feedbackRatingDialog = FeedbackRatingDialog()
                    feedbackRatingDialog.autoPrompt = false
                    feedbackRatingDialog.helpMode = true
                    feedbackRatingDialog.show(commonTabActivity!!.supportFragmentManager, "FEEDBACK_DIALOG")
                    popupMenu.dismiss()
                } else if (itemId == R.id.myActivity) {
                    (fragmentCommunity.analyticsTracker as AnalyticsTracker).trackScreenEventById("clicked_my_activity", "community")
                    val activity = fragmentCommunity.activity
                    // My activity and interest both open CommonFragmentActivity, but build the
                    // intent in different ways. Here a raw EXTRA_FRAGMENT_NAME extra of 4 is set,
                    // while interest calls createFragmentIntent with 3.
                    val intent = Intent(activity, CommonFragmentActivity::class.java)
                    intent.putExtra("EXTRA_FRAGMENT_NAME", 4)
                    activity!!.startActivity(intent)
                    popupMenu.dismiss()
                } else if (itemId == R.id.interest) {
                    (fragmentCommunity.analyticsTracker as AnalyticsTracker).trackScreenEventById("clicked_interest", "community")
                    fragmentCommunity.startActivity(CommonFragmentActivity.createFragmentIntent(3, fragmentCommunity.activity))
                    popupMenu.dismiss()
                } else if (itemId == R.id.unanswered) {
                    (fragmentCommunity.analyticsTracker as AnalyticsTracker).trackScreenEventById("clicked_unanswered_question", "community")
                    // The unanswered and skipped entries both open MyFeedActivity and differ only
                    // in the feed name string passed to openFeed.
                    MyFeedActivity.openFeed(fragmentCommunity.activity, "UnansweredUI")
                    popupMenu.dismiss()
                } else if (itemId == R.id.skipped) {
                    MyFeedActivity.openFeed(fragmentCommunity.activity, "Skipped")
                    popupMenu.dismiss()
                } else if (itemId == R.id.community_guidelines) {
                    (fragmentCommunity.analyticsTracker as AnalyticsTracker).trackScreenEventById("clicked_guidelines", "community")
                    // The community guidelines page opens inside GeneralWebActivity rather than an
                    // external browser.
                    fragmentCommunity.startActivity(GeneralWebActivity.newIntent(fragmentCommunity.activity, "https://shop.example/community-guidelines"))
                    popupMenu.dismiss()
                }
                return false

            }
            // home (digest) overflow menu
            3 -> {
                // Home entries log under the digest screen name through the same
                // trackScreenEventById call that the community branch uses.
                val fragmentHome = host as HomeFragment
                val popupMenu: PopupMenu = extra as PopupMenu
                // This is declared once for the whole branch and assigned only in the settings
                // entry.
                val intent: Intent
                val i = item.itemId
                if (i == R.id.refer_a_friend) {
                    (fragmentHome.analyticsTracker as AnalyticsTracker).trackScreenEventById("clicked_share_app", "digest")
                    if (CommonUtils.isNetworkConnected(fragmentHome.activity)) {
                        // The guest check reads the session through the activity. A guest goes
                        // through LoginGateDialog with a HomeReferCallback bound to this fragment,
                        // and any other user calls referFriend directly.
                        if (SessionManager2.getInstance(fragmentHome.activity).isGuestLogin()) {
                            LoginGateDialog.show(1, fragmentHome.activity, HomeReferCallback(fragmentHome, 10))
                        } else {
                            fragmentHome.referFriend()
                        }
                    } else {
                        Toast.makeText(fragmentHome.activity, "No internet found", Toast.LENGTH_SHORT).show()
                    }
                    popupMenu.dismiss()
                } else if (i == R.id.settings) {
                    (fragmentHome.analyticsTracker as AnalyticsTracker).trackScreenEventById("clicked_settings", "digest")
                    intent = Intent(fragmentHome.context, Settings::class.java)
                    intent.putExtra("previous_screen", "Home menu popup")
                    fragmentHome.startActivity(intent)
                    popupMenu.dismiss()
                } else if (i == R.id.feedback) {
                    (fragmentHome.analyticsTracker as AnalyticsTracker).trackScreenEventById("clicked_feedback", "digest")
                    val activity = fragmentHome.activity
                    val component = ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
                    component.getSession()
                    component.getStore()
                    component.getCache()
                    FeedbackSettings.getInstance()
                    val feedbackRatingDialog = FeedbackRatingDialog()
                    feedbackRatingDialog.autoPrompt = false
                    feedbackRatingDialog.helpMode = true
                    feedbackRatingDialog.show(activity!!.supportFragmentManager, "FEEDBACK_DIALOG")
                } else if (i == R.id.rate_us) {
                    (fragmentHome.analyticsTracker as AnalyticsTracker).trackScreenEventById("clicked_rate_us", "digest")
                    val activity = fragmentHome.activity
                    val component = ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
                    component.getSession()
                    component.getStore()
                    component.getCache()
                    FeedbackSettings.getInstance()
                    val feedbackRatingDialog = FeedbackRatingDialog()
                    feedbackRatingDialog.autoPrompt = false
                    feedbackRatingDialog.helpMode = false
                    feedbackRatingDialog.show(activity!!.supportFragmentManager, "FEEDBACK_DIALOG")
                    popupMenu.dismiss()
                } else if (i == R.id.about_us) {
                    (fragmentHome.analyticsTracker as AnalyticsTracker).trackScreenEventById("clicked_about_us", "digest")
                    val dialog = Dialog(fragmentHome.activity!!)
                    dialog.setContentView(R.layout.about_us_dialog)
                    dialog.window!!.setDimAmount(0.5f)
                    dialog.setCanceledOnTouchOutside(true)
                    val tvDialogVersion = dialog.findViewById<TextView>(R.id.tvDialogVersion)
                    try {
                        // This builds the same Version label as the discover branch, in a single
                        // expression. A NameNotFoundException from getPackageInfo is recorded, and
                        // the dialog is still shown.
                        tvDialogVersion!!.text = "Version " + fragmentHome.activity!!.packageManager.getPackageInfo(fragmentHome.activity!!.packageName, 0).versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                    dialog.show()
                    popupMenu.dismiss()
                } else if (i == R.id.edit_profile) {
                    (fragmentHome.analyticsTracker as AnalyticsTracker).trackScreenEventById("clicked_edit_profile", "digest")
                    ProfileEditCommon.start(fragmentHome.activity)
                    popupMenu.dismiss()
                } else if (i == R.id.change_stage) {
                    (fragmentHome.stripDataRepository as AppPreferences).setExitDeeplinkEntrySource("digest_ellipsis")
                    // The stage checks run in the order mother, pregnant, then ttc as the
                    // fallback. A session that reports both mother and pregnant is therefore
                    // treated as mother. Each path logs the current stage with a profile date:
                    // DATE_OF_BIRTH for mother, DUE_DATE for pregnant and an empty string for ttc.
                    // Only the pregnant and ttc paths also log a popup-viewed event.
                    if (SessionManager2.getInstance(fragmentHome.context).isMother()) {
                        (fragmentHome.analyticsTracker as AnalyticsTracker).trackStageChangeClick("mother", SessionManager2.getInstance(fragmentHome.context).getProfileField(AppConfigKeys.DATE_OF_BIRTH))
                        StageSelector.startForStageChange(fragmentHome.activity!!, "mother")
                    } else if (SessionManager2.getInstance(fragmentHome.context).isPregnant()) {
                        (fragmentHome.analyticsTracker as AnalyticsTracker).trackStageChangeClick("pregnant", SessionManager2.getInstance(fragmentHome.context).getProfileField(AppConfigKeys.DUE_DATE))
                        (fragmentHome.analyticsTracker as AnalyticsTracker).trackChangeStagePopupViewed("switch_to_mother")
                        StageSelector.startForStageChange(fragmentHome.activity!!, "pregnant")
                    } else {
                        (fragmentHome.analyticsTracker as AnalyticsTracker).trackStageChangeClick("ttc", "")
                        (fragmentHome.analyticsTracker as AnalyticsTracker).trackChangeStagePopupViewed("switch_to_ttc")
                        StageSelector.startForStageChange(fragmentHome.activity!!, "ttc")
                    }
                } else if (i == R.id.change_language) {
                    // Language selection is delegated to AppHelpers with the fragment's activity.
                    AppHelpers.openLanguageSelection(fragmentHome.activity)
                }
                return false

            }
            // general tab overflow menu
            else -> {
                // General tab entries log no analytics events. The host's mainTabKey is used only
                // in the settings extra.
                val fragmentGeneralTab = host as GeneralTabFragment
                val popupMenu: PopupMenu = extra as PopupMenu
                val itemId = item.itemId
                when (itemId) {
                    R.id.about_us -> {
                        // The about dialog opens only when the fragment has no pending refresh and
                        // its activity is a HomeActivity. The popup is dismissed whether or not
                        // the dialog appears. Here window?. skips the dim step when there is no
                        // window, rather than throwing.
                        if (!fragmentGeneralTab.hasPendingRefresh && fragmentGeneralTab.activity is HomeActivity) {
                            val dialog = Dialog(fragmentGeneralTab.activity as HomeActivity)
                            dialog.setContentView(R.layout.about_us_dialog)
                            val window = dialog.window
                            window?.setDimAmount(0.5f)
                            dialog.setCanceledOnTouchOutside(true)
                            val tvDialogVersion = dialog.findViewById<TextView>(R.id.tvDialogVersion)
                            try {
                                val pInfo = (fragmentGeneralTab.activity as HomeActivity).packageManager.getPackageInfo((fragmentGeneralTab.activity as HomeActivity).packageName, 0)
                                val version = pInfo.versionName
                                tvDialogVersion!!.text = "Version $version"
                            } catch (e: PackageManager.NameNotFoundException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }

                            dialog.show()
                        }
                        popupMenu.dismiss()
                    }
                    R.id.change_stage -> {
                        (fragmentGeneralTab.sharedPreferencesUtil as AppPreferences).setExitDeeplinkEntrySource("general_tab_ellipsis")
                        if (SessionManager2.getInstance(fragmentGeneralTab.context).isMother()) {
                            StageSelector.startForStageChange(fragmentGeneralTab.activity!!, "mother")
                        } else if (SessionManager2.getInstance(fragmentGeneralTab.context).isPregnant()) {
                            StageSelector.startForStageChange(fragmentGeneralTab.activity!!, "pregnant")
                        } else {
                            StageSelector.startForStageChange(fragmentGeneralTab.activity!!, "ttc")
                        }
                    }
                    R.id.edit_profile -> {
                        ProfileEditCommon.start(fragmentGeneralTab.activity)
                        popupMenu.dismiss()
                    }
                    R.id.settings -> {
                        val intent = Intent(fragmentGeneralTab.context, Settings::class.java)
                        // The extra includes the tab key, so a mainTabKey of health produces
                        // GeneralTab health menu popup.
                        intent.putExtra("previous_screen", "GeneralTab " + fragmentGeneralTab.mainTabKey + " menu popup")
                        fragmentGeneralTab.startActivity(intent)
                        popupMenu.dismiss()
                    }
                    R.id.feedback -> {
                        val generalTabActivity = fragmentGeneralTab.activity
                        val component = ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
                        component.getSession()
                        component.getStore()
                        component.getCache()
                        FeedbackSettings.getInstance()
                        val feedbackRatingDialog = FeedbackRatingDialog()
                        feedbackRatingDialog.autoPrompt = false
                        feedbackRatingDialog.helpMode = true
                        feedbackRatingDialog.show(generalTabActivity!!.supportFragmentManager, "FEEDBACK_DIALOG")
                    }
                    R.id.rate_us -> {
                        val generalTabActivity1 = fragmentGeneralTab.activity
                        val component = ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
                        component.getSession()
                        component.getStore()
                        component.getCache()
                        FeedbackSettings.getInstance()
                        val feedbackRatingDialog = FeedbackRatingDialog()
                        feedbackRatingDialog.autoPrompt = false
                        feedbackRatingDialog.helpMode = false
                        feedbackRatingDialog.show(generalTabActivity1!!.supportFragmentManager, "FEEDBACK_DIALOG")
                        popupMenu.dismiss()
                    }
                    R.id.refer_a_friend -> {
                        if (CommonUtils.isNetworkConnected(fragmentGeneralTab.activity)) {
                            // A guest is detected by comparing the LOGIN_TYPE profile field to
                            // guest while ignoring case, so Guest or GUEST also match. The other
                            // branches ask isGuestLogin. A guest goes through LoginGateDialog with
                            // a ReferCallback bound to this fragment, and any other user calls
                            // loadWithPinCode.
                            if (SessionManager2.getInstance(fragmentGeneralTab.activity).getProfileField(AppConfigKeys.LOGIN_TYPE).equals("guest", ignoreCase = true)) {
                                LoginGateDialog.show(1, fragmentGeneralTab.activity, ReferCallback(fragmentGeneralTab, 2))
                            } else {
                                fragmentGeneralTab.loadWithPinCode()
                            }
                        } else {
                            // The toast gets the application context through requireContext, which
                            // throws IllegalStateException if the fragment is no longer attached.
                            Toast.makeText(fragmentGeneralTab.requireContext().applicationContext, "No internet found", Toast.LENGTH_SHORT).show()
                        }
                        popupMenu.dismiss()
                    }
                    R.id.change_language -> {
                        AppHelpers.openLanguageSelection(fragmentGeneralTab.activity)
                    }
                }
                // As in the other fragment branches, this returns false whether or not an entry
                // matched.
                return false

            }
        }
    }
}

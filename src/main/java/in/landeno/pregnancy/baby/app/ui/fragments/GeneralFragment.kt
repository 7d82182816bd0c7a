/*
 * Loads the tab configuration for one key through the view model and builds one of three layouts
 * from the response: a single child fragment in the mainFragment container when there are no
 * sub-tabs, a WebView when the response carries an open link, or a ViewPager2 with a TabLayout
 * whose pages are GeneralTabFragment instances. setupFragment reads the arguments and prepares the
 * toolbar and badges. updateTabKey and onResume call loadTabs, which observes the view model
 * result with dataObserver. handleResponse then switches views and installs click listeners and
 * analytics. A sub-tab key saved in preferences is applied by restoreSubTab after a delay,
 * EventBus messages refresh or reposition the visible child page, and onDestroy tears down the
 * WebView, the pagers and the shared references.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import app.ui.general.CoinHistoryClickListener as CtaClickListener
import app.ui.general.GeneralClickListener
import app.ui.general.GeneralTabFragment
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.facebook.internal.n0_2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.FragmentGeneralBinding
import app.payload.BaseUiState
import app.payload.TabSwitchEvent
import app.payload.UrlHolder
import app.payload.UrlLabelPair
import factory.GeneralTabFragmentFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.FragmentEntryPoint2
import com.google.android.material.tabs.TabLayoutMediator
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralTabSelectedListener as TabListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import preferences.PreferenceHelper as BooleanPreferenceWriter
import app.dispatch9.TaskDispatcher
import app.util2.CommonUtils as StringPreferenceWriter
import app.coroutine.actions.GeneralViewModel
import app.analytics.params.HomeCardUtils
import community.WebChromeHandler
import app.ui.general.GeneralWebInterface
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ScreenChangeObserver
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.AppBarOffsetListener
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.ClickRouter
import `in`.landeno.pregnancy.baby.app.utils.Language as AppLanguage
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import `in`.landeno.pregnancy.baby.app.utils.ProfileImageLoader
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import app.comments.dpToPx
import app.dates.CommonUtils
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import base.BaseFragment
import app.prefs.AppPreferences

/**
 * Hosts one tab of the home or general screen; the fields below are filled from the arguments in
 * setupFragment and from each response in handleResponse, and most methods wrap their work in
 * try/catch and only record failures to Crashlytics.
 */
class GeneralFragment : BaseFragment(), FragmentEntryPoint2 {
    /**
     * Forwarded unchanged to both tab fragment factories; set from the PREVIOUS_SCREEN argument
     * only when that argument is non-empty.
     */
    @JvmField
    var previousScreen: String = ""
    /**
     * Forwarded to the factories and logged as query_params by trackGeneralScreen, but only for
     * category or bestsellers keys inside the general activity; other cases log the s/m/cm string
     * built from medium and campaign.
     */
    var queryParams: String = ""

    /**
     * Created lazily by the viewModels() delegate; setupFragment touches it once so it exists
     * before loadTabs calls loadTab on it.
     */
    private val viewModel: GeneralViewModel by viewModels()
    lateinit var binding: FragmentGeneralBinding

    /**
     * Key of the screen being shown; it picks the branch in handleResponse ("coins" uses the
     * app-bar pager, store keys use the single fragment name), and loadTabs overwrites it with the
     * key it loads.
     */
    var tabKey: String = ""
    /**
     * Analytics name for this tab; setupFragment falls back to tabKey when TAB_EVENT_NAME is null
     * or empty, and it also forms the suffix of the viewed_subtab_in_ event.
     */
    var tabEventName: String = ""
    /**
     * Compared against each key in applyTabSelection; when the selected key equals it, the
     * matching child's restoring flag is cleared and this is reset to empty.
     */
    private var selectedTabKey: String = ""
    /**
     * Sub-tab list from the latest response, earnTabs for "coins" and generalTabs otherwise; its
     * emptiness decides between the single fragment path and the pager path in handleResponse.
     */
    var tabs = ArrayList<ResponseGeneralData>()
    /**
     * Header title used by setupHeader when no coin tab name is stored; loadTabs copies the
     * TABNAME argument into it when that argument is non-empty.
     */
    private var tabTitle: String? = ""
    /**
     * Passed to createMainFragment; handleResponse replaces it with the Hindi or default tab name
     * when a general activity shows a non-sticky toolbar.
     */
    var tabNameEnglish: String? = ""
    /**
     * Becomes true on the first updateTabKey call, so only that first call triggers loadTabs;
     * later calls can only notify the child.
     */
    private var load_first_time_bottomnav = false
    /**
     * Cleared when restoreSubTab starts a delayed selection and set again only once the saved key
     * was found and its page selected.
     */
    var isLoaded = true
    /**
     * Used with campaign to build "s=app&m=<medium>&cm=<campaign>" for analytics; both stay empty
     * unless the arguments hold non-empty values.
     */
    var medium = ""
    var campaign = ""

    /**
     * Read from COUPON_DATA in setupFragment and forwarded to every tab fragment the factories
     * create.
     */
    var couponData: String = ""
    /**
     * Single observer instance reused by every loadTabs call for the LiveData the view model
     * returns.
     */
    private val dataObserver = ScreenChangeObserver(this, 3)

    var userId: Int = 0
    /**
     * When true, handleResponse stops before adding the single main fragment for an empty tab
     * list.
     */
    @JvmField
    var tabs_shown: Boolean = false
    /**
     * Maps each sub-tab key to its page; recreated empty by every loadTabs call and filled in tab
     * order by addGeneralTab, so iteration order matches page order.
     */
    lateinit var generalTabFragmentHashMap: LinkedHashMap<String, GeneralTabFragment>
    /**
     * Adapter for whichever pager is in use; a new one is built on every setupViewPager call and
     * it stays null until the first tabbed response.
     */
    var tabPageAdapter: TabPageAdapter? = null
    var isDrawerLayout: Boolean = false
    /**
     * True only when the isGeneralActivity argument is true; it hides the home header controls and
     * enables the category-specific analytics and titles.
     */
    var isGeneralActivity = false
    /**
     * Assigned only at the end of the non-coins tabbed branch of handleResponse, after
     * setupViewPager has run, so addGeneralTab guards each read with isInitialized.
     */
    lateinit var responseGeneralList: ResponseGeneralList
    /**
     * Handed to the factories; handleResponse creates an empty instance before the single fragment
     * path because createMainFragment needs a non-null value.
     */
    var eventsData: EventsData? = null
    private var firebaseConfig: FirebaseConfig? = null
    /**
     * Kept from the last tabbed response so later code can reach the full payload; onDestroy sets
     * it to null.
     */
    private var lastResponse: APICommonResponse<*>? = null
    /**
     * Pager currently in use, binding.viewPager for "coins" and binding.viewPagerNew otherwise.
     */
    private var currentViewPager: ViewPager2? = null
    /**
     * The single child created by createMainFragment; updateCartBadge, onResume and the EventBus
     * handlers call into it when there is no pager.
     */
    var generalTabFragment: GeneralTabFragment? = null
    /**
     * When true, the next tabbed response drops its open link and destroys the WebView instead of
     * loading the link again.
     */
    private var webViewOpened = false

    /**
     * Stores the refresh flag passed to the latest loadTabs call.
     */
    var forceRefresh: Boolean = false
    /**
     * Value handed to every child in applyTabSelection, as onTabVisible for the matching key and
     * as isTabActive for all the others.
     */
    @JvmField
    var isActiveTab: Boolean = false

    /**
     * Looked up from R.id.webview in setupFragment; every use checks for null because the lookup
     * can find nothing.
     */
    private var webView: WebView? = null

    private var mainCoordinator: CoordinatorLayout? = null
    private var jsBridge: GeneralWebInterface? = null
    /**
     * Kept so a later coins response removes the previous offset listener before adding a new one,
     * leaving only one attached.
     */
    private var appBarOffsetListener: AppBarOffsetListener? = null
    /**
     * Mediator and page callback from the last setupViewPager call, kept so the next call can
     * detach and unregister them before attaching new ones to the pager.
     */
    private var activeTabMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var pageChangePager: ViewPager2? = null

    /**
     * Builds one sub-tab page with the factory and registers it in both the key map and the
     * adapter, in that order. A null key throws before anything is stored, while a null tab name
     * throws after the map entry exists, leaving a map entry with no page. A duplicate key
     * replaces the map entry but adds a second page. The next-to-last argument is tabKey +
     * "_main_tab" only while tabs is empty, so "shop" gives "shop_main_tab"; otherwise it is an
     * empty string.
     */
    private fun addGeneralTab(responseGeneralData: ResponseGeneralData) {
        try {
            if (!(tabKey == "family_store" || tabKey == "myloshop" || tabKey == "shop_first_store")) {
                if (tabs.isNotEmpty()) {
                }
            }
            val generalTabFragment = GeneralTabFragmentFactory.createTabFragment(
                responseGeneralData.key!!,
                isGeneralActivity,
                eventsData,
                tabEventName,
                responseGeneralData.key!!,
                userId,
                0,
                couponData,
                if (::responseGeneralList.isInitialized) responseGeneralList.headerSearchIcon else false,
                queryParams,
                previousScreen,
                if (::responseGeneralList.isInitialized) responseGeneralList.headerCartIcon else false,
                if (tabs.isEmpty()) tabKey + "_main_tab" else "",
                requireActivity().javaClass.simpleName
            )

            generalTabFragmentHashMap[responseGeneralData.key!!] = generalTabFragment
            tabPageAdapter!!.addFragment(generalTabFragment, responseGeneralData.tabName!!)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Logs viewed_general_screen with the screen name, the sub-tab names, the first item's serve
     * logic, query parameters and a screen key. Any thrown exception, such as a null tab name,
     * abandons the whole event and records it.
     */
    private fun trackGeneralScreen(responseGeneralList: ResponseGeneralList) {
        try {
            val params = Bundle()
            // A non-empty search term means the screen was opened for a term, so the event name
            // chosen for the tab is logged instead of the response key.
            if (responseGeneralList.term.isNotEmpty()) {
                params.putString(
                    "screen_name",
                    tabEventName
                )
            } else {
                params.putString(
                    "screen_name",
                    responseGeneralList.key
                )
            }
            val subtabArray: MutableList<String> = ArrayList()
            if (responseGeneralList.generalTabs != null && (responseGeneralList.generalTabs == null || responseGeneralList.generalTabs!!.size != 0)) {
                // add(i2, ...) is called with i2 equal to the current list size, so names are
                // appended in tab order; tabs "All" and "New" end up as "All,New," in subtab_array
                // below, with the trailing comma.
                val expressLoopRange = responseGeneralList.generalTabs?.indices!!
                for (i2 in expressLoopRange.first..expressLoopRange.last) {
                    subtabArray.add(i2, responseGeneralList.generalTabs!![i2].tabName!!)
                }
                params.putString(
                    "landing_subtab",
                    responseGeneralList.generalTabs!![0].tabName
                )
            }
            if (responseGeneralList.items != null && responseGeneralList.items!!.size > 0) {
                if (responseGeneralList.items!![0].serveLogic != null && responseGeneralList.items!![0].serveLogic!!.isNotEmpty()) {
                    params.putString(
                        "serve_logic",
                        responseGeneralList.items!![0].serveLogic
                    )
                }
            }
            var subTabList = ""
            for (z in subtabArray) {
                subTabList += "$z,"
            }
            params.putString(
                "subtab_array",
                subTabList
            )
            // Both contains calls are case-sensitive, so "Category" does not match "category".
            if (isGeneralActivity && (tabKey.contains(
                    "category",
                    false
                ) || tabKey.contains(
                    "bestsellers",
                    false
                ))
            ) {
                params.putString(
                    "query_params",
                    queryParams
                )
            } else {
                params.putString(
                    "query_params",
                    "s=app&m=$medium&cm=$campaign"
                )
            }
            // Shortens the key for logging: "category_tab12" becomes "categ_12", while keys
            // without "category_tab" are logged as they are.
            var generalFragmentScreenKey: String? = responseGeneralList.key
            if (responseGeneralList.key.contains(
                    "category_tab",
                    false
                )
            ) {
                generalFragmentScreenKey = responseGeneralList.key.replace(
                    "category_tab",
                    "categ_"
                )
            }
            params.putString(
                "screen_key", generalFragmentScreenKey
            )
            // analytics comes from the base fragment and is nulled in onDestroy; a call after that
            // throws inside the try and is only recorded.
            analytics!!.logEvent(
                "viewed_general_screen",
                params
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Only logs viewed_subtab_in_general_screen for the tab whose key equals tabName and does not
     * change the pager. Blank input returns at once, and every tab with a matching key produces
     * its own event.
     */
    fun selectTabByKey(tabName: String) {
        try {
            if (tabName.isBlank() || tabName.isEmpty()) {
                return
            }
            val tabCount = tabs.size
            for (i in 0 until tabCount) {
                val tabKey = tabs[i].key
                if (tabKey == tabName) {
                    try {
                        val params = Bundle()
                        // Both branches write the same value, so screen_name is always "categ_"
                        // plus the tab's term; a term "toys" logs "categ_toys".
                        if (responseGeneralList.term.isNotEmpty()) {
                            params.putString(
                                "screen_name",
                                "categ_" + tabs[i].term
                            )
                        } else {
                            params.putString(
                                "screen_name",
                                "categ_" + tabs[i].term
                            )
                        }
                        params.putString("subtab_screen_name", tabs[i].tabName)
                        params.putString(
                            "query_params",
                            "s=app&m=$medium&cm=$campaign"
                        )
                        // Only keys containing "category" are rewritten, and only the "category_"
                        // part changes: "category_toys" becomes "categ_toys", while "subcategory"
                        // stays as it is because it has no underscore after the word.
                        var generalFragmentScreenKey: String? = tabs[i].key
                        if (generalFragmentScreenKey != null && generalFragmentScreenKey.contains(
                                "category",
                                false
                            )
                        ) {
                            generalFragmentScreenKey = generalFragmentScreenKey.replace(
                                "category_",
                                "categ_"
                            )
                        }

                        params.putString(
                            "subtab_screen_key",
                            generalFragmentScreenKey
                        )
                        analytics!!.logEvent(
                            "viewed_subtab_in_general_screen",
                            params
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Logs one viewed_subtab_in_<tabEventName> event per tab whose key equals tabName, with the
     * key and its index; with tabEventName "coins" and a match at index 2 it logs
     * viewed_subtab_in_coins with position 2.
     */
    fun trackSubtabInScreen(tabName: String) {
        try {
            if (tabName.isBlank() || tabName.isEmpty()) {
                return
            }

            val tabCount = tabs.size
            for (i in 0 until tabCount) {
                if (tabs[i].key == tabName) {
                    try {
                        val params = Bundle()

                        params.putString(
                            "subtab_name",
                            tabs[i].key
                        )
                        params.putInt(
                            "position",
                            i
                        )

                        analytics!!.logEvent(
                            "viewed_subtab_in_" + tabEventName,
                            params
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The argument only chooses the pager, viewPager for "coins" and viewPagerNew otherwise; the
     * key that gets selected comes from preferences inside restoreSubTab.
     */
    fun trackSubtabViewed(tabkey: String) {
        try {
            if (tabkey == "coins") {
                restoreSubTab(binding.viewPager)
            } else {
                restoreSubTab(binding.viewPagerNew)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Finds the single GeneralTabFragment in the mainFragment container, looking in this
     * fragment's child manager first and then in the parent's, and tells it which parent tab was
     * selected. The isAdded guard matters because both fragment managers throw when the fragment
     * is detached.
     */
    fun notifyChildTabFragment(tab_key: String?) {
        if (isAdded) {
            if (childFragmentManager.findFragmentById(R.id.mainFragment) != null
                && childFragmentManager.findFragmentById(R.id.mainFragment) is GeneralTabFragment
            ) {
                val generalTabFragment =
                    childFragmentManager.findFragmentById(R.id.mainFragment) as GeneralTabFragment
                generalTabFragment.onParentTabSelected(tab_key)
            } else if (parentFragmentManager.findFragmentById(R.id.mainFragment) != null
                && parentFragmentManager.findFragmentById(R.id.mainFragment) is GeneralTabFragment
            ) {
                val generalTabFragment =
                    parentFragmentManager.findFragmentById(R.id.mainFragment) as GeneralTabFragment
                generalTabFragment.onParentTabSelected(tab_key)
            }
        }
    }

    /**
     * Refreshes the cart count badge from preferences and tells the single child to refresh its
     * own count and badge. Nothing happens before the binding exists or after onDestroy has
     * cleared sharedPreferences.
     */
    fun updateCartBadge() {
        if (::binding.isInitialized) {
            if (sharedPreferences != null) {
                try {
                    binding.leftFrame.visibility = View.VISIBLE
                    // The badge is shown only for a non-null, non-empty count that is not "na" in
                    // any letter case; otherwise it is hidden.
                    if (sharedPreferences!!
                            .cartItemCount != null && sharedPreferences!!
                            .cartItemCount.length > 0 && !sharedPreferences!!
                            .cartItemCount.equals("na", true)
                    ) {
                        binding.textOne.text =
                            sharedPreferences!!.cartItemCount
                        binding.textOne.visibility = View.VISIBLE
                        if (generalTabFragment != null) {
                            generalTabFragment!!.refreshCartCount()
                            if (generalTabFragment != null) {
                                generalTabFragment!!.refreshCartBadge()
                            }
                        }
                    } else {
                        binding.textOne.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    try {
                        binding.textOne.visibility = View.GONE
                    } catch (ignored: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ignored)
                    }
                }
            }
        }
    }

    /**
     * Fills one of the two header variants; callers pass iconTwo, ivPic, relativeOne and textTwo
     * for the coins app bar, or ivCircularHam, ivPicNew, relativeTwo and textThree for the sub-tab
     * header. The general activity adjustments at the end run outside the try, so a failure there
     * reaches the caller.
     */
    fun setupHeader(
        ivCircularHam: ImageView,
        ivPic: ImageView,
        rlHamburger: RelativeLayout,
        vNewNotifications: View,
        tvHeader: TextView,
        showSearchIcon: Boolean
    ) {
        try {
            // The drawer header is used only when IS_DRAWER_LAYOUT is present and true; it swaps
            // the hamburger for the circular icon and loads the profile picture at the image_44
            // size.
            if (arguments != null && requireArguments().containsKey("IS_DRAWER_LAYOUT") && requireArguments().getBoolean(
                    "IS_DRAWER_LAYOUT",
                    false
                )
            ) {
                HomeCardUtils.makeGone(rlHamburger)
                ivCircularHam.visibility = View.VISIBLE
                ivPic.visibility = View.VISIBLE
                ProfileImageLoader.ofLoginData(SessionManager2.getInstance(activity).loginData, ivPic).setImageSizeAndLoad(resources.getDimensionPixelSize(R.dimen.image_44))
                isDrawerLayout = true
            } else {
                isDrawerLayout = false
                ivPic.visibility = View.VISIBLE
                loadProfileImage(ivPic)
            }
            try {
                // The new-notification dot is updated only in drawer mode.
                if (isDrawerLayout && isAdded) {
                    vNewNotifications.visibility =
                        if (sharedPreferences!!
                                .hasNewNotifications()
                        ) View.VISIBLE else View.GONE
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            SessionManager2.getInstance(context).loadUser()
            val loginType = LoginType.GOOGLE
            // A stored coin tab name overrides the title taken from TABNAME for every tab, not
            // only for "coins".
            if (sharedPreferences!!.coinTabName.length > 0) {
                tvHeader.text = sharedPreferences!!.coinTabName
            } else {
                tvHeader.text = tabTitle
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (isGeneralActivity) {
            CommonUtils.showView(binding.imageView)
            HomeCardUtils.makeGone(binding.relativeTwo)
            HomeCardUtils.makeGone(rlHamburger)
            if (showSearchIcon) {
                CommonUtils.showView(binding.iconSeven)
            } else {
                HomeCardUtils.makeGone(binding.iconSeven)
            }
            HomeCardUtils.makeGone(binding.rightFrame)
            HomeCardUtils.makeGone(binding.iconEight)
            // A width of 0 collapses the left frame that holds the cart badge in the general
            // activity header.
            binding.leftFrame.layoutParams.width = 0
        }
        binding.imageView.setOnClickListener(
            GeneralClickListener(
                this, 2
            )
        )
    }

    /**
     * Shows the profile picture only when the session has a non-empty image URL; an empty URL
     * hides the view.
     */
    private fun loadProfileImage(personImage: ImageView) {
        try {
            val profileImage =
                SessionManager2.getInstance(context).getProfileImageUrl()
            if (profileImage.length > 0) {
                personImage.visibility = View.VISIBLE
                ProfileImageLoader.ofLoginData(
                    SessionManager2.getInstance(activity).loginData,
                    personImage
                )
                    .setImageSizeAndLoad(resources.getDimensionPixelSize(R.dimen.image_44))
            } else {
                personImage.visibility = View.GONE
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Shows "<count> <text_online>" under the title, for example "120" followed by the localized
     * online word, only outside the general activity and only when a non-empty online count is
     * stored.
     */
    private fun updateOnlineUsers() {
        if (activity == null) {
            return
        }
        try {
            if (sharedPreferences!!
                    .onlineUser != null && sharedPreferences!!
                    .onlineUser.length > 0 && !isGeneralActivity
            ) {
                binding.subtitleText.text = String.format(
                    "%s %s",
                    sharedPreferences!!.onlineUser,
                    requireActivity().getString(R.string.text_online)
                )
                binding.subtitleText.visibility = View.VISIBLE
            } else {
                binding.subtitleText.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.subtitleText.visibility = View.GONE
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Turns one API response into the visible layout. The coins and non-coins branches first
     * choose the tab list and header; after that an empty tab list adds a single child fragment,
     * an open link loads the WebView, and otherwise the pager and tab strip are built. Each path
     * ends by hiding the swipe-refresh view.
     */
    fun handleResponse(l: APICommonResponse<*>?) {
        // A missing response or payload only hides the refresh view and leaves the current layout
        // as it is.
        if (l == null || l.data == null) {
            HomeCardUtils.makeGone(binding.swipeRefresh)
            return
        }
        // For "coins" the earn tabs replace the tab list only when non-empty; otherwise tabs keeps
        // whatever it held before.
        val isEarn = tabKey == "coins"
        if (isEarn) {
            if ((l.data as ResponseGeneralList?)?.earnTabs != null && (l.data as ResponseGeneralList?)?.earnTabs?.isNotEmpty()!!) {
                tabs = (l.data as ResponseGeneralList).earnTabs!!
            }
            CommonUtils.showView(binding.appBarTop)
            // Removing the old listener before adding the new one keeps a single offset listener
            // when several responses arrive.
            appBarOffsetListener?.let { binding.appBarTop.removeOnOffsetChangedListener(it) }
            appBarOffsetListener =
                AppBarOffsetListener(this, 3)
            binding.appBarTop.addOnOffsetChangedListener(
                appBarOffsetListener!!
            )
            setupHeader(
                binding.iconTwo,
                binding.ivPic,
                binding.relativeOne,
                binding.vNewNotifications,
                binding.textTwo,
                (l.data as ResponseGeneralList).headerSearchIcon
            )
            updateProfileHeader()

            CommonUtils.showView(binding.viewPager)
            HomeCardUtils.makeGone(binding.mainFragment)
            if (webView != null) {
                HomeCardUtils.makeGone(webView!!)
            }
        } else {
            // The separate sub-tab header is used only with at least two general tabs; with one
            // tab it is skipped here, although the block below can still take that tab outside the
            // general activity.
            if ((l.data as ResponseGeneralList?)?.generalTabs != null && (l.data as ResponseGeneralList?)?.generalTabs?.isNotEmpty()!! && (l.data as ResponseGeneralList?)?.generalTabs?.size!! >= 2) {
                tabs = (l.data as ResponseGeneralList?)!!.generalTabs!!
                CommonUtils.showView(binding.layoutTwo)
                CommonUtils.showView(binding.tabLayoutNew)
                CommonUtils.showView(binding.relativeThree)
                HomeCardUtils.makeGone(binding.appBarTop)

                setupHeader(
                    binding.ivCircularHam,
                    binding.ivPicNew,
                    binding.relativeTwo,
                    binding.vNewNotificationsNew,
                    binding.textThree,
                    (l.data as ResponseGeneralList?)!!.headerSearchIcon
                )
                updateProfileHeader()
            }
            // Picks the Hindi or default tab name for the single child's toolbar when a general
            // activity uses the non-sticky toolbar.
            if (isGeneralActivity && (l.data as ResponseGeneralList?)!!.showNonStickyToolbar) {
                if (SessionManager2.getInstance(
                        context
                    ).getLanguage() === AppLanguage.HINDI
                ) {
                    tabNameEnglish = (l.data as ResponseGeneralList?)!!.tabNameHi
                } else {
                    tabNameEnglish = (l.data as ResponseGeneralList?)!!.tabName
                }
            }
            // Outside the general activity any non-empty generalTabs list becomes the tab list,
            // even a single tab, and the home header controls are switched on.
            if (!isGeneralActivity) {
                if ((l.data as ResponseGeneralList?)?.generalTabs != null && (l.data as ResponseGeneralList?)?.generalTabs?.isNotEmpty()!!) {
                    tabs = (l.data as ResponseGeneralList?)!!.generalTabs!!
                    HomeCardUtils.makeGone(binding.relativeTwo)
                    CommonUtils.showView(binding.iconSeven)
                    CommonUtils.showView(binding.rightFrame)
                    HomeCardUtils.makeGone(binding.imageView)
                    CommonUtils.showView(binding.leftFrame)
                    HomeCardUtils.makeGone(binding.iconEight)
                }
            }
        }
        // createMainFragment below needs a non-null EventsData, so an empty one is made when none
        // was passed in.
        if (eventsData == null) {
            eventsData = EventsData()
        }

        // Stores the time of the last shop visit as "yyyy-MM-dd'T'HH:mm:ss" text in English
        // formatting and the device's default time zone.
        if (tabKey == "myloshop" || tabEventName == "myloshop") {
            val tsLong = Calendar.getInstance().timeInMillis
            val ts = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.ENGLISH
            ).format(tsLong)
            StringPreferenceWriter.putPreferenceString(sharedPreferences, "lastShop", ts)
        }

        // No sub-tabs: the response is shown through one GeneralTabFragment in the mainFragment
        // container.
        if (tabs.isEmpty()) {
            if (!isAdded || tabs_shown) {
                return
            }
            var tabName = ""
            // Store keys use the key itself as the fragment's name, while other keys get the
            // "_main_tab" suffix, so "clinics" becomes "clinics_main_tab".
            if ((tabKey == "family_store" || tabKey == "myloshop" || tabKey == "shop_first_store")) {
                tabName = tabKey
            } else {
                if (tabs.isEmpty()) {
                    tabName = "${tabKey}_main_tab"
                }
            }

            val transaction = childFragmentManager.beginTransaction()
            // This local flag is true whenever IS_DRAWER_LAYOUT is present, whatever its value,
            // unlike setupHeader, which also requires it to be true.
            val isDrawerLayout =
                arguments != null && requireArguments().containsKey("IS_DRAWER_LAYOUT")
            generalTabFragment = GeneralTabFragmentFactory.createMainFragment(
                isDrawerLayout, tabKey, false, false,
                isGeneralActivity, eventsData!!, tabEventName, tabNameEnglish, userId, 0, couponData,
                (l.data as ResponseGeneralList).headerSearchIcon, queryParams, previousScreen,
                (l.data as ResponseGeneralList).headerCartIcon, tabName,
                (l.data as ResponseGeneralList).showNonStickyToolbar, (l.data as ResponseGeneralList).statusBarColor,
                requireActivity().javaClass.simpleName
            )
            // The child goes onto the back stack under tabKey; commitAllowingStateLoss avoids an
            // exception when the state is already saved, at the risk of the transaction being lost
            // on restore.
            transaction.add(R.id.mainFragment, generalTabFragment!!)
            transaction.addToBackStack(tabKey)
            transaction.commitAllowingStateLoss()
            HomeCardUtils.makeGone(binding.appBarTop)
            HomeCardUtils.makeGone(binding.viewPager)
            CommonUtils.showView(binding.mainFragment)
            // The delayed page setup uses 500 ms in HomeActivity and 200 ms in GeneralActivity;
            // java.util.Timer runs the task on its own background thread, and any other host
            // simply hides layoutOne.
            if (binding.layoutOne != null) {
                if (activity is HomeActivity) {
                    Timer().schedule(
                        GeneralSetPageCoroutine(this, 0),
                        500.toLong()
                    )
                } else if (activity is GeneralActivity) {
                    Timer().schedule(
                        GeneralSetPageCoroutine(this, 1),
                        200.toLong()
                    )
                } else {
                    HomeCardUtils.makeGone(binding.layoutOne)
                }
            }
            if (webView != null) {
                HomeCardUtils.makeGone(webView!!)
            }
            // After 100 ms, selects page 0 of viewPagerNew when it has an adapter and tells the
            // single child about tabKey; lifecycleScope cancels this if the fragment is destroyed
            // first.
            lifecycleScope.launch {
                delay(100)
                if (binding.viewPagerNew != null && binding.viewPagerNew.adapter != null) {
                    if (binding.viewPagerNew.adapter!!.itemCount >= 0) {
                        binding.viewPagerNew.setCurrentItem(0)
                        notifyChildTabFragment(tabKey)
                    } else {
                        binding.viewPagerNew.adapter!!.notifyDataSetChanged()
                    }
                }
            }
            trackGeneralScreen(l.data as ResponseGeneralList)
        } else {
            // Tabbed path: the single-fragment container and layoutOne are hidden before either
            // the WebView or the pager is shown.
            HomeCardUtils.makeGone(binding.mainFragment)
            HomeCardUtils.makeGone(binding.layoutOne)
            if (webViewOpened) {
                (l.data as ResponseGeneralList).openLink = ""
                if (webView != null) {
                    webView!!.destroy()
                }
                webViewOpened = false
            }
            // A non-empty open link shows the WebView instead of tabs: JavaScript and DOM storage
            // are enabled, jsBridge is exposed to page scripts, and the chrome client, the URL and
            // the view client are applied. Each call checks webView separately because the layout
            // lookup can leave it null.
            if ((l.data as ResponseGeneralList).openLink.isNotEmpty()) {
                CommonUtils.showView(binding.pagerHolder.containerLayout)
                val openLink = (l.data as ResponseGeneralList).openLink
                HomeCardUtils.makeGone(binding.appBarTop)
                HomeCardUtils.makeGone(binding.viewPager)
                HomeCardUtils.makeGone(binding.mainFragment)
                if (isAdded && context != null) {
                    if (webView != null) {
                        webView!!.settings.javaScriptEnabled = true
                    }
                    if (webView != null) {
                        webView!!.settings.domStorageEnabled = true
                    }
                    jsBridge = GeneralWebInterface(this, requireActivity())
                    if (webView != null) {
                        webView!!.webChromeClient = WebChromeHandler(7)
                    }
                    if (webView != null && jsBridge != null) {
                        webView!!.addJavascriptInterface(jsBridge!!, "mylo_android")
                    }
                    if (webView != null) {
                        webView!!.loadUrl(openLink)
                    }
                    if (webView != null) {
                        webView!!.webViewClient = n0_2(this, 8)
                    }
                }
            } else {
                // The pager path: the help and coin-history buttons get listeners only when the
                // response carries data for them.
                HomeCardUtils.makeGone(binding.pagerHolder.containerLayout)
                if ((l.data as ResponseGeneralList).helpIcon != null) {
                    val helpIcon = (l.data as ResponseGeneralList).helpIcon!!
                    binding.imageView.setOnClickListener(
                        CtaClickListener(
                            this,
                            helpIcon,
                            2
                        )
                    )
                }


                if ((l.data as ResponseGeneralList).coinHistory != null) {
                    val coinHistory = (l.data as ResponseGeneralList).coinHistory!!
                    binding.coinHistoryButton.setOnClickListener(
                        CtaClickListener(
                            this,
                            coinHistory,
                            0
                        )
                    )
                    binding.coinBalanceView.setOnClickListener(
                        CtaClickListener(
                            this,
                            coinHistory,
                            1
                        )
                    )
                }


                // Coins use the app-bar pager and tab layout; tabs are styled with the first one
                // highlighted, and the balance goes into both text views.
                if (tabKey == "coins" && tabs.isNotEmpty()) {
                    CommonUtils.showView(binding.viewPager)
                    currentViewPager = binding.viewPager
                    setupViewPager(binding.tabLayout, binding.viewPager)
                    val tabOne = binding.tabLayout
                    try {
                        styleTabTexts(0, tabOne)
                        tabOne.addOnTabSelectedListener(TabListener(this, tabOne))
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    // The "#,###" pattern groups thousands with the default locale's separator, so
                    // 1234567 is shown as "1,234,567" in an English locale.
                    val amount = DecimalFormat("#,###").format(
                            (
                                l.data as ResponseGeneralList
                                ).gullackPoints
                        )
                    binding.subtitleText.text = amount
                    binding.titleText.text = amount
                    // A stored sub-tab wins; otherwise the response's landing tab is stored first,
                    // so it also becomes the saved choice for later restores.
                    if (sharedPreferences!!.subTabValue!!.length > 0) {
                        restoreSubTab(binding.viewPager)
                    } else if ((l.data as ResponseGeneralList).landingTab.isNotEmpty()) {
                        val landingTab = (l.data as ResponseGeneralList).landingTab
                        sharedPreferences!!.setSubTabValue(landingTab)
                        restoreSubTab(binding.viewPager)
                    }
                } else {
                    currentViewPager = binding.viewPagerNew
                    val tabTwo = binding.tabLayoutNew
                    setupViewPager(binding.tabLayoutNew, binding.viewPagerNew)
                    try {
                        styleTabTexts(0, tabTwo)
                        tabTwo.addOnTabSelectedListener(TabListener(this, tabTwo))
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    // One or two tabs share the width in fixed mode, so two tabs take half each;
                    // three or more scroll.
                    if (tabs.size in 1..2) {
                        binding.tabLayoutNew.tabMode =
                            TabLayout.MODE_FIXED
                        binding.tabLayoutNew.tabGravity =
                            TabLayout.GRAVITY_FILL
                    } else {
                        binding.tabLayoutNew.tabMode =
                            TabLayout.MODE_SCROLLABLE
                        binding.tabLayoutNew.tabGravity =
                            TabLayout.GRAVITY_FILL
                    }

                    if (sharedPreferences!!.subTabValue!!.length > 0) {
                        restoreSubTab(binding.viewPagerNew)
                    } else if ((l.data as ResponseGeneralList).landingTab.isNotEmpty()) {
                        val landingTab = (l.data as ResponseGeneralList).landingTab
                        sharedPreferences!!.setSubTabValue(landingTab)
                        restoreSubTab(binding.viewPagerNew)
                    }
                    // In the general activity the header title follows the session language, the
                    // Hindi name for HINDI and the default name otherwise.
                    if (isGeneralActivity && (l.data as ResponseGeneralList?)!!.generalTabs != null && (l.data as ResponseGeneralList?)?.generalTabs?.isNotEmpty()!!) {
                        if (SessionManager2.getInstance(
                                context
                            ).getLanguage() === AppLanguage.HINDI
                        ) {
                            binding.textThree.text = (l.data as ResponseGeneralList).tabNameHi
                        } else {
                            binding.textThree.text = (l.data as ResponseGeneralList).tabName
                        }
                    }

                    // Category screens in the general activity shorten the key and prefix the term
                    // before tracking: key "category_tab5" becomes "categ_5", and term "toys"
                    // becomes screen name "categ_toys".
                    if (tabKey.contains(
                            "category",
                            false
                        ) && isGeneralActivity
                    ) {
                        var generalFragmentScreenKey = (l.data as ResponseGeneralList).key
                        if ((l.data as ResponseGeneralList).key.contains(
                                "category_tab",
                                false
                            )
                        ) {
                            generalFragmentScreenKey = generalFragmentScreenKey.replace(
                                "category_tab",
                                "categ_"
                            )
                        }
                        eventsData?.screenKey =
                            generalFragmentScreenKey
                        eventsData?.screenName =
                            "categ_" + (l.data as ResponseGeneralList?)!!.term
                        trackGeneralScreen(((l.data as ResponseGeneralList)))
                        CommonUtils.showView(binding.iconEight)
                        binding.iconEight.setOnClickListener(
                            GeneralClickListener(
                                this, 4
                            )
                        )
                    } else {
                        trackGeneralScreen(((l.data as ResponseGeneralList)))
                    }
                    // Saved only on the non-coins pager path, after the pages have already been
                    // built from the previous value.
                    responseGeneralList = l.data as ResponseGeneralList
                }
            }
            lastResponse = l
            // The left frame's listener receives this response, so its action works with the
            // latest payload.
            binding.leftFrame.setOnClickListener(
                ClickRouter(
                    23, this,
                    l
                )
            )
            if (binding.iconSix != null) {
                binding.iconSix.setOnClickListener(
                    GeneralClickListener(
                        this, 0
                    )
                )
            }
            binding.iconSeven.setOnClickListener(
                GeneralClickListener(
                    this, 1
                )
            )
            // Toggles the host's login animation on for "coins" and off otherwise; outside
            // HomeActivity the cast throws and the catch only records it.
            try {
                if (tabKey == "coins") {
                    val activity = getActivity() as HomeActivity
                    activity.toggleLoginAnimation(
                        true
                    )
                } else {
                    val activity = getActivity() as HomeActivity
                    activity.toggleLoginAnimation(
                        false
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        HomeCardUtils.makeGone(binding.swipeRefresh)
    }


    /**
     * Applies white tab text for "coins" and black elsewhere, full opacity for the selected
     * position and 0.4 for the rest. Each tab view must contain R.id.tabTv, because a missing view
     * throws and stops the loop for the remaining tabs.
     */
    fun styleTabTexts(selectedPosition: Int, tabLayout: TabLayout) {
        try {
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                if (tab != null) {
                    val view = tab.view
                    val tv = view.findViewById<TextView>(R.id.tabTv)

                    if (tabKey == "coins") {
                        tv.setTextColor(requireContext().resources.getColor(R.color.white))
                    } else {
                        tv.setTextColor(requireContext().resources.getColor(R.color.black))
                    }


                    if (i == selectedPosition) {
                        tv.alpha = 1.0f
                    } else {
                        tv.alpha = 0.4f
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Rebuilds the adapter from tabs, attaches it to the given pager with the tab layout, and
     * marks the first tab as visible. The old mediator and page callback are detached first, so
     * repeated responses do not leave several listeners on one pager. An empty tab list throws at
     * the page limit or at tabs[0] and is only recorded.
     */
    fun setupViewPager(tabLayout: TabLayout, viewPager: ViewPager2) {
        try {
            tabPageAdapter =
                TabPageAdapter(childFragmentManager, lifecycle)
            val iterator: Iterator<ResponseGeneralData> = tabs.iterator()
            while (iterator.hasNext()) {
                val responseGeneralData: ResponseGeneralData = iterator.next()
                addGeneralTab(responseGeneralData)
            }
            currentViewPager = viewPager
            viewPager.adapter = tabPageAdapter!!
            // Keeping every page offscreen means no sub-tab fragment is dropped while the user
            // switches tabs.
            viewPager.offscreenPageLimit = tabs.size
            // Swiping is turned off, so pages change only through tab taps or code such as
            // restoreSubTab and onTabSwitch.
            viewPager.isUserInputEnabled = false
            activeTabMediator?.detach()
            pageChangeCallback?.let { pageChangePager?.unregisterOnPageChangeCallback(it) }
            val tabMediator =
                TabLayoutMediator(
                    tabLayout, viewPager,
                    GeneralTabRefreshListener(this)
                )
            tabMediator.attach()
            activeTabMediator = tabMediator
            pageChangeCallback =
                GeneralPageChangeListener(
                    this,
                    viewPager
                )
            viewPager.registerOnPageChangeCallback(
                pageChangeCallback!!
            )
            pageChangePager = viewPager
            applyTabSelection(tabs[0].key!!)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Selects the page whose key matches the saved sub-tab, ignoring case, after letting the
     * layout settle. With saved "Offers" and keys "all" and "offers", page 1 is chosen after about
     * 600 ms. Index 0 also notifies the child directly, since selecting the page that is already
     * current raises no page change. If no key matches, isLoaded stays false.
     */
    fun restoreSubTab(viewPagerCategories: ViewPager2?) {
        try {
            val savedKey = sharedPreferences!!.subTabValue

            if (sharedPreferences!!.subTabValue.isNotEmpty()) {
                if (viewPagerCategories != null && tabPageAdapter != null) {
                    isLoaded = false
                    lifecycleScope.launch {
                        // Give the UI time to settle
                        delay(500)
                        if (savedKey != null && !savedKey.isEmpty()) {
                            var targetIndex = -1
                            // Copies tabs so that a new response replacing the list during the
                            // delay does not affect the search.
                            val tabList = ArrayList<ResponseGeneralData>(tabs)

                            // Find the target tab index
                            for (i in tabList.indices) {
                                if (tabList[i].key
                                        .equals(savedKey, ignoreCase = true)
                                ) {
                                    targetIndex = i
                                    break
                                }
                            }

                            val finalIndex = targetIndex
                            if (finalIndex != -1) {
                                delay(100)
                                viewPagerCategories.currentItem = finalIndex
                                if (finalIndex == 0) {
                                    notifyChildTabFragment(savedKey)
                                }
                                isLoaded = true
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Fallback path: the same search runs through view posts; a match at index 0 notifies
            // the child at once, and any other index is selected and notified 100 ms later.
            FirebaseCrashlytics.getInstance().recordException(e)
            val savedKey = sharedPreferences!!.subTabValue

            if (sharedPreferences!!.subTabValue.isNotEmpty()) {
                if (viewPagerCategories != null && tabPageAdapter != null) {
                    viewPagerCategories.postDelayed({
                        var targetIndex = -1

                        // Copy the list to avoid concurrent modification
                        val tabList = ArrayList<ResponseGeneralData>(tabs)

                        // Find the target tab index
                        for (i in tabList.indices) {
                            if (tabList[i].key
                                    .equals(savedKey, ignoreCase = true)
                            ) {
                                if (i == 0) {
                                    notifyChildTabFragment(savedKey)
                                } else {
                                    targetIndex = i
                                    break
                                }
                            }
                        }

                        // If we found the target, scroll to it after a delay
                        if (targetIndex != -1) {
                            val finalIndex = targetIndex

                            // Schedule the tab selection after a delay to ensure the tab layout is ready
                            viewPagerCategories.postDelayed({
                                viewPagerCategories.currentItem = finalIndex
                                notifyChildTabFragment(savedKey)
                            }, 100)
                        }
                    }, 1)
                }
            }
        }
    }

    /**
     * Walks the key map in page order; the matching key gets onTabVisible(isActiveTab), and when
     * it equals selectedTabKey its restoring flag is cleared first. Every other child gets
     * isTabActive set to the same isActiveTab value. An unknown key gives only that assignment for
     * every child, and calling this before loadTabs has created the map throws.
     */
    fun applyTabSelection(key: String) {
        val iterator: Iterator<String> = generalTabFragmentHashMap.keys.iterator()

        while (iterator.hasNext()) {
            val tkey = iterator.next()
            if (tkey == key) {
                if (selectedTabKey == key) {
                    val inkey = selectedTabKey

                    for (s in generalTabFragmentHashMap.keys) {
                        if (s == inkey) {
                            generalTabFragmentHashMap[s]!!.isRestoringTab =
                                false
                            selectedTabKey = ""
                        }
                    }
                }

                generalTabFragmentHashMap[tkey]!!.onTabVisible(
                    isActiveTab
                )
            } else {
                generalTabFragmentHashMap[tkey]!!.isTabActive =
                    isActiveTab
            }
        }
    }

    /**
     * Serves prebuilt fragments by position from its own list; createFragment returns the stored
     * instance rather than a new one. Pages appear in the order addFragment is called, and a null
     * manager throws at construction because of the non-null assertion.
     */
    class TabPageAdapter(
        fragmentmanager: FragmentManager?, lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(fragmentmanager!!, lifecycle) {
        private var fragmentmanager: FragmentManager? = null
        val mFragmentList: MutableList<Fragment> =
            java.util.ArrayList()

        private val mFragmentTitleList: MutableList<String> =
            java.util.ArrayList()


        init {
            this.fragmentmanager = fragmentmanager
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        /**
         * Does nothing when there is no manager or its state is already saved; otherwise it
         * removes every listed fragment the manager still holds and empties the page list.
         */
        fun clearAll() {
            if (fragmentmanager == null || fragmentmanager!!.isStateSaved) {
                return
            }
            for (mFragment in mFragmentList) {
                if (fragmentmanager!!.fragments.contains(mFragment)) {
                    fragmentmanager!!.beginTransaction().remove(mFragment).commitAllowingStateLoss()
                }
            }
            mFragmentList.clear()
        }

        override fun createFragment(position: Int): Fragment {
            return mFragmentList.get(position)
        }

        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        /**
         * Returns -1 when the fragment is not one of the pages, as indexOf does.
         */
        fun getFragmentPostion(frag: Fragment): Int {
            return mFragmentList.indexOf(frag)
        }

        /**
         * Throws IndexOutOfBoundsException for a position outside the page list, so callers must
         * pass a current pager position.
         */
        fun getItem(position: Int): Fragment {
            return mFragmentList.get(position)
        }
    }


    /**
     * Shows the coins header's profile block only when the showProfileOnTop preference is true;
     * the login data is asserted non-null and there is no catch, so missing login data throws to
     * the caller.
     */
    private fun updateProfileHeader() {
        val showProfileOnTop = if (sharedPreferences != null) sharedPreferences!!.contextPrefs
            .getBoolean("showProfileOnTop", false) else false
        if (showProfileOnTop) {
            binding.relativeOne.visibility = View.VISIBLE
            binding.iconTwo.visibility = View.VISIBLE
            binding.ivPic.visibility = View.VISIBLE

            val loginData: ResponseLoginData =
                SessionManager2.getInstance(activity).loginData!!
            ProfileImageLoader.ofLoginData(loginData, binding.ivPic)
                .setImageSizeAndLoad(resources.getDimensionPixelSize(R.dimen.image_44))

            binding.relativeOne.setOnClickListener(GeneralClickListener(this, 5))
        } else {
            binding.relativeOne.visibility = View.GONE
        }
    }

    /**
     * Clears the adapter's pages and the coins pager, stores screen as the sub-tab to restore, and
     * reloads the current key. When loadTabs throws it calls this with an empty string after one
     * second, so repeated failures keep retrying about once a second while the lifecycle scope is
     * alive.
     */
    private fun resetTabs(screen: String) {
        try {
            if (tabPageAdapter != null) {
                tabPageAdapter!!.clearAll()
                binding.viewPager.removeAllViews()
                binding.viewPager.adapter = null
            }
            sharedPreferences!!.setSubTabValue(screen)
            loadTabs(tabKey, false, false)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * The first call records the key and loads it; later calls load nothing and only notify the
     * child when the tab became inactive. For example, tabKey "coins" with value "shop" on the
     * first call loads "shop". A failure on the first path still falls back to loadTabs with the
     * current key.
     */
    fun updateTabKey(value: String, isActiveTab: Boolean) {
        try {
            this.isActiveTab = isActiveTab
            if (!load_first_time_bottomnav) {
                load_first_time_bottomnav = true
                if (tabKey.isNotEmpty() || value.isNotEmpty()) {
                    tabKey = value
                }

                loadTabs(tabKey, false, false)
            } else if (load_first_time_bottomnav && !isActiveTab) {
                notifyChildTabFragment(tabKey)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            loadTabs(tabKey, false, false)
        }
    }


    /**
     * Reads the arguments into the fields, finds the WebView and coordinator, prepares the toolbar
     * for the host activity, and sets up the badges, the refresh listener and the moderator
     * button. KEY must be present, because a missing value fails its non-null assertion, and the
     * dispatcher's config must be a non-null FirebaseConfig.
     */
    override fun setupFragment() {
        binding =
            viewBinding as FragmentGeneralBinding
        val tabKeyFromBundle = requireArguments().getString("KEY")
        if (tabKeyFromBundle!!.isNotEmpty()) {
            tabKey = requireArguments().getString("KEY")!!
        }

        tabEventName = if (requireArguments().getString("TAB_EVENT_NAME") == null) {
            tabKey
        } else if (requireArguments().getString("TAB_EVENT_NAME")!!.isEmpty()) {
            tabKey
        } else {
            requireArguments().getString("TAB_EVENT_NAME")!!

        }
        if (requireArguments().getString("TAB_NAME_EN") != null && requireArguments().getString("TAB_NAME_EN")!!.isNotEmpty()) {
            tabNameEnglish = requireArguments().getString("TAB_NAME_EN")!!
        }
        // isGeneralActivity is only ever switched on here, never back off.
        if (requireArguments().getBoolean("isGeneralActivity")) {
            isGeneralActivity = requireArguments().getBoolean("isGeneralActivity")
        }
        if (arguments != null && requireArguments().getString("medium") != null && requireArguments().getString(
                "medium"
            )!!.isNotEmpty()
        ) {
            medium = requireArguments().getString("medium")!!
        }
        if (arguments != null && requireArguments().getString("campaign") != null && requireArguments().getString(
                "campaign"
            )!!.isNotEmpty()
        ) {
            campaign = requireArguments().getString("campaign")!!
        }
        if (arguments != null) {
            userId = requireArguments().getInt("userId", 0)
        }
        if (arguments != null && requireArguments().getString(
                "COUPON_DATA",
                ""
            ).isNotEmpty()
        ) {
            couponData = requireArguments().getString("COUPON_DATA", "")
        }
        if (arguments != null && requireArguments().getString(
                "QUERY_PARAMS",
                ""
            ).isNotEmpty()
        ) {
            queryParams = requireArguments().getString("QUERY_PARAMS", "")
        }
        if (arguments != null && requireArguments().getString(
                "PREVIOUS_SCREEN",
                ""
            ).isNotEmpty()
        ) {
            previousScreen = requireArguments().getString("PREVIOUS_SCREEN", "")
        }

        webView =
            view?.findViewById(R.id.webview)
        mainCoordinator =
            view?.findViewById(R.id.mainCoordinator)
        firebaseConfig = TaskDispatcher.getInstance().getConfig() as FirebaseConfig?
        val minLimit = firebaseConfig!!.shop_native_product_limit
        if (isGeneralActivity) {
            setupToolbar(binding.toolbar)
            CommonUtils.showView(binding.layoutOne)
        } else if (activity is HomeActivity) {
            // Under HomeActivity the toolbar is pushed down by 56 dp, converted to pixels, before
            // it is set up.
            val layoutParams: LinearLayout.LayoutParams =
                binding.toolbar.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin =
                dpToPx(56)
            binding.toolbar.layoutParams = layoutParams
            setupToolbar(binding.toolbar)
            HomeCardUtils.makeGone(binding.toolbarLoadingAnim)
            CommonUtils.showView(binding.layoutOne)
        }
        if (sharedPreferences != null) {
            if (activity != null) {
                // The unread count is stored as text; toInt throws on non-numeric text, and
                // anything above nine is shown as "9+", so "12" shows "9+" and "3" shows "3".
                val countString = sharedPreferences!!.unreadNotificationCount
                if (countString != "0") {
                    // Parse the string count to an integer
                    val count = countString.toInt()

                    // Show the notification badge
                    binding.textFour.visibility = View.VISIBLE
                    var text = ""

                    // Check if the count is greater than 9
                    if (count > 9) {
                        text = "9+"
                    } else {
                        // Set the text to the string representation of the count
                        text = "" + count
                    }

                    // Set the text of the notification badge
                    binding.textFour.text = text
                } else {
                    // Hide the notification badge if the count is "0"
                    binding.textFour.visibility = View.GONE
                }
            }
        }
        updateCartBadge()
        binding.swipeRefresh.setOnRefreshListener(
            GeneralTabRefreshListener(this)
        )
        // Initializes the lazily created view model
        viewModel
        requireContext()
        // The moderator button is shown only when the remote config flag shopFeatureModerator is
        // on.
        if (firebaseConfig!!.shopFeatureModerator) {
            binding.moderatorButton.visibility = View.VISIBLE
            binding.moderatorButton.setOnClickListener(GeneralClickListener(this, 3))
        } else {
            binding.moderatorButton.visibility = View.GONE
        }
        sharedPreferences!!
            .setGeneralScreenRefresh(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_general
    }

    /**
     * Resets the key map and reloads the data for value through the view model, observing the
     * result for the view's lifetime. TABNAME must be present. isForce only changes the local flag
     * passed to loadTab, and "joy_fest" always forces it on; the field stays untouched. An
     * exception, for example from viewLifecycleOwner before the view exists, schedules
     * resetTabs("") one second later.
     */
    fun loadTabs(value: String, isForce: Boolean, refresh: Boolean) {
        generalTabFragmentHashMap = LinkedHashMap()
        forceRefresh = refresh
        val tabTitle = requireArguments().getString("TABNAME")
        if (tabTitle!!.isNotEmpty()) {
            this.tabTitle = requireArguments().getString("TABNAME")!!
        }
        this.tabKey = value
        var isGeneralActivity = isForce
        if (value == "joy_fest") {
            isGeneralActivity = true
        }
        try {
            if (this.tabKey.isNotEmpty()) {
                val viewModel: GeneralViewModel =
                    this.viewModel
                val key: String = this.tabKey
                val resources = resources
                val context = requireContext()
                // The raw resource passed in is chosen by HomeCardUtils from preferences and
                // opened as a stream for the view model to read.
                viewModel.loadTab(
                    key, isGeneralActivity, resources.openRawResource(
                        HomeCardUtils.getStoreRawResId(context, this.sharedPreferences!!)
                    )
                )?.observe(viewLifecycleOwner, dataObserver)
            }
        } catch (e: Exception) {
            lifecycleScope.launch {
                delay(1000)
                resetTabs("")
            }
        }
    }


    /**
     * Identifies this screen as "GeneralFragment_" plus the key, such as "GeneralFragment_coins",
     * for the strip shown by the base fragment.
     */
    override fun getStripData(): StripData {
        val stripData: StripData = StripData()
        stripData.setScreenName(
            "GeneralFragment_" + tabKey
        )
        stripData.setSharedPreferences(sharedPreferences)
        stripData.isFromlogin = false
        return stripData
    }

    @Subscribe
    fun getMessage(event: BaseUiState) {
        throw NullPointerException()
    }


    /**
     * The isRegistered check matters because EventBus throws when the same subscriber registers
     * twice; the pending deep link is cleared as this fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        sharedPreferences!!.setPendingDeepLink(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Published before the base view is created, so instance always points at the
        // GeneralFragment created last, not necessarily the visible one.
        instance = this
        isReady = true

        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            viewBinding as FragmentGeneralBinding
        return getView()
    }

    /**
     * Tears down in order: the JavaScript interface, the WebView and its parent link, the single
     * child, both pagers, the coordinator and the adapter pages, and only after super.onDestroy
     * the Glide memory cache, the EventBus registration and the shared references. After this, any
     * method that asserts sharedPreferences or analytics non-null will throw.
     */
    override fun onDestroy() {
        try {
            // Properly cleanup JS bridge
            if (jsBridge != null) {
                if (webView != null) {
                    webView!!.removeJavascriptInterface("mylo_android")
                }
                jsBridge = null
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Cleanup WebView
        if (webView != null && webView!!.parent != null) {
            (webView!!.parent as ViewGroup).removeView(webView)
        }

        if (webView != null && webView!!.isAttachedToWindow) {
            webView!!.clearHistory()
        }
        if (webView != null && webView!!.isShown) {
            HomeCardUtils.makeGone(webView!!)
        }
        if (webView != null && webView!!.context != null && webView!!.context != null && webView!!.context is Activity && !(webView!!.context as Activity).isFinishing) {
            webView!!.destroy()
        }

        // The cleanup task is queued on the activity's UI thread, so it runs after the calls that
        // follow in this method.
        if (webView != null && webView!!.context != null && webView!!.context is Activity) {
            (webView!!.context as Activity).runOnUiThread(
                WebViewCleanupTask(
                    this, 0
                )
            )
        }
        if (webView != null) {
            webView!!.removeAllViews()
            webView!!.clearCache(true)
            webView!!.stopLoading()
            webView!!.destroy()
            webView = null
        }

        // Destroy general tab fragment
        if (generalTabFragment != null) {
            generalTabFragment!!.onDestroy()
            generalTabFragment = null
        }

        // Cleanup view pagers
        try {
            binding.viewPager.adapter = null
            binding.viewPager.removeAllViews()
        } catch (e: Exception) {
            Log.e("GeneralActivity", "viewPager cleanup error", e)
        }

        try {
            binding.viewPagerNew.removeAllViews()
            binding.viewPagerNew.adapter = null
        } catch (e: Exception) {
            Log.e("GeneralActivity", "viewPager cleanup error", e)
        }

        try {
            if (currentViewPager != null) {
                currentViewPager = null
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Final cleanup
        if (mainCoordinator != null) {
            mainCoordinator!!.removeAllViews()
            mainCoordinator = null
        }
        try {
            // Pages are removed only while the activity is still running and the state is not
            // saved, the same condition clearAll checks on its own manager.
            if (!requireActivity().isFinishing && !isStateSaved) {
                tabPageAdapter?.clearAll()
                binding.viewPager.removeAllViews()
                binding.viewPager.adapter = null
            }
        } catch (e: Exception) {
            Log.e("GeneralFragment", "clearAll failed", e)
        }
        super.onDestroy()

        Glide.get(requireContext()).clearMemory()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        analytics = null
        bridgeHolder = null
        sharedPreferences = null
        tabs.clear()
        if (::generalTabFragmentHashMap.isInitialized) {
            generalTabFragmentHashMap.clear()
        }

        eventsData = null
        lastResponse = null
        webView = null
        jsBridge = null
    }

    /**
     * Logs viewed_tab_<name> for home tabs, where "clinics_home_new" is logged as "clinic" and
     * "coins" carries the stored coin tab name or "coins". It then refreshes the badges, reloads
     * coin data once when its flag is set, refreshes the variant section, and reloads the coins
     * profile picture when flagged.
     */
    override fun onResume() {
        super.onResume()
        if (!isGeneralActivity) {
            val params = Bundle()
            params.putString(
                "query_params",
                "s=app&m=$medium&cm=$campaign"
            )
            if (tabEventName == "coins") {
                if (sharedPreferences!!
                        .coinTabName.length > 0
                ) {
                    params.putString(
                        "name",
                        sharedPreferences!!.coinTabName
                    )
                } else {
                    params.putString(
                        "name",
                        "coins"
                    )
                }
            }
            var event_name: String? = ""
            if (tabEventName == "clinics_home_new") {
                event_name = "clinic"
            } else {
                event_name = tabEventName
            }
            if (tabEventName != "coins") {
                params.putString(
                    "name",
                    tabEventName
                )
            }
            analytics!!.logEvent(
                "viewed_tab_$event_name",
                params
            )
        }


        binding.textOne.text = sharedPreferences!!.cartItemCount
        if (!isGeneralActivity) {
            updateOnlineUsers()
        }
        updateCartBadge()
        updateOnlineUsers()
        // The context is cast to Hilt's fragment context wrapper to reach the host activity; a
        // context of any other type throws here.
        if ((context as ViewComponentManager.FragmentContextWrapper).baseContext is HomeActivity) {
            val activity =
                (context as ViewComponentManager.FragmentContextWrapper).baseContext as HomeActivity
            activity.binding.toolbar.headerView.visibility = View.GONE
            // The flag is cleared before the forced reload, so the reload happens only once per
            // flag set.
            if (sharedPreferences!!.contextPrefs.getBoolean("refresh_coin_data", false)
                && tabKey == "coins"
            ) {
                BooleanPreferenceWriter.putBoolean(
                    sharedPreferences,
                    "refresh_coin_data",
                    false
                )
                loadTabs(tabKey, true, true)
            }
        }

        val val_refresh_var_sec_list =
            if (sharedPreferences != null) PdpUtils.getPrefBoolean(
                sharedPreferences as AppPreferences, "RefreshVarinatSection", false
            ) else null
        if (val_refresh_var_sec_list!!) {
            generalTabFragment?.refreshVariantSection()
        }
        if (sharedPreferences!!
                .preferences.getBoolean("setCoinChange", false)
            && tabKey == "coins"
        ) {
            val loginData: ResponseLoginData =
                SessionManager2.getInstance(activity).loginData!!
            ProfileImageLoader.ofLoginData(loginData, binding.ivPic)
                .setImageSizeAndLoad(resources.getDimensionPixelSize(R.dimen.image_44))
            sharedPreferences!!
                .setCoinChange(false)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSwitch(event: TabSwitchEvent) {
        // Runs on the main thread and waits 500 ms so that pages added by a recent response exist;
        // a position equal to or past the page count is ignored, so with three pages pos 3 does
        // nothing.
        if (event.tabKey == tabKey && event.pos >= 0) {
            lifecycleScope.launch {
                delay(500)
                if (binding.viewPagerNew != null
                    && binding.viewPagerNew.adapter != null && binding.viewPagerNew.adapter!!
                        .itemCount > event.pos
                ) {
                    binding.viewPagerNew.currentItem = event.pos
                }
            }
        }
    }

    /**
     * Runs on the posting thread. With tabs it refreshes the page shown in the pager for this key,
     * viewPager for "coins" and viewPagerNew otherwise; without tabs it scrolls the single child's
     * list to the top when that child has the same key.
     */
    @Subscribe
    fun reloadData(reloadTabs: UrlHolder) {
        val key = reloadTabs.tabKey
        if (tabs.size > 0) { // tabbed layout
            if (tabKey == key) {
                if (tabKey == "coins") {
                    var frag: Fragment? = null
                    // With no adapter, frag stays null and the non-null assertion throws out of
                    // the subscriber, since there is no catch here.
                    if (tabPageAdapter != null) frag =
                        tabPageAdapter!!.getItem(binding.viewPager.currentItem)
                    (frag!! as GeneralTabFragment).refreshData()
                } else {
                    var frag: Fragment? = null
                    if (tabPageAdapter != null) frag =
                        tabPageAdapter!!.getItem(binding.viewPagerNew.currentItem)
                    (frag!! as GeneralTabFragment).refreshData()
                }
            }
        } else {
            if (tabKey == key && generalTabFragment != null) { // single tab
                if (generalTabFragment!!.tabKey == key) {
                    val recyclerView = generalTabFragment!!.binding.listOne
                    if (recyclerView != null) {
                        generalTabFragment!!.isScrollingToTop = true
                        recyclerView.smoothScrollToPosition(0)
                    }
                }
            }
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            val stripData: StripData =
                instance!!.getStripData()
            stripData.screenName
            stripData.sharedPreferences
        }
    }

    /**
     * The message's url field carries the tab key and its label the user name; a non-empty name
     * for this key goes to the current viewPagerNew page, or to the single child when no adapter
     * exists.
     */
    @Subscribe
    fun getMessage(urlLabelPair: UrlLabelPair) {
        val tabKey = urlLabelPair.url
        val userName = urlLabelPair.label
        if (userName.isNotEmpty() && tabKey == this.tabKey) {
            if (tabPageAdapter != null) {
                val frag: Fragment =
                    tabPageAdapter!!.getItem(binding.viewPagerNew.currentItem)
                (frag as GeneralTabFragment).onUserNameUpdated(userName, tabKey)
            } else if (generalTabFragment != null) {
                generalTabFragment!!.onUserNameUpdated(userName, tabKey)
            }
        }
    }

    companion object {
        @JvmField
        var pendingTabKey: String = ""

        /** The fragment whose view was created last: onCreateView sets it, onVisibilityChanged reads its strip data. */
        var instance: GeneralFragment? = null
    }
}

/*
 * Routes the results of API calls and update events to many different screens through one object,
 * picking the screen by an integer dispatchId fixed at construction. Each callback switches on
 * that id, casts target to the screen class the id belongs to, and writes straight into that
 * screen's bindings, adapters, fields and preferences. onError2 handles failed requests and
 * onSuccess applies successful ones, with the later ids handed to private helpers near the end of
 * the class. onUpdate handles a separate set of ids for animation and posting events. The target
 * passed in and the dispatchId must belong together, or the first cast in the callback throws.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import utils.AppUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CommonTagDetail
import `in`.landeno.pregnancy.baby.app.data.models.DataItem
import `in`.landeno.pregnancy.baby.app.data.models.DeeplinkData
import `in`.landeno.pregnancy.baby.app.data.models.DiscoverToolsListModel
import `in`.landeno.pregnancy.baby.app.data.models.LastOrderData
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.data.models.P2MResidentModel
import `in`.landeno.pregnancy.baby.app.data.models.PaymentStatusResponse
import `in`.landeno.pregnancy.baby.app.data.models.ResponseAllBadges
import `in`.landeno.pregnancy.baby.app.data.models.ResponseBadges
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListBadge
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListTagsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.ScanTestData as ScanTestListDetail
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.ScreenStripDataOuter
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.Tabs
import `in`.landeno.pregnancy.baby.app.data.models.response.NoteList
import `in`.landeno.pregnancy.baby.app.ui.adapter.DailyHoroscopeAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.ExploreToolCardAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.ScanTestAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.badges.ViewAllBadgesAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener as ClickDispatcher
import `in`.landeno.pregnancy.baby.app.ui.adapter.tags.ViewAllTagsAdapter
import `in`.landeno.pregnancy.baby.app.ui.customviews.ExploreToolsSectionView
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.ProfileImageLoader
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import app.analytics.AnalyticsTracker
import app.auth2.ApiCallback
import app.util.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.core.content.ContextCompat
import app.ui.general.Callback
import app.ui.general.NotificationFragment
import app.ui.general.NotificationFragment2 as NotificationTabFragment
import app.ui.general.DiscoverFragment as ToolsListFragment
import app.gesture.DetailGestureListener
import app.util2.CommonUtils as PrefsHelper
import notifications.ReceivedNotification as NotificationItem
import contest.ui.IndicatorPagerAdapter
import app.prefs.AppPreferences
import app.tracker.CacheStore as LocalStore

import java.util.ArrayList
import `in`.landeno.pregnancy.baby.app.ui.activity.DispatchClickListener as ClickHandler
import `in`.landeno.pregnancy.baby.app.ui.activity.InsideSalesPaymentClickListener as PaymentClickListener
import `in`.landeno.pregnancy.baby.app.ui.activity.TabPagerAdapter as BadgeWinnersPagerAdapter

/**
 * Holds one target object and one dispatchId. Nothing is checked at construction, so a target
 * whose class does not match its id fails only when a callback arrives. The same instance serves
 * both the ApiCallback and the Callback interfaces, so the ids used by onUpdate share one number
 * space with the API ids.
 */
class CallbackDispatcher(
    val target: Any,
    val dispatchId: Int,
) : ApiCallback, Callback {
    /**
     * Reacts to a failed request for the screen chosen by dispatchId. Ids 0, 1, 14, 19, 20, 22,
     * 23, 26, 27 and 28 do nothing. Any id not listed here, such as 15, 17 or 25, reaches the else
     * branch, which expects a WeightTrackerClickListener3 target.
     */
    override fun onError2(error: ApiError) {
        when (dispatchId) {
            0 -> {}
            1 -> {}
            2 -> {
                // Id 2 opens the tools list fragment with the same two flags as the success path,
                // so the screen still gets its list when the request fails.
                val activity = target as CommonFragmentActivity
                val fragment: ToolsListFragment =
                    ToolsListFragment.newInstance(
                        false,
                        true,
                    )
                activity.showFragment(fragment)
            }

            3 -> {
                val activity: DailyHoroscopeActivity = target as DailyHoroscopeActivity
                Toast.makeText(activity, "Sorry, we encountered an error", Toast.LENGTH_SHORT).show()
            }

            4 -> {
                // Ids 4 and 7 run the same fallback. The tapped span's term is wrapped as a
                // deeplink of the fixed type "61" and resolved through DeeplinkHandler. A null
                // intent means no matching screen, and nothing is launched.
                val key: DailyTipLinkSpan = target as DailyTipLinkSpan
                val error2 = ResponseListHomeBannerCardsDetails()
                error2.setDeeplink("61")
                error2.setDeeplink_value(key.term)
                val intent: Intent? = DeeplinkHandler(key.activity.currentActivity).resolveIntent(error2)
                if (intent != null) {
                    key.activity.startActivity(intent)
                }
            }

            5 -> {
                // Ids 5, 8 and 9 use the same fallback as ids 4 and 7, but they read the link
                // value from the TipLinkMovementMethod instead of a span term.
                val tipLinkMovementMethod: TipLinkMovementMethod = target as TipLinkMovementMethod
                val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                responseListHomeBannerCardsDetails.setDeeplink("61")
                responseListHomeBannerCardsDetails.setDeeplink_value(tipLinkMovementMethod.linkValue)
                val intent: Intent? =
                    DeeplinkHandler(tipLinkMovementMethod.activity.currentActivity).resolveIntent(
                        responseListHomeBannerCardsDetails,
                    )
                if (intent != null) {
                    tipLinkMovementMethod.activity.startActivity(intent)
                }
            }

            6 -> {
                val dailyTipDetailActivity: DailyTipDetailActivity =
                    target as DailyTipDetailActivity
                // The error is shown against the screen's current activity. The content is then
                // hidden and the refresh layout shown, with the spinner stopped and the layout
                // enabled, so the pull gesture can start a new load.
                AppUtils.showApiError(dailyTipDetailActivity.currentActivity, error)
                dailyTipDetailActivity.binding.contentScroll.visibility = View.GONE
                dailyTipDetailActivity.binding.refreshLayout.visibility = View.VISIBLE
                dailyTipDetailActivity.binding.refreshLayout.isRefreshing = false
                dailyTipDetailActivity.binding.refreshLayout.isEnabled = true
            }

            7 -> {
                val key2: DailyTipLinkSpan = target as DailyTipLinkSpan
                val error3 = ResponseListHomeBannerCardsDetails()
                error3.setDeeplink("61")
                error3.setDeeplink_value(key2.term)
                val intent2: Intent? = DeeplinkHandler(key2.activity.currentActivity).resolveIntent(error3)
                if (intent2 != null) {
                    key2.activity.startActivity(intent2)
                }
            }

            8 -> {
                val tipLinkMovementMethod2: TipLinkMovementMethod = target as TipLinkMovementMethod
                val responseListHomeBannerCardsDetails2 = ResponseListHomeBannerCardsDetails()
                responseListHomeBannerCardsDetails2.setDeeplink("61")
                responseListHomeBannerCardsDetails2.setDeeplink_value(tipLinkMovementMethod2.linkValue)
                val intent2: Intent? =
                    DeeplinkHandler(tipLinkMovementMethod2.activity.currentActivity).resolveIntent(
                        responseListHomeBannerCardsDetails2,
                    )
                if (intent2 != null) {
                    tipLinkMovementMethod2.activity.startActivity(intent2)
                }
            }

            9 -> {
                val tipLinkMovementMethod3: TipLinkMovementMethod = target as TipLinkMovementMethod
                val responseListHomeBannerCardsDetails3 = ResponseListHomeBannerCardsDetails()
                responseListHomeBannerCardsDetails3.setDeeplink("61")
                responseListHomeBannerCardsDetails3.setDeeplink_value(tipLinkMovementMethod3.linkValue)
                val intent3: Intent? =
                    DeeplinkHandler(tipLinkMovementMethod3.activity.currentActivity).resolveIntent(
                        responseListHomeBannerCardsDetails3,
                    )
                if (intent3 != null) {
                    tipLinkMovementMethod3.activity.startActivity(intent3)
                }
            }

            10 -> {
                val dietPlanActivity: DietPlanActivity =
                    target as DietPlanActivity
                // Id 10 answers a failure by calling fetchDietChart. The success path makes the
                // same call when no tabs come back, so either outcome ends up loading the diet
                // chart.
                dietPlanActivity.fetchDietChart()
            }

            11 -> {
                val exploreAllToolsActivity: ExploreAllToolsActivity =
                    target as ExploreAllToolsActivity
                // The isFinishing guard keeps a closing activity from having its views changed or
                // an error shown over it.
                if (!exploreAllToolsActivity.isFinishing) {
                    exploreAllToolsActivity.binding.contentFrame.visibility = View.GONE
                    exploreAllToolsActivity.binding.scrollView.visibility = View.VISIBLE
                    AppUtils.showApiError(exploreAllToolsActivity, error)
                }
            }

            12 -> {
                val freshChat: FreshChat = target as FreshChat
                // The chat still opens on failure. The progress view is hidden, the user is
                // updated and a conversation starts, without the phone or restore data the success
                // path would have stored.
                freshChat.binding.progressView.visibility = View.GONE
                freshChat.updateFreshchatUser()
                freshChat.startConversation()
            }

            13 -> {
                val generalWebActivity: GeneralWebActivity =
                    target as GeneralWebActivity
                // A failure is only tracked as a web cache issue labelled "api_error". The page is
                // not reloaded, unlike the success path for id 13.
                val x2 = generalWebActivity.chatClient
                (x2 as AnalyticsTracker).trackWebCacheIssue(
                    "api_error",
                )
            }

            14 -> {}
            16 -> {
                val infographicDetailPage: InfographicDetailPage =
                    target as InfographicDetailPage
                AppUtils.showApiError(infographicDetailPage.applicationContext, error)
            }

            18 -> {
                val insideSalesPaymentActivity: InsideSalesPaymentActivity =
                    target as InsideSalesPaymentActivity
                // The retry limit counts tries: with paymentTries at 0, 1 or 2 the error state is
                // shown so the user can try again. From 3 upward the activity finishes.
                // handlePaymentStatus applies the same limit.
                if (insideSalesPaymentActivity.paymentTries <= 2) {
                    insideSalesPaymentActivity.showErrorState()
                } else {
                    insideSalesPaymentActivity.finish()
                }
            }

            19 -> {}
            20 -> {}
            21 -> {
                val edit: ProfileEditCommon = target as ProfileEditCommon
                AppUtils.showApiError(edit.currentActivity, error)
            }

            22 -> {}
            23 -> {}
            24 -> {
                val scanToolActivity: ScanToolActivity = target as ScanToolActivity
                AppUtils.showApiError(scanToolActivity.currentActivity, error)
            }

            26 -> {}
            27 -> {}
            28 -> {}
            else -> {
                // The default branch expects a WeightTrackerClickListener3 whose context is a
                // WeightTracker. The error is shown on that WeightTracker activity.
                val weightUpdateHandler: WeightTrackerClickListener3 = target as WeightTrackerClickListener3
                AppUtils.showApiError(weightUpdateHandler.context as WeightTracker, error)
            }
        }
    }

    /**
     * Applies a successful result to the screen chosen by dispatchId. For every id except 27,
     * result is cast to APICommonResponse. Id 27 expects a ResponseListBadge. Ids 14 and above,
     * apart from the default, are handed to private helpers, while ids 0 through 13 are handled
     * inline.
     */
    override fun onSuccess(result: Any?) {
        when (dispatchId) {
            0 -> {
                // The nullable cast lets a null result through for id 0, but a non-null result of
                // any other class throws here.
                val response: APICommonResponse<*>? = result as APICommonResponse<*>?
                val babySize: BabySizeComparisonNew = target as BabySizeComparisonNew
                if (response != null) {
                    // Each strip is optional. top fills the tracker strip and bottom fills the
                    // profile strip. Each is stored on the screen before its show method is
                    // called, and a missing strip leaves its pending field as it was.
                    try {
                        if (response.getData() != null) {
                            if ((response.getData() as ScreenStripDataOuter).top != null) {
                                // The data object is cast again for every access. A wrong data
                                // type throws inside the try, is caught, and is recorded to
                                // Crashlytics. After any non-null response, caught or not, the
                                // landing-from-NUX flag is cleared.
                                babySize.pendingTrackerStrip = (
                                    response.getData() as ScreenStripDataOuter
                                    ).top
                                babySize.showPendingTrackerStrip()
                            }
                            if ((response.getData() as ScreenStripDataOuter).bottom != null) {
                                babySize.pendingProfileStrip = (
                                    response.getData() as ScreenStripDataOuter
                                    ).bottom
                                babySize.showPendingProfileStrip()
                            }
                        }
                    } catch (e: Exception) {
                        // Parse failures are recorded rather than rethrown, so the
                        // setLandingFromNux(false) call that follows still runs for any non-null
                        // response.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    (babySize.preferenceManager as AppPreferences).setLandingFromNux(false)
                }
            }

            1 -> {
                val aPICommonResponse: APICommonResponse<*>? = result as APICommonResponse<*>?
                if (aPICommonResponse != null && aPICommonResponse.getData() != null && (aPICommonResponse.getData() as ArrayList<*>).size > 0) {
                    // The activity is cast only after the response has a non-empty list, so an
                    // empty or null response leaves the badge screen without a pager.
                    val badgeWinnersListDetailActivity: BadgeWinnersListDetailActivity =
                        target as BadgeWinnersListDetailActivity
                    val data = aPICommonResponse.getData() as ArrayList<ResponseBadges>
                    val supportFragmentManager = badgeWinnersListDetailActivity.supportFragmentManager
                    val currentActivity = badgeWinnersListDetailActivity.currentActivity
                    // The pager adapter receives the activity, its fragment manager, the badge
                    // list and the current activity. Its extra, host and fragments fields are read
                    // back inside the tab loop.
                    val pagerAdapter = BadgeWinnersPagerAdapter(
                        badgeWinnersListDetailActivity,
                        supportFragmentManager,
                        data,
                        currentActivity,
                    )
                    val pager = badgeWinnersListDetailActivity.findViewById<ViewPager>(R.id.view_pager)
                    pager.adapter = pagerAdapter
                    val layout = badgeWinnersListDetailActivity.findViewById<TabLayout>(R.id.tabs)
                    // setupWithViewPager builds the tabs from the pager adapter. The loop then
                    // reads entry i of pagerAdapter.fragments as a ResponseBadges for tab i, so it
                    // relies on the tab count matching that list's size.
                    layout.setupWithViewPager(pager)
                    // Each tab gets a custom view inflated from badge_tab, showing the badge name
                    // and icon and tinted with the badge colour string. Color.parseColor throws
                    // IllegalArgumentException on a malformed colour, which would stop the loop.
                    for (i in 0 until layout.tabCount) {
                        val tab = layout.getTabAt(i)
                        // The adapter's extra value is the context used for inflation and for the
                        // drawable. The !! on the getDrawable call throws if that context is null,
                        // before the later null check on context is reached.
                        val context = pagerAdapter.extra as Context?
                        val view = LayoutInflater.from(context).inflate(R.layout.badge_tab, null)
                        val textView = view.findViewById<TextView>(R.id.text)
                        val badges = pagerAdapter.fragments
                        textView.text = (badges[i] as ResponseBadges).getName()
                        val icon = view.findViewById<ImageView>(R.id.icon)
                        // The plain colour set here is replaced by the tinted badge_selector
                        // drawable assigned to view.background a few steps later. That drawable is
                        // tinted SRC_IN with the same colour.
                        view.setBackgroundColor(Color.parseColor((badges[i] as ResponseBadges).getColor()))
                        val drawable = ContextCompat.getDrawable(context!!, R.drawable.badge_selector)
                        drawable!!.setColorFilter(
                            Color.parseColor((badges[i] as ResponseBadges).getColor()),
                            PorterDuff.Mode.SRC_IN,
                        )
                        view.background = drawable
                        view.elevation = 0.0f
                        // Every tab view starts with zero elevation and 40 percent opacity,
                        // whichever tab is selected.
                        view.alpha = 0.4f
                        if (context != null) {
                            // The icon loads only when the adapter's host activity is present and
                            // not finishing, because Glide refuses loads for a destroyed activity.
                            // Images are disk-cached at the RESOURCE level.
                            val pagerActivity = pagerAdapter.host as Activity?
                            if (pagerActivity != null && !pagerActivity.isFinishing) {
                                com.bumptech.glide.Glide.with(context)
                                    .load((badges[i] as ResponseBadges).getImage())
                                    .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                                    .into(icon)
                            }
                        }
                        // The !! relies on TabLayout returning a tab for every index below
                        // tabCount.
                        tab!!.setCustomView(view)
                    }
                }
            }

            2 -> {
                val aPICommonResponse2: APICommonResponse<*>? = result as APICommonResponse<*>?
                val commonFragmentActivity: CommonFragmentActivity =
                    target as CommonFragmentActivity
                // When the response asks for the new tools view, this activity is replaced by
                // ExploreAllToolsActivity with PREVIOUS_SCREEN set to "deeplink", and then
                // finishes.
                if (aPICommonResponse2 != null && aPICommonResponse2.isShowNewToolsView()) {
                    val intent = Intent(
                        commonFragmentActivity,
                        ExploreAllToolsActivity::class.java,
                    )
                    intent.putExtra("PREVIOUS_SCREEN", "deeplink")
                    commonFragmentActivity.startActivity(intent)
                    commonFragmentActivity.finish()
                    // The return stops the tools fragment from also being attached to the activity
                    // that was just finished.
                    return
                }
                // A null response, or one without the new-tools flag, shows the same fragment the
                // error path shows.
                val fragment: ToolsListFragment =
                    ToolsListFragment.newInstance(
                        false,
                        true,
                    )
                commonFragmentActivity.showFragment(fragment)
            }

            3 -> {
                val response = result as APICommonResponse<*>
                val dailyHoroscopeActivity: DailyHoroscopeActivity =
                    target as DailyHoroscopeActivity
                // Id 3 casts result without a null check, so a null result throws here. The
                // horoscope list is stored on the activity before the adapter is built from that
                // field.
                if (response.isSuccess() && response.getData() != null) {
                    dailyHoroscopeActivity.horoscopes =
                        response.getData() as java.util.ArrayList<`in`.landeno.pregnancy.baby.app.data.models.DailyHoroscopeObject>?
                    dailyHoroscopeActivity.binding.itemList.layoutManager =
                        GridLayoutManager(dailyHoroscopeActivity, 4)
                    // The grid has four columns. The activity listens to the adapter.
                    // setHasFixedSize(true) tells the RecyclerView that item changes will not
                    // resize it.
                    val dailyHoroscopeAdapter = DailyHoroscopeAdapter(
                        dailyHoroscopeActivity,
                        dailyHoroscopeActivity.horoscopes,
                    )
                    dailyHoroscopeAdapter.setDailyHoroscopeListener(
                        dailyHoroscopeActivity,
                    )
                    dailyHoroscopeActivity.binding.itemList.adapter = dailyHoroscopeAdapter
                    dailyHoroscopeActivity.binding.itemList.setHasFixedSize(true)
                    // Restores the sign saved under "lastHoroscopeSign" in the context
                    // preferences. When nothing is saved, 0 is passed.
                    dailyHoroscopeActivity.showHoroscope(
                        (dailyHoroscopeActivity.preferenceManager as AppPreferences).getContextPrefs().getInt(
                            "lastHoroscopeSign",
                            0,
                        ),
                    )
                }
            }

            4 -> {
                // Id 4 handles a branded daily tip span. label, activity and term are read first
                // because both branches need them for the launch and the analytics event.
                val response2 = result as APICommonResponse<*>?
                val key3: DailyTipLinkSpan = target as DailyTipLinkSpan
                val label = key3.label
                val activity2 = key3.activity
                val term = key3.term
                // When the response carries DeeplinkData, its deeplink is turned into a string and
                // used as the deeplink type, with deeplinkValue as the value.
                if (response2 != null && response2.getData() != null) {
                    val responseListHomeBannerCardsDetails6 = ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails6.setDeeplink(
                        (response2.getData() as DeeplinkData).deeplink.toString(),
                    )
                    responseListHomeBannerCardsDetails6.setDeeplink_value(
                        (response2.getData() as DeeplinkData).deeplinkValue,
                    )
                    // Query parameters are attached only when present and non-empty. A null or
                    // empty map leaves the deeplink extra value unset.
                    if ((response2.getData() as DeeplinkData).queryParams != null && !(response2.getData() as DeeplinkData).queryParams.isEmpty()
                    ) {
                        responseListHomeBannerCardsDetails6.setDeeplinkExtraValue(
                            (
                                response2.getData() as DeeplinkData
                                ).queryParams,
                        )
                    }
                    // DeeplinkHandler is built on the span's current activity, but the resolved
                    // intent is started from the span's activity field.
                    val intent3: Intent? = DeeplinkHandler(
                        activity2.currentActivity,
                    ).resolveIntent(responseListHomeBannerCardsDetails6)
                    if (intent3 != null) {
                        activity2.startActivity(intent3)
                    }
                    // Both branches log "clicked_branded_daily_tip" with card_name set to the
                    // label and parent set to the term. Whether the server gave a deeplink does
                    // not change the event.
                    val bundle5 = Bundle()
                    bundle5.putString("card_name", label)
                    bundle5.putString("parent", term)
                    bundle5.putString("screen_name", "daily_tip")
                    (activity2.analytics as AnalyticsTracker).logEvent(
                        "clicked_branded_daily_tip",
                        bundle5,
                    )
                } else {
                    // With no response data, this branch falls back to the same fixed "61"
                    // deeplink built from the term that the error path uses.
                    val responseListHomeBannerCardsDetails2 = ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails2.setDeeplink("61")
                    responseListHomeBannerCardsDetails2.setDeeplink_value(term)
                    val intent4: Intent? = DeeplinkHandler(
                        activity2.currentActivity,
                    ).resolveIntent(responseListHomeBannerCardsDetails2)
                    if (intent4 != null) {
                        activity2.startActivity(intent4)
                    }
                    val bundle5 = Bundle()
                    bundle5.putString("card_name", label)
                    bundle5.putString("parent", term)
                    bundle5.putString("screen_name", "daily_tip")
                    (activity2.analytics as AnalyticsTracker).logEvent(
                        "clicked_branded_daily_tip",
                        bundle5,
                    )
                }
            }

            5 -> {
                val response = result as APICommonResponse<*>?
                val tipLinkMovementMethod = target as TipLinkMovementMethod
                // For id 5, extra must be an Int content id and the cast throws otherwise. Ids 8
                // and 9 use the same TipLinkMovementMethod class but expect a CommonFeedV2Outer in
                // extra, so the meaning of extra depends on the dispatch id.
                val cardId = tipLinkMovementMethod.extra as Int
                val title = tipLinkMovementMethod.label
                val tipLinkMovementMethod3 = tipLinkMovementMethod.activity
                val link = tipLinkMovementMethod.linkValue
                // Resolves the server's deeplink as id 4 does, then logs an event whose parent is
                // "expert_tip" and whose content_id is the Int from extra.
                if (response != null && response.getData() != null) {
                    val responseListHomeBannerCardsDetails4 = ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails4.setDeeplink(
                        (response.getData() as DeeplinkData).deeplink.toString(),
                    )
                    responseListHomeBannerCardsDetails4.setDeeplink_value(
                        (response.getData() as DeeplinkData).deeplinkValue,
                    )
                    if ((response.getData() as DeeplinkData).queryParams != null && !(response.getData() as DeeplinkData).queryParams.isEmpty()
                    ) {
                        responseListHomeBannerCardsDetails4.setDeeplinkExtraValue(
                            (
                                response.getData() as DeeplinkData
                                ).queryParams,
                        )
                    }
                    val intent5: Intent? = DeeplinkHandler(
                        tipLinkMovementMethod3.currentActivity,
                    ).resolveIntent(responseListHomeBannerCardsDetails4)
                    if (intent5 != null) {
                        tipLinkMovementMethod3.startActivity(intent5)
                    }
                    val bundle6 = Bundle()
                    bundle6.putString("card_name", title)
                    bundle6.putString("link", link)
                    bundle6.putString("screen_name", "daily_tip")
                    bundle6.putString("parent", "expert_tip")
                    // The "id" key holds the resolved deeplinkValue. It exists only in this
                    // branch, because the fallback below has no DeeplinkData.
                    bundle6.putString("id", (response.getData() as DeeplinkData).deeplinkValue)
                    bundle6.putInt("content_id", cardId)
                    (tipLinkMovementMethod3.analytics as AnalyticsTracker).logEvent(
                        "clicked_branded_daily_tip",
                        bundle6,
                    )
                } else {
                    // The fallback launches the fixed "61" deeplink with the link value and logs
                    // the same event without the "id" key.
                    val responseListHomeBannerCardsDetails2 = ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails2.setDeeplink("61")
                    responseListHomeBannerCardsDetails2.setDeeplink_value(link)
                    val intent6: Intent? = DeeplinkHandler(
                        tipLinkMovementMethod3.currentActivity,
                    ).resolveIntent(responseListHomeBannerCardsDetails2)
                    if (intent6 != null) {
                        tipLinkMovementMethod3.startActivity(intent6)
                    }
                    val bundle6 = Bundle()
                    bundle6.putString("card_name", title)
                    bundle6.putString("link", link)
                    bundle6.putString("screen_name", "daily_tip")
                    bundle6.putString("parent", "expert_tip")
                    bundle6.putInt("content_id", cardId)
                    (tipLinkMovementMethod3.analytics as AnalyticsTracker).logEvent(
                        "clicked_branded_daily_tip",
                        bundle6,
                    )
                }
            }

            6 -> {
                // Id 6 fills the daily tip detail screen. A list of one card gives a single-tip
                // layout, and a list of two gives a two-tab layout. Any other size only swaps the
                // content and refresh visibility.
                val response2 = result as APICommonResponse<*>?
                val dailyTipDetailActivity: DailyTipDetailActivity =
                    target as DailyTipDetailActivity
                val str = ""
                if (response2 != null && response2.getData() != null) {
                    // Posts ActionRunnable, built with this dispatcher and code 5, to the main
                    // looper one second later. It is scheduled for any response with data, before
                    // the card count is checked.
                    Handler(
                        Looper.getMainLooper(),
                    ).postDelayed(
                        ActionRunnable(this, 5),
                        1000L,
                    )
                    // The content scroll replaces the refresh layout as soon as data exists,
                    // including for list sizes the branches below do not handle.
                    dailyTipDetailActivity.binding.contentScroll.visibility = View.VISIBLE
                    dailyTipDetailActivity.binding.refreshLayout.visibility = View.GONE
                    // With one card, the card id comes from the first card's daily tip id and the
                    // tab strip is hidden. The view is tracked with false and an empty tab name,
                    // since there is no tab to report.
                    if ((response2.getData() as ArrayList<*>).size == 1) {
                        dailyTipDetailActivity.firstCard = (response2.getData() as ArrayList<*>)[0] as CommonFeedV2Outer
                        dailyTipDetailActivity.cardId = dailyTipDetailActivity.firstCard!!.getDailyTipId()
                        dailyTipDetailActivity.binding.tabsContainer.visibility = View.GONE
                        val analytics = dailyTipDetailActivity.analytics
                        val hasExpert = dailyTipDetailActivity.hasExpert
                        val hasQuestion = dailyTipDetailActivity.hasQuestion
                        val feedId =
                            dailyTipDetailActivity.firstCard!!.content.getFeedId()
                        (analytics as AnalyticsTracker).trackDailyTipViewed(
                            hasExpert,
                            hasQuestion,
                            false,
                            "",
                            feedId,
                        )
                        dailyTipDetailActivity.bindTip(dailyTipDetailActivity.firstCard!!)
                        dailyTipDetailActivity.binding.rootLayout.setBackgroundColor(
                            dailyTipDetailActivity.resources.getColor(R.color.white),
                        )
                    } else if ((response2.getData() as ArrayList<*>).size == 2) {
                        dailyTipDetailActivity.binding.tabsContainer.visibility = View.VISIBLE
                        dailyTipDetailActivity.firstCard = (response2.getData() as ArrayList<*>)[0] as CommonFeedV2Outer
                        dailyTipDetailActivity.secondCard = (response2.getData() as ArrayList<*>)[1] as CommonFeedV2Outer
                        var selectedTag: String? = str
                        // For example, with firstAction true and firstTag "sleep", the first card
                        // is bound if its tags contain "sleep". Otherwise the second card is bound
                        // if its tags do, and if neither matches the first card is bound.
                        if (dailyTipDetailActivity.firstAction) {
                            selectedTag = dailyTipDetailActivity.firstTag
                        } else if (dailyTipDetailActivity.secondAction) {
                            selectedTag = dailyTipDetailActivity.secondTag
                        }
                        // Read state is updated and the middle ad is loaded before a card is
                        // bound.
                        dailyTipDetailActivity.updateReadState()
                        dailyTipDetailActivity.loadMiddleAd()
                        if (dailyTipDetailActivity.firstCard!!.content.tags.contains(
                                selectedTag,
                            )
                        ) {
                            dailyTipDetailActivity.binding.firstTabSelected.visibility =
                                View.VISIBLE
                            dailyTipDetailActivity.binding.firstTabUnselected.visibility =
                                View.GONE
                            dailyTipDetailActivity.bindTip(dailyTipDetailActivity.firstCard!!)
                        } else if (dailyTipDetailActivity.secondCard!!.content.tags.contains(selectedTag)) {
                            dailyTipDetailActivity.binding.secondTabSelected.visibility = View.VISIBLE
                            dailyTipDetailActivity.binding.secondTabUnselected.visibility = View.GONE
                            dailyTipDetailActivity.bindTip(dailyTipDetailActivity.secondCard!!)
                        } else {
                            // When no card holds the chosen tag, the first card is bound but
                            // neither tab's selected or unselected view is changed.
                            dailyTipDetailActivity.bindTip(dailyTipDetailActivity.firstCard!!)
                        }
                        // Both the plain and the selected label of each tab are set from the
                        // card's tab name, so either view shows the right text when it becomes
                        // visible.
                        dailyTipDetailActivity.binding.secondTabText.setText(
                            dailyTipDetailActivity.secondCard!!.content.getTabName(),
                        )
                        dailyTipDetailActivity.binding.secondTabSelected.setText(
                            dailyTipDetailActivity.secondCard!!.content.getTabName(),
                        )
                        dailyTipDetailActivity.binding.firstTabText.setText(
                            dailyTipDetailActivity.firstCard!!.content.getTabName(),
                        )
                        dailyTipDetailActivity.binding.firstTabSelected.setText(
                            dailyTipDetailActivity.firstCard!!.content.getTabName(),
                        )
                        // A two-tab view is tracked with true and the first card's tab name and
                        // feed id, whichever card was bound.
                        val analytics = dailyTipDetailActivity.analytics
                        val hasExpert = dailyTipDetailActivity.hasExpert
                        val hasQuestion = dailyTipDetailActivity.hasQuestion
                        val tabName = dailyTipDetailActivity.firstCard!!.content.getTabName()
                        val feedId2 =
                            dailyTipDetailActivity.firstCard!!.content.getFeedId()
                        (analytics as AnalyticsTracker).trackDailyTipViewed(
                            hasExpert,
                            hasQuestion,
                            true,
                            tabName,
                            feedId2,
                        )
                    }
                    // A second size check follows. It switches between the single-tip and two-tips
                    // layouts and sets the upsell views and tab indicators. These settings are on
                    // top of those made in the block above.
                    if ((response2.getData() as ArrayList<*>).size == 1) {
                        dailyTipDetailActivity.firstCard = (response2.getData() as ArrayList<*>)[0] as CommonFeedV2Outer
                        dailyTipDetailActivity.binding.tabsContainer.visibility = View.GONE
                        dailyTipDetailActivity.binding.twoTipsLayout.visibility = View.GONE
                        dailyTipDetailActivity.binding.singleTipLayout.visibility = View.VISIBLE
                        // Premium status is read from the SessionManager2 singleton, which must
                        // exist for the current activity or the !! throws. Premium users have the
                        // upsell banner, divider and spacer hidden, and all other users see them.
                        if (SessionManager2.getInstance(dailyTipDetailActivity.currentActivity)!!.isPremiumUser()) {
                            dailyTipDetailActivity.binding.upsellBanner.visibility =
                                View.GONE
                            dailyTipDetailActivity.binding.upsellDivider.visibility =
                                View.GONE
                            dailyTipDetailActivity.binding.upsellSpacer.visibility = View.GONE
                        } else {
                            dailyTipDetailActivity.binding.upsellBanner.visibility =
                                View.VISIBLE
                            dailyTipDetailActivity.binding.upsellDivider.visibility =
                                View.VISIBLE
                            dailyTipDetailActivity.binding.upsellSpacer.visibility =
                                View.VISIBLE
                        }
                        val analytics = dailyTipDetailActivity.analytics
                        val hasExpert = dailyTipDetailActivity.hasExpert
                        val hasQuestion = dailyTipDetailActivity.hasQuestion
                        val feedId3 =
                            dailyTipDetailActivity.firstCard!!.content.getFeedId()
                        (analytics as AnalyticsTracker).trackDailyTipViewed(
                            hasExpert,
                            hasQuestion,
                            false,
                            "",
                            feedId3,
                        )
                        // A white background is set before the single card is bound in this
                        // layout.
                        dailyTipDetailActivity.binding.rootLayout.setBackgroundColor(
                            dailyTipDetailActivity.resources.getColor(R.color.white),
                        )
                        dailyTipDetailActivity.bindTip(dailyTipDetailActivity.firstCard!!)
                    } else if ((response2.getData() as ArrayList<*>).size == 2) {
                        dailyTipDetailActivity.binding.twoTipsLayout.visibility = View.VISIBLE
                        dailyTipDetailActivity.binding.singleTipLayout.visibility = View.GONE
                        dailyTipDetailActivity.firstCard = (response2.getData() as ArrayList<*>)[0] as CommonFeedV2Outer
                        dailyTipDetailActivity.secondCard = (response2.getData() as ArrayList<*>)[1] as CommonFeedV2Outer
                        var selectedTag: String? = str
                        if (dailyTipDetailActivity.firstAction) {
                            selectedTag = dailyTipDetailActivity.firstTag
                        } else if (dailyTipDetailActivity.secondAction) {
                            selectedTag = dailyTipDetailActivity.secondTag
                        }
                        dailyTipDetailActivity.updateReadState()
                        // Choosing the first card shows the first indicator and keeps the
                        // separator VISIBLE.
                        if (dailyTipDetailActivity.firstCard!!.content.tags.contains(
                                selectedTag,
                            )
                        ) {
                            dailyTipDetailActivity.binding.firstTabSelected.visibility =
                                View.VISIBLE
                            dailyTipDetailActivity.binding.firstTabUnselected.visibility =
                                View.GONE
                            dailyTipDetailActivity.binding.secondTabSelected.visibility = View.GONE
                            dailyTipDetailActivity.binding.secondTabUnselected.visibility = View.VISIBLE
                            dailyTipDetailActivity.bindTip(dailyTipDetailActivity.firstCard!!)
                            dailyTipDetailActivity.binding.secondTabIndicator.visibility =
                                View.GONE
                            dailyTipDetailActivity.binding.firstTabIndicator.visibility =
                                View.VISIBLE
                            dailyTipDetailActivity.binding.tabSeparator.visibility =
                                View.VISIBLE
                        } else if (dailyTipDetailActivity.secondCard!!.content.tags.contains(selectedTag)) {
                            dailyTipDetailActivity.binding.secondTabSelected.visibility = View.VISIBLE
                            dailyTipDetailActivity.binding.secondTabUnselected.visibility = View.GONE
                            dailyTipDetailActivity.binding.firstTabSelected.visibility = View.GONE
                            dailyTipDetailActivity.binding.firstTabUnselected.visibility =
                                View.VISIBLE
                            dailyTipDetailActivity.bindTip(dailyTipDetailActivity.secondCard!!)
                            dailyTipDetailActivity.binding.secondTabIndicator.visibility =
                                View.VISIBLE
                            dailyTipDetailActivity.binding.firstTabIndicator.visibility =
                                View.GONE
                            // Choosing the second card makes the separator INVISIBLE rather than
                            // GONE, so it keeps its space in the layout and the tab row does not
                            // shift.
                            dailyTipDetailActivity.binding.tabSeparator.visibility =
                                View.INVISIBLE
                        } else {
                            // As in the block above, no tab styling changes when neither card
                            // holds the chosen tag.
                            dailyTipDetailActivity.bindTip(dailyTipDetailActivity.firstCard!!)
                        }
                        dailyTipDetailActivity.binding.secondTabText.setText(
                            dailyTipDetailActivity.secondCard!!.content.getTabName(),
                        )
                        dailyTipDetailActivity.binding.secondTabSelected.setText(
                            dailyTipDetailActivity.secondCard!!.content.getTabName(),
                        )
                        dailyTipDetailActivity.binding.firstTabText.setText(
                            dailyTipDetailActivity.firstCard!!.content.getTabName(),
                        )
                        dailyTipDetailActivity.binding.firstTabSelected.setText(
                            dailyTipDetailActivity.firstCard!!.content.getTabName(),
                        )
                        // The bottom tab row gets the same tab names as the top tabs, with the
                        // second card's name set first.
                        dailyTipDetailActivity.binding.bottomSecondTabText.setText(
                            dailyTipDetailActivity.secondCard!!.content.getTabName(),
                        )
                        dailyTipDetailActivity.binding.bottomFirstTabText.setText(
                            dailyTipDetailActivity.firstCard!!.content.getTabName(),
                        )
                        val analytics = dailyTipDetailActivity.analytics
                        val hasExpert = dailyTipDetailActivity.hasExpert
                        val hasQuestion = dailyTipDetailActivity.hasQuestion
                        val tabName2 = dailyTipDetailActivity.firstCard!!.content.getTabName()
                        val feedId4 =
                            dailyTipDetailActivity.firstCard!!.content.getFeedId()
                        (analytics as AnalyticsTracker).trackDailyTipViewed(
                            hasExpert,
                            hasQuestion,
                            true,
                            tabName2,
                            feedId4,
                        )
                    }
                } else {
                    // With a null response or no data, the refresh layout is shown with its
                    // spinner running. Unlike the error path, the content scroll is not hidden
                    // here.
                    dailyTipDetailActivity.binding.refreshLayout.visibility = View.VISIBLE
                    dailyTipDetailActivity.binding.refreshLayout.isRefreshing = true
                }
            }

            // Id 7 repeats id 4 exactly for another DailyTipLinkSpan source: it resolves the
            // server deeplink or falls back to "61" with the term, then logs the same event keys.
            7 -> {
                val response3 = result as APICommonResponse<*>?
                val key4: DailyTipLinkSpan = target as DailyTipLinkSpan
                val label2 = key4.label
                val activity3 = key4.activity
                val term2 = key4.term
                if (response3 != null && response3.getData() != null) {
                    val responseListHomeBannerCardsDetails7 = ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails7.setDeeplink(
                        (response3.getData() as DeeplinkData).deeplink.toString(),
                    )
                    responseListHomeBannerCardsDetails7.setDeeplink_value(
                        (response3.getData() as DeeplinkData).deeplinkValue,
                    )
                    if ((response3.getData() as DeeplinkData).queryParams != null && !(response3.getData() as DeeplinkData).queryParams.isEmpty()
                    ) {
                        responseListHomeBannerCardsDetails7.setDeeplinkExtraValue(
                            (
                                response3.getData() as DeeplinkData
                                ).queryParams,
                        )
                    }
                    val intent7: Intent? = DeeplinkHandler(
                        activity3.currentActivity,
                    ).resolveIntent(responseListHomeBannerCardsDetails7)
                    if (intent7 != null) {
                        activity3.startActivity(intent7)
                    }
                    val bundle7 = Bundle()
                    bundle7.putString("card_name", label2)
                    bundle7.putString("parent", term2)
                    bundle7.putString("screen_name", "daily_tip")
                    (activity3.analytics as AnalyticsTracker).logEvent(
                        "clicked_branded_daily_tip",
                        bundle7,
                    )
                } else {
                    val responseListHomeBannerCardsDetails3 = ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails3.setDeeplink("61")
                    responseListHomeBannerCardsDetails3.setDeeplink_value(term2)
                    val intent8: Intent? = DeeplinkHandler(
                        activity3.currentActivity,
                    ).resolveIntent(responseListHomeBannerCardsDetails3)
                    if (intent8 != null) {
                        activity3.startActivity(intent8)
                    }
                    val bundle7 = Bundle()
                    bundle7.putString("card_name", label2)
                    bundle7.putString("parent", term2)
                    bundle7.putString("screen_name", "daily_tip")
                    (activity3.analytics as AnalyticsTracker).logEvent(
                        "clicked_branded_daily_tip",
                        bundle7,
                    )
                }
            }

            // Id 8 expects extra to be the CommonFeedV2Outer that holds the link. Its feed id
            // becomes content_id in the analytics event.
            8 -> {
                val response4 = result as APICommonResponse<*>?
                val tipLinkMovementMethod4 = target as TipLinkMovementMethod
                val commonFeedV2Outer = tipLinkMovementMethod4.extra as CommonFeedV2Outer
                val title2 = tipLinkMovementMethod4.label
                val activity4 = tipLinkMovementMethod4.activity
                val link2 = tipLinkMovementMethod4.linkValue
                // Deeplink resolution matches ids 4 and 5. The event's parent is "normal_tip", and
                // "id" is included only when the server returned DeeplinkData.
                if (response4 != null && response4.getData() != null) {
                    val responseListHomeBannerCardsDetails8 = ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails8.setDeeplink(
                        (response4.getData() as DeeplinkData).deeplink.toString(),
                    )
                    responseListHomeBannerCardsDetails8.setDeeplink_value(
                        (response4.getData() as DeeplinkData).deeplinkValue,
                    )
                    if ((response4.getData() as DeeplinkData).queryParams != null && !(response4.getData() as DeeplinkData).queryParams.isEmpty()
                    ) {
                        responseListHomeBannerCardsDetails8.setDeeplinkExtraValue(
                            (
                                response4.getData() as DeeplinkData
                                ).queryParams,
                        )
                    }
                    val intent9: Intent? = DeeplinkHandler(
                        activity4.currentActivity,
                    ).resolveIntent(responseListHomeBannerCardsDetails8)
                    if (intent9 != null) {
                        activity4.startActivity(intent9)
                    }
                    val bundle8 = Bundle()
                    bundle8.putString("card_name", title2)
                    bundle8.putString("link", link2)
                    bundle8.putString("id", (response4.getData() as DeeplinkData).deeplinkValue)
                    bundle8.putString("screen_name", "daily_tip")
                    bundle8.putInt(
                        "content_id",
                        commonFeedV2Outer.content.getFeedId(),
                    )
                    bundle8.putString("parent", "normal_tip")
                    (activity4.analytics as AnalyticsTracker).logEvent(
                        "clicked_branded_daily_tip",
                        bundle8,
                    )
                } else {
                    // The fallback uses the link value with the fixed "61" deeplink type and logs
                    // the same event without "id".
                    val responseListHomeBannerCardsDetails4 = ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails4.setDeeplink("61")
                    responseListHomeBannerCardsDetails4.setDeeplink_value(link2)
                    val intent10: Intent? = DeeplinkHandler(
                        activity4.currentActivity,
                    ).resolveIntent(responseListHomeBannerCardsDetails4)
                    if (intent10 != null) {
                        activity4.startActivity(intent10)
                    }
                    val bundle8 = Bundle()
                    bundle8.putString("card_name", title2)
                    bundle8.putString("link", link2)
                    bundle8.putString("screen_name", "daily_tip")
                    bundle8.putString("parent", "normal_tip")
                    bundle8.putInt(
                        "content_id",
                        commonFeedV2Outer.content.getFeedId(),
                    )
                    (activity4.analytics as AnalyticsTracker).logEvent(
                        "clicked_branded_daily_tip",
                        bundle8,
                    )
                }
            }

            // Id 9 has the same logic as id 8. Only the order in which keys go into the bundle
            // differs, and a Bundle does not depend on that order.
            9 -> {
                val response5 = result as APICommonResponse<*>?
                val tipLinkMovementMethod5 = target as TipLinkMovementMethod
                val commonFeedV2Outer2 = tipLinkMovementMethod5.extra as CommonFeedV2Outer
                val title3 = tipLinkMovementMethod5.label
                val activity5 = tipLinkMovementMethod5.activity
                val link3 = tipLinkMovementMethod5.linkValue
                if (response5 != null && response5.getData() != null) {
                    val responseListHomeBannerCardsDetails9 = ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails9.setDeeplink(
                        (response5.getData() as DeeplinkData).deeplink.toString(),
                    )
                    responseListHomeBannerCardsDetails9.setDeeplink_value(
                        (response5.getData() as DeeplinkData).deeplinkValue,
                    )
                    if ((response5.getData() as DeeplinkData).queryParams != null && !(response5.getData() as DeeplinkData).queryParams.isEmpty()
                    ) {
                        responseListHomeBannerCardsDetails9.setDeeplinkExtraValue(
                            (
                                response5.getData() as DeeplinkData
                                ).queryParams,
                        )
                    }
                    val intent11: Intent? = DeeplinkHandler(
                        activity5.currentActivity,
                    ).resolveIntent(responseListHomeBannerCardsDetails9)
                    if (intent11 != null) {
                        activity5.startActivity(intent11)
                    }
                    val bundle9 = Bundle()
                    bundle9.putString("card_name", title3)
                    bundle9.putString("link", link3)
                    bundle9.putString("screen_name", "daily_tip")
                    bundle9.putString("id", (response5.getData() as DeeplinkData).deeplinkValue)
                    bundle9.putString("parent", "normal_tip")
                    bundle9.putInt(
                        "content_id",
                        commonFeedV2Outer2.content.getFeedId(),
                    )
                    (activity5.analytics as AnalyticsTracker).logEvent(
                        "clicked_branded_daily_tip",
                        bundle9,
                    )
                } else {
                    val responseListHomeBannerCardsDetails5 =
                        ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails5.setDeeplink("61")
                    responseListHomeBannerCardsDetails5.setDeeplink_value(link3)
                    val intent12: Intent? = DeeplinkHandler(
                        activity5.currentActivity,
                    ).resolveIntent(responseListHomeBannerCardsDetails5)
                    if (intent12 != null) {
                        activity5.startActivity(intent12)
                    }
                    val bundle9 = Bundle()
                    bundle9.putString("card_name", title3)
                    bundle9.putString("link", link3)
                    bundle9.putString("screen_name", "daily_tip")
                    bundle9.putString("parent", "normal_tip")
                    bundle9.putInt(
                        "content_id",
                        commonFeedV2Outer2.content.getFeedId(),
                    )
                    (activity5.analytics as AnalyticsTracker).logEvent(
                        "clicked_branded_daily_tip",
                        bundle9,
                    )
                }
            }

            10 -> {
                val response6: APICommonResponse<*>? = result as APICommonResponse<*>?
                val dietPlanActivity: DietPlanActivity =
                    target as DietPlanActivity
                // Every cast of the diet response sits inside the try. A wrong data type is
                // recorded to Crashlytics and neither setTabs nor fetchDietChart is called.
                try {
                    // Tabs are applied only when generalTabs is non-null and non-empty. setTabs
                    // runs before trackTabsViewed, and the tracker receives the whole response
                    // data object.
                    if (response6 != null && response6.getData() != null && (response6.getData() as ResponseGeneralList).generalTabs != null && (response6.getData() as ResponseGeneralList).generalTabs!!.size > 0) {
                        dietPlanActivity.setTabs(
                            (response6.getData() as ResponseGeneralList).generalTabs,
                        )
                        dietPlanActivity.trackTabsViewed(
                            response6.getData() as ResponseGeneralList,
                        )
                    } else {
                        // A null response, missing data, or a null or empty tab list falls back to
                        // fetching the diet chart directly.
                        dietPlanActivity.fetchDietChart()
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            11 -> {
                val response7 = result as APICommonResponse<*>?
                val exploreAllToolsActivity: ExploreAllToolsActivity =
                    target as ExploreAllToolsActivity
                // Nothing changes unless the response succeeded and the activity is not finishing.
                // A failed response with a non-null body does not take the error path.
                if (response7 != null && response7.isSuccess &&
                    !exploreAllToolsActivity.isFinishing
                ) {
                    exploreAllToolsActivity.binding.contentFrame.visibility = View.GONE
                    exploreAllToolsActivity.binding.scrollView.visibility = View.VISIBLE
                    // The data is cast to a list without a null check. An empty list leaves the
                    // previous sections and the stored timestamp untouched.
                    if ((response7.getData() as ArrayList<*>).size > 0) {
                        val arrayList =
                            response7.getData() as ArrayList<DiscoverToolsListModel>
                        // Existing sections are cleared first so that a repeated successful
                        // response rebuilds the list instead of appending a second copy.
                        exploreAllToolsActivity.binding.headerLayout.removeAllViews()
                        for (i in arrayList.indices) {
                            // Items whose viewType is exactly "CAROUSEL" become horizontal card
                            // rows. Every other view type, including null, becomes an expandable
                            // ExploreToolsSectionView.
                            if ((arrayList.get(i)).viewType == "CAROUSEL") {
                                // The carousel is inflated with attachToRoot false so that it
                                // takes the header layout's layout params, and it is then added
                                // explicitly.
                                val parent =
                                    exploreAllToolsActivity.getLayoutInflater().inflate(
                                        R.layout.view_explore_tools_carousel,
                                        exploreAllToolsActivity.binding.headerLayout,
                                        false,
                                    )
                                exploreAllToolsActivity.binding.headerLayout.addView(parent)
                                (parent.findViewById<View>(R.id.tvSectionTitle) as TextView).text =
                                    arrayList[i].title
                                val recyclerView =
                                    parent.findViewById<RecyclerView>(R.id.rvToolsCarousel)
                                recyclerView.layoutManager = LinearLayoutManager(
                                    exploreAllToolsActivity,
                                    LinearLayoutManager.HORIZONTAL,
                                    false,
                                )
                                // The adapter receives a copy of the section's tools. The loop
                                // index and title it receives match the sectionIndex logged for
                                // the same section after the loop.
                                recyclerView.adapter = ExploreToolCardAdapter(
                                    ArrayList(
                                        arrayList[i].tools,
                                    ),
                                    exploreAllToolsActivity,
                                    exploreAllToolsActivity.preferenceManager,
                                    exploreAllToolsActivity.chatClient,
                                    "expand",
                                    exploreAllToolsActivity.previousScreen,
                                    i,
                                    arrayList[i].title,
                                    exploreAllToolsActivity,
                                    true,
                                )
                            } else {
                                // A section view is built by hand. Its listeners, analytics,
                                // source name and index are set first, and then
                                // view_explore_tools_section is inflated into the view itself so
                                // that its child views can be looked up.
                                val model = arrayList.get(i)
                                val sharedPreferencesUtil = exploreAllToolsActivity.preferenceManager
                                val firebaseAnalyticsUtil = exploreAllToolsActivity.chatClient
                                val previousScreen = exploreAllToolsActivity.previousScreen
                                val sectionView = ExploreToolsSectionView(
                                    exploreAllToolsActivity,
                                )
                                sectionView.sourceType = ""
                                sectionView.model = model
                                sectionView.toolsListener = sharedPreferencesUtil
                                sectionView.analyticsUtil = firebaseAnalyticsUtil
                                sectionView.sourceName = previousScreen
                                sectionView.sourceId = i
                                sectionView.activity = exploreAllToolsActivity
                                LayoutInflater.from(sectionView.context)
                                    .inflate(R.layout.view_explore_tools_section, sectionView)
                                // Each child reference is taken from the inflated layout. The !!
                                // calls that follow throw if the layout lacks one of these ids.
                                sectionView.titleView = sectionView.findViewById(R.id.tvSectionTitle)
                                sectionView.iconView = sectionView.findViewById(R.id.ivExpandCollapse)
                                sectionView.headerLayout = sectionView.findViewById(R.id.llSectionHeader)
                                sectionView.rvToolsSection = sectionView.findViewById(R.id.rvToolsSection)
                                sectionView.divider = sectionView.findViewById(R.id.viewDivider)
                                sectionView.footerLayout = sectionView.findViewById(R.id.llToolsCard)
                                sectionView.titleView!!.text = model.title
                                // A non-null backgroundColor must be a colour string
                                // Color.parseColor accepts. A null value gives the footer the
                                // fixed default colour.
                                if (model.backgroundColor != null) {
                                    sectionView.footerLayout!!.setBackgroundColor(
                                        Color.parseColor(model.backgroundColor),
                                    )
                                } else {
                                    sectionView.footerLayout!!.setBackgroundColor(Color.parseColor("#FFF8ED"))
                                }
                                // The section starts out expanded
                                sectionView.toolsPosition = 1
                                sectionView.rvToolsSection.visibility = View.VISIBLE
                                sectionView.divider!!.visibility = View.VISIBLE
                                sectionView.iconView!!.rotation = 0.0f
                                sectionView.sourceType = "expand"
                                // populateAdapter is called only after the views, model and
                                // expanded state have been assigned.
                                sectionView.populateAdapter()
                                // Header taps go to a ClickDispatcher created with this section
                                // view and code 17.
                                sectionView.headerLayout!!.setOnClickListener(
                                    ClickDispatcher(sectionView, 17),
                                )
                                // Explicit params give the section full width and its content's
                                // height, since a view built in code has no params from XML.
                                sectionView.layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                )
                                exploreAllToolsActivity.binding.headerLayout.addView(sectionView)
                            }
                        }
                        // Logged once all sections are added. sectionIndex matches the section index given to
                        // each view.
                        for (sectionIndex in arrayList.indices) {
                            (exploreAllToolsActivity.chatClient as AnalyticsTracker).trackToolSectionServed(
                                sectionIndex,
                                exploreAllToolsActivity.previousScreen,
                                arrayList[sectionIndex].title,
                            )
                        }
                        // The server timestamp is saved under DISCOVER_TIMESTAMP only after a
                        // non-empty list has been drawn. A null timestamp leaves the stored value
                        // unchanged.
                        val timestamp = response7.getTimestamp()
                        if (timestamp != null) {
                            com.google.protobuf.StaticHelpers.putString(
                                exploreAllToolsActivity.preferenceManager as AppPreferences,
                                "DISCOVER_TIMESTAMP",
                                timestamp,
                            )
                        }
                    }
                }
            }

            // Id 12 prepares the chat from the last order. The phone comes from the order's mobile
            // number and the restore id is saved under "restoreID".
            12 -> {
                val response9 = result as APICommonResponse<*>?
                val freshChat: FreshChat = target as FreshChat
                if (response9 != null && response9.getData() != null) {
                    // Each part of LastOrderData is optional. A missing orderDetails or mobile
                    // leaves freshChat.phone as it was, and a missing freshChat block leaves the
                    // saved restore id unchanged.
                    if ((response9.getData() as LastOrderData).orderDetails != null) {
                        val orderDetails: DataItem? = (response9.getData() as LastOrderData).orderDetails
                        if (orderDetails?.mobile != null) {
                            val orderDetails1: DataItem = (response9.getData() as LastOrderData).orderDetails!!
                            freshChat.phone = orderDetails1.mobile
                        }
                    }
                    if ((response9.getData() as LastOrderData).freshChat != null) {
                        PrefsHelper.putPreferenceString(
                            freshChat.preferenceManager as AppPreferences,
                            "restoreID",
                            (response9.getData() as LastOrderData).freshChat!!.restoreId,
                        )
                    }
                }
                // The steps below run even when the response or its data is null.
                freshChat.binding.progressView.visibility = View.GONE
                // A conversation starts here only when freshChat.restoreId has length 0. Whatever
                // the result of that check, updateFreshchatUser then runs. The error path calls
                // these two in the opposite order and always starts the conversation.
                if (freshChat.restoreId.length == 0) {
                    freshChat.startConversation()
                }
                freshChat.updateFreshchatUser()
            }

            // Id 13 clears the local cache store. The web view is then reloaded at most once,
            // guarded by hasReloadedWithoutApi.
            13 -> {
                val generalWebActivity: GeneralWebActivity =
                    target as GeneralWebActivity
                // Any exception from clearing the store or reloading is recorded to Crashlytics
                // rather than rethrown.
                try {
                    LocalStore.getInstance(generalWebActivity).clear()
                    // The flag is set before the reload, so a later successful callback skips the
                    // reload and its tracking. A null web view is skipped, but the flag is still
                    // set and the issue still tracked.
                    if (!generalWebActivity.hasReloadedWithoutApi) {
                        generalWebActivity.hasReloadedWithoutApi = true
                        val webView: WebView? = generalWebActivity.mainWebView
                        webView?.reload()
                        val x4 = generalWebActivity.chatClient
                        (x4 as AnalyticsTracker).trackWebCacheIssue(
                            "reload_with_api_call",
                        )
                    }
                } catch (e2: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e2)
                }
            }

            // Ids 14 and above, except the default, are handled by the private helpers below. Each
            // helper casts target to its own screen type.
            14 -> applyGrowthStrip(result)
            16 -> applyInfographicPost(result)
            18 -> handlePaymentStatus(result)
            19 -> showNoteList(result)
            20 -> refreshNotificationFragments(result)
            21 -> removeProfilePhoto(result)
            22 -> applyTagDetails(result)
            23 -> saveReferralCode(result)
            24 -> setScanTestList(result)
            26 -> applyHomeTabs(result)
            27 -> showBadgeList(result)
            28 -> appendTagsPage(result)
            else -> {
                // The default id casts result without a null check. Its target is a
                // WeightTrackerClickListener3 whose context must be the WeightTracker activity.
                val response10: APICommonResponse<*> = result as APICommonResponse<*>
                val weightUpdateHandler: WeightTrackerClickListener3 =
                    target as WeightTrackerClickListener3
                // Only a successful save is tracked. Two events are logged, the weight dialog is
                // dismissed and the weight list is reloaded. A failed response changes nothing.
                if (response10.isSuccess()) {
                    val weightTracker = weightUpdateHandler.context as WeightTracker
                    val analytics = weightTracker.chatClient
                    (analytics as AnalyticsTracker).trackWeightSaved(
                        weightTracker.previousScreen,
                        "updated_current_weight",
                    )
                    (weightTracker.chatClient as AnalyticsTracker).trackToolSuccessAction(
                        "Weight Tracker",
                        "saved_weight",
                    )
                    weightTracker.dialog.dismiss()
                    weightTracker.loadWeights()
                }
            }
        }
    }

    /**
     * Handles update events. Id 15 plays the like animation on a HomeArticleDetailsActivity
     * reached through a DetailGestureListener, and id 17 plays it on an infographic page. Every
     * other id is treated as a SelectTagActivity and posts its content.
     */
    override fun onUpdate() {
        when (dispatchId) {
            // The gesture listener's own target must be a HomeArticleDetailsActivity, which is a
            // second cast after the one on this dispatcher's target.
            15 -> {
                val gestureListener: DetailGestureListener = target as DetailGestureListener
                (gestureListener.target as HomeArticleDetailsActivity).binding.likeAnimationView.play()
            }

            17 -> {
                (target as InfographicGestureListener).page.binding.likeAnimationView.play()
            }

            else -> {
                val selectTagActivity: SelectTagActivity = target as SelectTagActivity
                selectTagActivity.postContent()
            }
        }
    }

    private fun ignoreError(error: ApiError) {}

    private fun ignoreNetworkError(error: ApiError) {}

    private fun ignoreLoadError(error: ApiError) {}

    private fun ignoreSaveError(error: ApiError) {}

    private fun ignoreUpdateError(error: ApiError) {}

    private fun ignoreDeleteError(error: ApiError) {}

    private fun ignoreFetchError(error: ApiError) {}

    private fun ignoreSyncError(error: ApiError) {}

    private fun ignoreUploadError(error: ApiError) {}

    private fun ignoreRefreshError(error: ApiError) {}

    /**
     * Does for GrowthTrackerActivity what id 0 does for baby size. top fills the growth strip and
     * bottom fills the week strip, parse failures are recorded, and after any non-null response
     * the landing-from-NUX flag is cleared.
     */
    private fun applyGrowthStrip(result: Any?) {
        val response: APICommonResponse<*>? = result as APICommonResponse<*>?
        val growthTracker: GrowthTrackerActivity = target as GrowthTrackerActivity
        if (response != null) {
            try {
                if (response.getData() != null) {
                    if ((response.getData() as ScreenStripDataOuter).top != null) {
                        growthTracker.pendingGrowthStrip = (
                            response.getData() as ScreenStripDataOuter
                            ).top
                        growthTracker.showGrowthStrip()
                    }
                    if ((response.getData() as ScreenStripDataOuter).bottom != null) {
                        growthTracker.pendingWeekStrip = (
                            response.getData() as ScreenStripDataOuter
                            ).bottom
                        growthTracker.showWeekStrip()
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            (growthTracker.preferenceManager as AppPreferences).setLandingFromNux(false)
        }
    }

    /**
     * Stores the post and its content on the infographic page and binds it. The !! throws if the
     * response data has no post.
     */
    private fun applyInfographicPost(result: Any?) {
        val response: APICommonResponse<*>? = result as APICommonResponse<*>?
        val infographic: InfographicDetailPage = target as InfographicDetailPage
        if (response != null && response.getData() != null) {
            infographic.feedOuter = (
                response.getData() as ResponseListFeedData
                ).getPost()
            // The feed is taken from feedOuter after it is set, so bindFeed sees both fields
            // filled.
            infographic.feed = infographic.feedOuter!!.getContent()
            infographic.bindFeed()
        }
    }

    /**
     * Handles the result of a payment status check. A paid order shows the confirmation. An unpaid
     * order either retries under the try limit or shows a payment nudge, depending on whether the
     * CTA carries a deeplink value.
     */
    private fun handlePaymentStatus(result: Any?) {
        val response: APICommonResponse<*>? = result as APICommonResponse<*>?
        val insideSales: InsideSalesPaymentActivity = target as InsideSalesPaymentActivity
        // The response data is cast to PaymentStatusResponse whenever the response is non-null.
        // Only a true paymentSuccess takes the confirmation path.
        if (response != null && (response.getData() as PaymentStatusResponse).paymentSuccess) {
            val binding = insideSales.binding
            binding.layoutSymptomsByUserCl.visibility = View.GONE
            binding.parentAppointMentBodyConstraint.visibility = View.GONE
            binding.headerRoot.visibility = View.GONE
            binding.rootOrderItem.visibility = View.VISIBLE
            val params = Bundle()
            params.putString("screen_name", "inside_sale_payment")
            params.putString("order_id", insideSales.paymentPopUpData!!.orderId.toString())
            params.putString("source", "app")
            params.putString("value", insideSales.paymentPopUpData!!.totalAmount.toString())
            (insideSales.chatClient as AnalyticsTracker).logEvent(
                "order_completed",
                params,
            )
            // On the confirmation view, the card and the pending label each get their own
            // PaymentClickListener, built with different arguments.
            binding.parentCard.setOnClickListener(
                PaymentClickListener(insideSales, binding, 1),
            )
            binding.tvPending.setOnClickListener(
                PaymentClickListener(binding, insideSales),
            )
            // The return keeps the nudge setup below from overwriting the confirmation layout.
            return
        }
        val binding2 = insideSales.binding
        // Without a CTA deeplink value there is nothing to nudge toward. The same rule as the
        // error path then applies: tries 0 to 2 show the error state, and 3 or more finish the
        // activity.
        if (insideSales.paymentPopUpData!!.ctaData.deeplinkValue == null || insideSales.paymentPopUpData!!.ctaData.deeplinkValue.length <= 0) {
            if (insideSales.paymentTries <= 2) {
                insideSales.showErrorState()
                return
            } else {
                insideSales.finish()
                return
            }
        }
        // The nudge event carries the same screen_name, order_id, source and value keys as
        // order_completed, but under the name "viewed_inapp_payment_nudge".
        val bundle2 = com.google.protobuf.StaticHelpers.bundleWithString("screen_name", "inside_sale_payment")
        bundle2.putString("order_id", insideSales.paymentPopUpData!!.orderId.toString())
        bundle2.putString("source", "app")
        bundle2.putString("value", insideSales.paymentPopUpData!!.totalAmount.toString())
        (insideSales.chatClient as AnalyticsTracker).logEvent(
            "viewed_inapp_payment_nudge",
            bundle2,
        )
        // Only the appointment body is shown. The symptoms layout and header stay hidden, as in
        // the confirmation path.
        binding2.layoutSymptomsByUserCl.visibility = View.GONE
        binding2.parentAppointMentBodyConstraint.visibility = View.VISIBLE
        binding2.headerRoot.visibility = View.GONE
        // The icon is loaded through the application context, and only while the current activity
        // exists and is not finishing.
        if (insideSales.currentActivity != null && !insideSales.currentActivity!!.isFinishing) {
            com.bumptech.glide.Glide.with(insideSales.currentActivity!!.applicationContext)
                .load(insideSales.paymentPopUpData!!.icon)
                .into(binding2.ivWishList)
        }
        binding2.tvDuration.setText(insideSales.paymentPopUpData!!.heading)
        binding2.tvLabReportTime.setText(insideSales.paymentPopUpData!!.subHeading)
        binding2.tvValue.setText(insideSales.paymentPopUpData!!.itemCount.toString())
        // The total is formatted into the price_rupee string resource. For example, a totalAmount
        // of 499 is passed in as the string "499".
        binding2.tvDate.setText(String.format(
            insideSales.currentActivity!!.getString(R.string.price_rupee), *arrayOf<Any?>(
                insideSales.paymentPopUpData!!.totalAmount
                    .toString(),
            ),
        ))
        binding2.tvOptionToBeFollowed.setText(insideSales.paymentPopUpData!!.ctaData.text)
        // Taps on the nudge card go to a ClickHandler created with the payment activity and code
        // 5.
        binding2.layoutSymptomsByUserCv.setOnClickListener(ClickHandler(insideSales, 5))
    }

    /**
     * Replaces the note list with the server's notes. A null response, missing data or an empty
     * list falls through to NoteListActivity.showContent.
     */
    private fun showNoteList(result: Any?) {
        val response: APICommonResponse<*>? = result as APICommonResponse<*>?
        val noteListActivity: NoteListActivity =
            target as NoteListActivity
        if (response != null && response.getData() != null && (response.getData() as NoteList).noteList.size > 0) {
            // The old list is cleared and the spinner stopped before the field is pointed at the
            // response's list, which the adapter then receives through setData.
            noteListActivity.notes.clear()
            noteListActivity.binding.refreshLayout.isRefreshing = false
            noteListActivity.notes = (response.getData() as NoteList).noteList
            if (noteListActivity.notes.size > 0) {
                noteListActivity.binding.emptyContainer.visibility = View.GONE
                noteListActivity.notesAdapter.setData(noteListActivity.notes)
            } else {
                NoteListActivity.showContent(noteListActivity)
            }
            return
        }
        NoteListActivity.showContent(noteListActivity)
    }

    /**
     * After marking notifications read on the server, the stored unread count is set to "0" and
     * every notification fragment on the activity is refreshed. A failed response leaves
     * everything unchanged.
     */
    private fun refreshNotificationFragments(result: Any?) {
        val response: APICommonResponse<*> = result as APICommonResponse<*>
        val notification: NotificationActivity = target as NotificationActivity
        if (response.isSuccess()) {
            (notification.preferenceManager as AppPreferences).setUnreadNotificationCount("0")
            val iterator: Iterator<*> = notification.fragments.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next() as Fragment
                // A NotificationFragment simply reloads through resetAndLoad(true). Any other
                // fragment in the list must be a NotificationTabFragment, or the cast throws.
                if (next is NotificationFragment) {
                    next.resetAndLoad(true)
                } else {
                    val tabFragment = next as NotificationTabFragment
                    val notifications: List<*>? = tabFragment.items
                    if (notifications != null && notifications.size != 0) {
                        // Each item is marked seen and saved back to the tab's notification
                        // database one at a time, and then the adapter is told to redraw. A tab
                        // with null or no items is skipped entirely.
                        for (notificationItem in tabFragment.items as List<NotificationItem>) {
                            notificationItem.seen = true
                            tabFragment.notificationDatabase.saveReceivedNotification(notificationItem)
                        }
                        val adapter = tabFragment.adapter
                        // The indicator dot at position 1 is set inactive through the pager's
                        // IndicatorPagerAdapter, using the tab fragment's activity.
                        adapter?.notifyDataSetChanged()
                        (
                            tabFragment.viewPager
                                .getAdapter() as IndicatorPagerAdapter
                            ).setDotActive(1, false, tabFragment.activity)
                    }
                }
            }
        }
    }

    /**
     * Handles the response to removing the profile photo. The response's login data is saved to
     * the session, the local image preference is cleared, the avatar is redrawn, four change flags
     * are set and a toast confirms. None of these steps depend on isSuccess.
     */
    private fun removeProfilePhoto(result: Any?) {
        val response: APICommonResponse<*> = result as APICommonResponse<*>
        val loginResponse = ResponseLogin()
        loginResponse.data = response.getData() as ResponseLoginData?
        val edit: ProfileEditCommon = target as ProfileEditCommon
        // The locally cached profile image path is overwritten with an empty value before the
        // avatar is reloaded.
        com.google.protobuf.StaticHelpers.putString(edit.preferenceManager as AppPreferences, "localProfileImage", "")
        val applicationContext = edit.applicationContext
        val userManagerHolder = SessionManager2
        userManagerHolder.getInstance(applicationContext)!!.saveLogin(loginResponse)
        // The avatar is redrawn from the session's loginData, read after saveLogin, at the
        // image_108 dimension in pixels.
        ProfileImageLoader.ofLoginData(
            userManagerHolder.getInstance(edit.currentActivity)!!.loginData,
            edit.binding.avatarImage,
        ).setImageSizeAndLoad(
            edit.getResources().getDimensionPixelSize(R.dimen.image_108),
        )
        (edit.preferenceManager as AppPreferences).setCoinChange(true)
        (edit.preferenceManager as AppPreferences).setCommunityChange(true)
        (edit.preferenceManager as AppPreferences).setShopChange(true)
        (edit.preferenceManager as AppPreferences).setHomeChange(true)
        Toast.makeText(
            edit,
            "Photo successfully removed",
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * Fills the Q&A screen's tag detail and peer card. It does nothing if the activity is
     * finishing, the binding or its p2mLayout is missing, or the response has no data.
     */
    private fun applyTagDetails(result: Any?) {
        val response: APICommonResponse<*>? = result as APICommonResponse<*>?
        val qnA: QnATabActivity = target as QnATabActivity
        if (!qnA.isFinishing && qnA.binding != null &&
            qnA.binding!!.p2mLayout != null && response != null && response.getData() != null
        ) {
            // Everything below requires a non-empty tag list. The first item becomes tagDetail,
            // and refreshTabs runs only in this case.
            if ((response.getData() as ResponseListTagsData).getTagList() != null && (response.getData() as ResponseListTagsData).getTagList().getItems().size > 0) {
                qnA.tagDetail = (response.getData() as ResponseListTagsData).getTagList().getItems().get(0) as CommonTagDetail
                // P2MNewData takes priority over P2MCardData. Only one card type is bound, and
                // both card paths set topContributors and enable showP2m.
                if ((response.getData() as ResponseListTagsData).getP2MNewData() != null) {
                    try {
                        val p2MNewData: P2MNewData? =
                            (response.getData() as ResponseListTagsData).getP2MNewData()
                        if (p2MNewData != null) {
                            QnATabActivity.bindP2mNewData(qnA, p2MNewData)
                        }
                        qnA.topContributors = (response.getData() as ResponseListTagsData).getTopContributors()
                        qnA.showP2m = true
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else if ((response.getData() as ResponseListTagsData).getP2MCardData() != null) {
                    try {
                        val p2MCardData: P2MResidentModel? =
                            (response.getData() as ResponseListTagsData).getP2MCardData()
                        if (p2MCardData != null) {
                            QnATabActivity.bindP2mResident(qnA, p2MCardData)
                        }
                        qnA.topContributors = (response.getData() as ResponseListTagsData).getTopContributors()
                        qnA.showP2m = true
                    } catch (e2: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e2)
                    }
                } else {
                    // With neither card type present, the peer layout is hidden and showP2m
                    // cleared, but top contributors are still stored.
                    qnA.showP2m = false
                    qnA.binding!!.p2mLayout.visibility = View.GONE
                    qnA.topContributors = (response.getData() as ResponseListTagsData).getTopContributors()
                }
                qnA.refreshTabs()
            }
        }
    }

    /**
     * Saves the refreshed login data after a referral request and opens sharing only when a
     * referral code came back. The progress dialog is dismissed first, if there is one.
     */
    private fun saveReferralCode(result: Any?) {
        val response: APICommonResponse<*>? = result as APICommonResponse<*>?
        val referralActivity: ReferAFriendActivity =
            target as ReferAFriendActivity
        if (response != null) {
            referralActivity.progressDialog?.dismiss()
            val loginResponse = ResponseLogin()
            loginResponse.data = response.getData() as ResponseLoginData?
            SessionManager2.getInstance(referralActivity.applicationContext)!!.saveLogin(loginResponse)
            // Sharing needs a non-null, non-empty referral code. The data is cast without a null
            // check, so a null data object throws here after the login has already been saved.
            if ((response.getData() as ResponseLoginData).getReferral_code() != null && !(
                    response.getData() as ResponseLoginData
                    ).getReferral_code().isEmpty()
            ) {
                referralActivity.shareReferral()
            }
        }
    }

    /**
     * A successful response hands the list to the screen's adapter, and nothing happens if the
     * adapter is null. A failure shows the server message in a toast.
     */
    private fun setScanTestList(result: Any?) {
        val scanTestList: APICommonResponse<*> = result as APICommonResponse<*>
        val scanToolActivity: ScanToolActivity =
            target as ScanToolActivity
        if (scanTestList.isSuccess()) {
            val scanTestAdapter: ScanTestAdapter? = scanToolActivity.adapter
            scanTestAdapter?.setTestList(
                scanTestList.getData() as ArrayList<ScanTestListDetail?>?,
            )
        } else {
            Toast.makeText(
                scanToolActivity,
                "" + scanTestList.getMessage(),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * Caches the home tab layout and the profile-position flag from the response. The result must
     * be non-null, because the cast has no null check.
     */
    private fun applyHomeTabs(result: Any?) {
        val response: APICommonResponse<*> = result as APICommonResponse<*>
        val settings: Settings = target as Settings
        if (response.getData() != null && (response.getData() as Tabs).tabs != null && (response.getData() as Tabs).tabs.size > 0) {
            val store = LocalStore.getInstance(settings)
            // The tabs are stored in LocalStore under "home_tabs" as JSON produced by Gson, and
            // only when the list is non-empty.
            val serializedTabs = Gson().toJson(
                (response.getData() as Tabs).tabs,
            )
            store.putString("home_tabs", serializedTabs)
        }
        // showTopLeftProfile is saved only when the preference manager exists and both tabs and
        // the flag are present. A null flag keeps the earlier setting.
        if (settings.preferenceManager != null && response.getData() != null && (response.getData() as Tabs).tabs != null && (response.getData() as Tabs).showTopLeftProfile != null) {
            (settings.preferenceManager as AppPreferences).setShowProfileOnTop(
                (response.getData() as Tabs).showTopLeftProfile!!,
            )
        }
    }

    /**
     * Flattens badge groups into one list for the view-all adapter. Each group adds one header row
     * followed by its badges, and the entries are appended to the activity's existing badgeList.
     */
    private fun showBadgeList(result: Any?) {
        val responseListBadge: ResponseListBadge? = result as ResponseListBadge?
        if (responseListBadge != null) {
            val viewAll: ViewAllBadgesActivity = target as ViewAllBadgesActivity
            val badgeGroups = responseListBadge.getResult()
            val badgeList = viewAll.badgeList
            // Worked example: a group with two badges adds three rows (header, badge 1, badge 2).
            // A group with none adds a single header row marked empty.
            var groupIndex = 0
            while (groupIndex < badgeGroups.size) {
                var row = 0
                // Each group contributes a header row followed by its badges
                while (row < (badgeGroups[groupIndex] as ResponseAllBadges).getItems().size + 1) {
                    // Row 0 is the group's header, built from its title. Each later row r takes
                    // the badge at index r - 1.
                    if (row == 0) {
                        val responseBadges = ResponseBadges()
                        responseBadges.setHeader(true)
                        responseBadges.setName((badgeGroups[groupIndex] as ResponseAllBadges).getTitle())
                        if ((badgeGroups[groupIndex] as ResponseAllBadges).getItems().size == 0) {
                            responseBadges.setEmpty(true)
                        }
                        badgeList.add(responseBadges)
                    } else {
                        badgeList.add((badgeGroups[groupIndex] as ResponseAllBadges).getItems()[row - 1] as ResponseBadges)
                    }
                    row++
                }
                groupIndex++
            }
            // A new adapter, layout manager and settings are installed on each call. Nested
            // scrolling is off and fixed size is false, since the row count depends on the groups.
            viewAll.adapter = ViewAllBadgesAdapter(
                viewAll,
                badgeList,
                viewAll.chatClient,
                viewAll.userId,
                viewAll.preferenceManager,
            )
            val linearLayoutManager = WrapContentLinearLayoutManager()
            viewAll.binding.recyclerView.layoutManager = linearLayoutManager
            viewAll.binding.recyclerView.setHasFixedSize(false)
            viewAll.binding.recyclerView.setNestedScrollingEnabled(false)
            viewAll.binding.recyclerView.adapter = viewAll.adapter
        }
    }

    /**
     * Appends one page of tags to the view-all list. The loading flag is reset first, so another
     * page can be requested even when the response is null.
     */
    private fun appendTagsPage(result: Any?) {
        val response: APICommonResponse<*>? = result as APICommonResponse<*>?
        val viewAll: ViewAllTagsActivity = target as ViewAllTagsActivity
        viewAll.loading = false
        if (response != null) {
            val data = response.getData() as ResponseListTagsData
            viewAll.meta = data.getMeta()
            val tagsWithId: ArrayList<TagsWithID>? = data.getTagsWithId()
            val tags = viewAll.tags
            // While count is 1 or less, the response is treated as the first page and the old tags
            // are cleared. Each non-null response then adds one to count: starting from 1, the
            // first page clears and sets count to 2, and later pages append.
            if (tags != null && viewAll.count <= 1) {
                tags.clear()
                viewAll.adapter?.notifyDataSetChanged()
            }
            viewAll.count++
            try {
                // A missing connection shows a noInternet toast on the base activity when it
                // exists. Any exception from the network check is swallowed.
                if (!CommonUtils.isNetworkConnected(viewAll.currentActivity)) {
                    val baseActivity = viewAll.baseActivity
                    if (baseActivity != null) {
                        Toast.makeText(
                            baseActivity,
                            R.string.noInternet,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            } catch (ignored: Exception) {
            }
            try {
                viewAll.getResources().getString(R.string.error_loading_list_feed)
                // The loading footer is hidden once a page has arrived.
                viewAll.binding.loadingFooter.visibility = View.GONE
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // A null tag list adds nothing. Otherwise the page is appended to the shared tags
            // list, and an existing adapter is notified.
            if (tagsWithId != null) {
                tags.addAll(tagsWithId)
                if (viewAll.adapter != null) {
                    viewAll.adapter.notifyDataSetChanged()
                } else {
                    try {
                        // The first page with tags creates the adapter and layout manager and adds
                        // a scroll listener built with this activity and code 19. A failure during
                        // setup is recorded to Crashlytics.
                        viewAll.adapter = ViewAllTagsAdapter(
                            viewAll,
                            tags,
                        )
                        viewAll.layoutManager = WrapContentLinearLayoutManager()
                        viewAll.binding.recyclerView.layoutManager =
                            viewAll.layoutManager
                        viewAll.binding.recyclerView.setHasFixedSize(false)
                        viewAll.binding.recyclerView.setNestedScrollingEnabled(false)
                        viewAll.binding.recyclerView.adapter = viewAll.adapter
                        viewAll.binding.recyclerView.addOnScrollListener(
                            androidx.recyclerview.widget.c0_2(viewAll, 19),
                        )
                    } catch (e2: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e2)
                    }
                }
            }
        }
    }
}

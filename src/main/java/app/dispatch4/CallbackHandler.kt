/*
 * Routes many unrelated asynchronous results through one class: API responses and errors, Play
 * Services task failures, crop results, SMS retrieval results and Glide disk-cache writes. An
 * integer tag, fixed at construction, picks which branch runs and decides what type the untyped
 * target is cast to. A caller pairs a tag constant from the companion object with the screen,
 * service, presenter, pool or module that branch needs, then hands the instance to any API that
 * expects one of the implemented interfaces. onSuccess and onError2 switch on the tag and update
 * that target's views, caches and preferences, while onFailure, encode, onResult and the other
 * single-purpose methods assume one fixed target type. Apart from the tag, target is the only
 * state an instance holds, and a mismatched tag and target pair surfaces as a ClassCastException
 * at the first cast.
 */
package app.dispatch4

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.common.logging.Logger
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.FirebaseNetworkException
import com.google.gson.Gson

import app.click.CtaClickListener

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonResponseFollowDetails
import `in`.landeno.pregnancy.baby.app.data.models.DiscoverToolsListModel
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.data.models.P2MRedirectionData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListAllTagsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.ScanTestData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.Tabs
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddressScrollChangeListener
import `in`.landeno.pregnancy.baby.app.services.foregroundServices.VoiceAnswerUploadService
import `in`.landeno.pregnancy.baby.app.services.workmanager.ScanNotificationJobService
import `in`.landeno.pregnancy.baby.app.timer.TimerService
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.ChangeDueDateP2M
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginWithOtpActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.NonLoginUserOnboarding
import `in`.landeno.pregnancy.baby.app.ui.adapter.AllTagsAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.FollowFollowingUserAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.customviews.DiscoverToolsView
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.chooseImage.ChooseImageActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity

import app.prefs.AppPreferences

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils

import app.auth.RetryRunnable
import app.auth.token.FirebaseCurrentUser
import app.auth2.ApiCallback
import app.cart.BaseActivity
import app.bogo.ImpressionScrollListener
import app.callbacks8.ResultCallback
import app.dispatch9.TaskDispatcher as RemoteConfigHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.detail.handlers.ImageGifFeedDetailFragment
import app.detail.handlers.OwnArticleFeedDetailFragment
import app.detail.refresh.DetailRefreshCallback
import app.di.ComponentHolder
import app.di.cache.CachedProviders
import app.di.factory.CombinedProvider
import app.di.module.AppModule
import app.di.module.ModuleProvider
import app.di.provider.ValueProvider
import app.editor.YoutubeLinkFragment
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.Encoder
import org.greenrobot.eventbus.EventBus
import app.feed.CommunityFeedFragment
import app.feed.GroupFragment
import app.feed.TagFeedFragment
import app.feed.visibility.VisibilityListener
import `in`.landeno.pregnancy.baby.app.ui.fragments.followunfollowview.FollowingFragment
import app.functions.VarargFunction
import app.loading.LoadCallback
import app.notification.NotificationDispatcher
import app.payload.ToggleEvent
import articledetail.AppUtils as CreateContentPostStarter
import app.resources.Resource
import app.tracker.CacheStore
import app.ui.general.Callback
import app.ui.general.DiscoverFragment
import app.ui.general.MyFeedFragment
import app.ui.general.SearchFragment
import app.ui.general.WeeklyCareFragment2
import app.util.CommonUtils
import util.function.Transformer

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

import memories.save.MemoryUploadPresenter
import memories.save.SaveMemoryView as MemoryView
import utils.AppUtils

// Shared callback: [tag] selects the behaviour, [target] holds the screen, service or helper it acts on.
class CallbackHandler : ApiCallback, CtaClickListener, Callback, Transformer,
    LoadCallback, OnFailureListener, Encoder<InputStream>, VisibilityListener,
    DetailRefreshCallback, ResultCallback {

    /**
     * Chosen once per instance, and every callback method branches on it. In onApiError an
     * unlisted tag does nothing. In onSuccess any unlisted tag falls through to the follow-list
     * branch, so target must then be a FollowingFragment.
     */
    val tag: Int
    /**
     * Kept untyped so one class can serve every tag. Each branch casts it to the type it needs, so
     * a wrong pairing is only detected when the callback actually fires. build reads it as the
     * AppModule, and the other methods cast it to their own fixed types.
     */
    var target: Any? = null

    /**
     * Leaves target null, so this form only suits code paths that never read target before it is
     * assigned.
     */
    constructor(tag: Int) {
        this.tag = tag
    }

    /**
     * The usual constructor: obj becomes target and must match the type that the branch for tag
     * casts it to.
     */
    constructor(obj: Any?, tag: Int) {
        this.tag = tag
        target = obj
    }

    /**
     * Fixes the tag at 9, which is not one of the companion constants, and stores only imageView
     * as target; the layout, button and text views are accepted but not kept.
     */
    constructor(
        layout: ConstraintLayout,
        button: Button,
        imageView: ImageView,
        titleView: TextView,
        subtitleView: TextView,
        actionView: TextView
    ) {
        this.tag = 9
        target = imageView
    }

    private fun reportError(e: ApiError) {}

    private fun reportFailure(e: ApiError) {}

    /**
     * Error path of ApiCallback. Each listed tag restores the target's views, shows the error or
     * moves to a fallback. MEDIA_CROP and RESUME_POST_COUNT have no branch here, so an error for
     * them changes nothing.
     */
    override fun onError2(e: ApiError) {
        when (tag) {
            // The service shows its own failure notification, but this branch neither stops the
            // service nor removes it from the foreground; the success branch is the one that does
            // both.
            SAVE_VOICE_ANSWER -> {
                (target as VoiceAnswerUploadService).showFailureNotification()
            }
            // Falls back to the fragment's own loader, the same call onSuccess makes when the
            // returned list is empty.
            TAG_WEEKLY_CARE_FRAGMENT -> {
                (target as WeeklyCareFragment2).loadWeeklyData()
            }
            FRAGMENT_DISCOVER -> {
                val discoverFragment = target as DiscoverFragment
                // All view work is skipped once the host activity is null or finishing, because
                // both the binding changes and the error display need that activity.
                if (discoverFragment.activity != null && !discoverFragment.activity!!.isFinishing) {
                    // Hides the loading container and shows the scroll content, the same swap the
                    // success branch makes, so the screen does not stay on the loader after a
                    // failure.
                    discoverFragment.binding.frameContainer.visibility = View.GONE
                    discoverFragment.binding.scrollView.visibility = View.VISIBLE
                    AppUtils.showApiError(discoverFragment.activity, e)
                }
            }
            FRAGMENT_MY_FEED -> {
                val myFeedFragment = target as MyFeedFragment
                // The error is shown through the activity first, then the fragment is switched to
                // its error state and told that the feed failed.
                AppUtils.showApiError(myFeedFragment.activity, e)
                myFeedFragment.showError(true)
                myFeedFragment.onFeedFailed()
            }
            // Hides the results list and its divider, the same state onSuccess uses for an empty
            // result; no error message is shown to the user.
            FRAGMENT_SEARCH -> {
                val searchFragment = target as SearchFragment
                searchFragment.binding.secondList.setVisibility(View.GONE)
                searchFragment.binding.bottomDivider.setVisibility(View.GONE)
            }
            TAG_LOAD_NOTIFICATION -> {
                // Uses the service's application context, because a job service has no activity to
                // show the error on.
                AppUtils.showApiError((target as ScanNotificationJobService).applicationContext, e)
            }
            REQUEST_BOOST_POST -> {
                AppUtils.showApiError((target as ImageGifFeedDetailFragment).activity, e)
            }
            REQUEST_BOOST_POST_ -> {
                AppUtils.showApiError((target as OwnArticleFeedDetailFragment).activity, e)
            }
            TAG_MEMORY_SAVE_P -> {
                val memoryUploadPresenter = target as MemoryUploadPresenter
                // Touches the view only while the presenter still has one attached. isUploading is
                // cleared first, then the message is shown and the progress bar hidden. Both calls
                // require the view to be a BaseActivity as well as a MemoryView.
                if (memoryUploadPresenter.isViewAttached()) {
                    memoryUploadPresenter.isUploading = false
                    val memoryView = memoryUploadPresenter.view as MemoryView
                    (memoryView as BaseActivity).showError(e.message)
                    ((memoryUploadPresenter.view as MemoryView) as BaseActivity).hideProgressBar()
                }
            }
            TAG_LIST_HOM -> {
                val communityFeedFragment = target as CommunityFeedFragment
                // finishRefresh is called on failure here as well as on both outcomes in
                // onSuccess, so every response ends the refresh the same way.
                AppUtils.showApiError(communityFeedFragment.activity, e)
                communityFeedFragment.showError(true)
                communityFeedFragment.finishRefresh()
            }
            TAG_ALL_TAGS -> {
                val groupFragment = target as GroupFragment
                // Sets the recycler up with a null adapter, so a failed load leaves the tag list
                // empty rather than showing stale rows.
                groupFragment.setupRecyclerWithoutAdapter(groupFragment.binding.recyclerList, null)
            }
            TAG_CHANGE_DUE_DATE -> {
                // Shows a generic short toast through the screen's activityContext. The user stays
                // on the due-date screen and no navigation happens.
                Toast.makeText(
                    (target as ChangeDueDateP2M).activityContext,
                    R.string.error_something_went_wrong,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Both OTP flows show the same toast and then move to a fallback: the verify screen
            // opens fallback login, and onboarding calls handleStoreFirstFallback. onSuccess uses
            // the same fallbacks when the login data has no profile.
            VERIFY_OTP -> {
                val loginActivity = target as LoginWithOtpActivity
                loginActivity.showToast("Something Went Wrong. Please try again.")
                LoginWithOtpActivity.openFallbackLogin(loginActivity)
            }
            LOGIN_WITH_OTP -> {
                val nonLoginUserOnboarding = target as NonLoginUserOnboarding
                nonLoginUserOnboarding.showToast("Something Went Wrong. Please try again.")
                nonLoginUserOnboarding.handleStoreFirstFallback()
            }
        }
    }

    // Wires the module's providers into a new holder; the cached ones are shared by the combined providers.
    fun build(): ComponentHolder {
        // The module comes from target, so the instance must be created with the AppModule as its
        // object. A null target fails fast with a message naming the class, and a non-module
        // target fails at the cast.
        val module = target as AppModule?
        if (module == null) {
            throw IllegalStateException(AppModule::class.java.canonicalName + " must be set")
        }
        // first, second and third must be assigned before any combined provider is created,
        // because the later providers read them back out of the holder.
        val holder = ComponentHolder(0)
        holder.first = CachedProviders.wrap(ModuleProvider(module, 0))
        val secondProvider = CachedProviders.wrap(ModuleProvider(module, 2))
        holder.second = secondProvider
        val thirdProvider = ModuleProvider(module, 1)
        holder.third = thirdProvider
        // fourth is given the local secondProvider and thirdProvider, while fifth to seventh read
        // the same objects back from the holder. All four combined providers therefore share the
        // same three inputs and differ only in their last argument.
        holder.fourth = CachedProviders.wrap(
            CombinedProvider(holder.first as ValueProvider, secondProvider, thirdProvider, 3)
        )
        holder.fifth = CachedProviders.wrap(
            CombinedProvider(
                holder.first as ValueProvider,
                holder.second as ValueProvider,
                holder.third as ModuleProvider,
                2
            )
        )
        holder.sixth = CachedProviders.wrap(
            CombinedProvider(
                holder.first as ValueProvider,
                holder.second as ValueProvider,
                holder.third as ModuleProvider,
                0
            )
        )
        holder.seventh = CachedProviders.wrap(
            CombinedProvider(
                holder.first as ValueProvider,
                holder.second as ValueProvider,
                holder.third as ModuleProvider,
                1
            )
        )
        return holder
    }

    /**
     * Success path of ApiCallback. Most branches cast response to APICommonResponse and apply its
     * data to the target. Branches that cast with a plain as require a non-null response, while
     * the weekly care, search, community feed, all-tags, both OTP and follow-list branches accept
     * null. The two boost branches and RESUME_POST_COUNT never read response.
     */
    override fun onSuccess(response: Any?) {
        when (tag) {
            SAVE_VOICE_ANSWER -> {
                val response1 = response as APICommonResponse<*>
                val voiceAnswerUploadService = target as VoiceAnswerUploadService
                // The payload must be the newly posted comment; its id becomes the commentId that
                // the notification scrolls to.
                val commentV2 = response1.data as CommonCommentV2

                val data = NotificationData()
                val contentType = voiceAnswerUploadService.contentType
                // Maps the service's content type to a fixed notification type code. Any other
                // content type leaves notificationType at the default NotificationData gives it.
                when (contentType) {
                    "videos" -> data.notificationType = 25
                    "article" -> data.notificationType = 22
                    "poll" -> data.notificationType = 5
                    "post" -> data.notificationType = 1
                    "media" -> data.notificationType = 6
                }
                data.commentId = commentV2.id
                data.isScrollToComment = true
                data.title = voiceAnswerUploadService
                    .getString(R.string.text_voice_posted_successfully)
                data.body = voiceAnswerUploadService
                    .getString(R.string.text_body_successfulposted)
                data.postId = voiceAnswerUploadService.postId
                data.setInGroup(false)
                data.campaignId = "voice_answer_uploaded"
                (voiceAnswerUploadService.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackInAppNotificationReceived(
                    data.campaignId,
                    "code",
                    data.isBlocked
                )
                // The notification is dispatched first. Only then does the service drop its
                // foreground notification (true removes it) and stop itself, which ends the
                // upload.
                NotificationDispatcher(voiceAnswerUploadService.applicationContext)
                    .handleNotification(data)
                voiceAnswerUploadService.stopForeground(true)
                voiceAnswerUploadService.stopSelf()
            }
            TAG_WEEKLY_CARE_FRAGMENT -> {
                val response1 = response as APICommonResponse<*>?
                val weeklyCareFragment2 = target as WeeklyCareFragment2
                // A null response, null data, null items or an empty list is treated like an error
                // and reloads. Nothing is written to the cache in that case.
                if (response1 == null || response1.data == null ||
                    (response1.data as ResponseGeneralList).items == null ||
                    (response1.data as ResponseGeneralList).items!!.size <= 0) {
                    weeklyCareFragment2.loadWeeklyData()
                    return
                }
                // The whole response is cached as JSON under the fragment's tabKey, and the
                // fragment re-renders only when that JSON differs from the cached copy. For
                // example, on a first load the cache is empty, so the response is stored and
                // rendered; a second identical response then matches the cache and leaves the UI
                // as it is.
                val cache = weeklyCareFragment2.tabKey
                val value = Gson().toJson(response1)
                CacheStore.getInstance(weeklyCareFragment2.context)
                if (value != CacheStore.getString(cache)) {
                    val tabKey = weeklyCareFragment2.tabKey
                    val json = Gson().toJson(response1)
                    CacheStore.getInstance(weeklyCareFragment2.context)
                    CacheStore.putString(tabKey, json)
                    weeklyCareFragment2.handleResponse(response1)
                }
            }
            FRAGMENT_DISCOVER -> {
                val response1 = response as APICommonResponse<*>
                val discoverFragment = target as DiscoverFragment
                // Returns before any view work if the activity is null or finishing, so a late
                // response cannot touch a dead screen.
                if (discoverFragment.activity == null || discoverFragment.activity!!.isFinishing) return
                discoverFragment.binding.frameContainer.visibility = View.GONE
                discoverFragment.binding.scrollView.visibility = View.VISIBLE
                // A failed flag or an empty list leaves the footer as it was, after the loader has
                // already been hidden. When isSuccess is true, data must be an ArrayList, because
                // the size check casts it before anything else.
                if (response1.isSuccess && (response1.data as ArrayList<*>).size > 0) {
                    val items = response1.data as ArrayList<DiscoverToolsListModel>?
                    if (items != null) {
                        // previousScreen is refreshed from the fragment arguments only when they
                        // carry a value. It is then passed to every tool view and every served
                        // event.
                        if (discoverFragment.arguments != null &&
                            discoverFragment.arguments!!.getString("PREVIOUS_SCREEN") != null) {
                            discoverFragment.previousScreen =
                                discoverFragment.arguments!!.getString("PREVIOUS_SCREEN")
                        }
                        // Removes earlier tool views, so a repeated response rebuilds the footer
                        // instead of appending a second copy.
                        discoverFragment.binding.footerLayout.removeAllViews()
                        // Each item becomes a full-width, wrap-height view that receives its own
                        // position; for example, three items produce views with index 0, 1 and 2,
                        // in list order.
                        for (index in items.indices) {
                            val discoverToolsView = DiscoverToolsView(
                                discoverFragment.requireActivity(),
                                items[index],
                                discoverFragment.stripDataRepository,
                                discoverFragment.analyticsTracker,
                                discoverFragment.inactivityOpened,
                                discoverFragment.previousScreen,
                                index,
                                discoverFragment.activity
                            )
                            discoverToolsView.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            discoverFragment.binding.footerLayout.addView(discoverToolsView)
                        }
                        // Analytics runs in a second pass, after every view has been added,
                        // sending one served event per index together with that item's title.
                        for (index in items.indices) {
                            (discoverFragment.analyticsTracker as FirebaseAnalyticsUtil).trackToolSectionServed(
                                index,
                                discoverFragment.previousScreen,
                                items[index].title
                            )
                        }
                        // The scroll listener is installed only after the tool views exist, and it
                        // is reinstalled with each successful response.
                        discoverFragment.binding.scrollView.setOnScrollChangeListener(
                            AddressScrollChangeListener(discoverFragment, 1)
                        )
                    }
                    // Saves the server timestamp under DISCOVER_TIMESTAMP only for a successful,
                    // non-empty response that carries one.
                    if (response1.timestamp != null) {
                        com.google.protobuf.StaticHelpers.putString(
                            discoverFragment.stripDataRepository as AppPreferences,
                            "DISCOVER_TIMESTAMP",
                            response1.timestamp
                        )
                    }
                }
            }
            FRAGMENT_MY_FEED -> {
                val response1 = response as APICommonResponse<*>
                val myFeedFragment = target as MyFeedFragment
                // The payload must be a ResponseListFeedData. onFeedLoaded receives it before
                // onFeedFailed is called.
                myFeedFragment.onFeedLoaded(response1.data as ResponseListFeedData)
                myFeedFragment.onFeedFailed()
            }
            FRAGMENT_SEARCH -> {
                val response1 = response as APICommonResponse<*>?
                val searchFragment = target as SearchFragment
                // Only a non-null, non-empty ArrayList builds a new adapter. Anything else hides
                // the list and its divider, as onError2 does.
                if (response1 != null && response1.data != null &&
                    (response1.data as ArrayList<*>).size > 0) {
                    val searchDetails = response1.data as ArrayList<ResponseGeneralData>
                    // The scroll listener reads both through shared references.
                    val eventsDataRef = Ref.ObjectRef<EventsData>()
                    val eventsData = EventsData()
                    eventsDataRef.element = eventsData
                    eventsData.screenName = "search"
                    // The positional arguments carry "search" as the screen and source, the
                    // fragment itself as two of the listeners, and the shared EventsData. The last
                    // argument is the host activity's simple class name, or an empty string when
                    // the fragment is detached.
                    searchFragment.adapter = GeneralMainAdapter(
                        searchDetails,
                        "search",
                        false,
                        false,
                        "",
                        "",
                        0,
                        true,
                        false,
                        false,
                        false,
                        eventsDataRef.element,
                        searchFragment,
                        searchFragment.stripDataRepository,
                        false,
                        searchFragment,
                        "",
                        searchFragment.fragmentManager,
                        null,
                        null,
                        false,
                        false,
                        if (searchFragment.activity != null) {
                            searchFragment.activity!!.javaClass.simpleName
                        } else {
                            ""
                        }
                    )
                    // The data manager is attached right after the adapter is created and set
                    // again when the fragment is added, so the adapter has it before it is bound
                    // to the list.
                    searchFragment.adapter!!.setDataManager(searchFragment.notificationRepository)
                    if (searchFragment.isAdded) {
                        searchFragment.requireActivity()
                        searchFragment.adapter!!.setDataManager(searchFragment.notificationRepository)
                    }
                    // The listener receives the same layout manager and EventsData objects,
                    // wrapped in Refs, that the list and the adapter use.
                    val layoutManagerRef = Ref.ObjectRef<LinearLayoutManager>()
                    val linearLayoutManager =
                        LinearLayoutManager(searchFragment.context, LinearLayoutManager.VERTICAL, false)
                    layoutManagerRef.element = linearLayoutManager
                    searchFragment.binding.secondList.setLayoutManager(linearLayoutManager)
                    searchFragment.binding.secondList.setAdapter(searchFragment.adapter)
                    searchFragment.binding.secondList.addOnScrollListener(
                        com.google.android.material.datepicker.h_2(
                            layoutManagerRef,
                            searchFragment,
                            eventsDataRef,
                            13,
                            false
                        )
                    )
                    // The list and divider are made visible only after the adapter and the scroll
                    // listener are in place.
                    searchFragment.binding.secondList.setVisibility(View.VISIBLE)
                    searchFragment.binding.bottomDivider.setVisibility(View.VISIBLE)
                } else {
                    searchFragment.binding.secondList.setVisibility(View.GONE)
                    searchFragment.binding.bottomDivider.setVisibility(View.GONE)
                }
            }
            TAG_LOAD_NOTIFICATION -> {
                val response1 = response as APICommonResponse<*>
                // Requires a successful response and the remote-config scan_test_notification flag
                // set to show_notification. If either check fails, no notification is shown and
                // target is never read.
                if (response1.isSuccess &&
                    (RemoteConfigHolder.getInstance().config as FirebaseConfig).scan_test_notification != null &&
                    (RemoteConfigHolder.getInstance().config as FirebaseConfig).scan_test_notification.show_notification) {
                    val scanNotificationJobService = target as ScanNotificationJobService
                    if (response1.data != null && (response1.data as ArrayList<*>).size > 0) {
                        val list = response1.data as ArrayList<ScanTestData>
                        var index = 0
                        // Scans the entries in order and shows at most one notification: the first
                        // entry whose day and month equal tomorrow's. It then returns, so later
                        // entries are not checked.
                        while (index < list.size) {
                            val today = Date()
                            val calendar = Calendar.getInstance()
                            // The calendar is moved forward one day before anything is read from
                            // it, so nextDayDate, todayMonth and todayDay all describe tomorrow
                            // despite their names.
                            calendar.time = today
                            calendar.add(Calendar.DATE, 1)
                            val nextDayDate = calendar.get(Calendar.DATE)
                            // Both sides of the comparison are normalised to zero-padded "dd-MM"
                            // text. Month names in the entries are parsed with "dd MMM" in the
                            // default locale.
                            val formatter: DateFormat = SimpleDateFormat("dd-MM")
                            try {
                                // Calendar months start at 0, hence the +1, and single digits are
                                // padded to match the formatter's output. For example, day 5 of
                                // month index 2 gives the key "05-03", which an entry with date 5
                                // and the short name of the third month also formats to.
                                var todayMonth = "" + (calendar.get(Calendar.MONTH) + 1)
                                var todayDay = "" + calendar.get(Calendar.DATE)
                                if (todayMonth.length < 2) {
                                    todayMonth = "0$todayMonth"
                                }
                                if (todayDay.length < 2) {
                                    todayDay = "0$todayDay"
                                }
                                // The date is turned into text with toString, so a null date
                                // becomes "null"; that text passes the empty check but fails to
                                // parse and is caught below.
                                val scheduledDay = (list[index].date as Any?).toString()
                                val scheduledMonth = list[index].month
                                if (!scheduledDay.trim().isEmpty() &&
                                    scheduledMonth != null && !scheduledMonth.trim().isEmpty() &&
                                    ("$todayDay-$todayMonth" ==
                                    "" + formatter.format(
                                        SimpleDateFormat("dd MMM").parse("$scheduledDay $scheduledMonth")))) {
                                    scanNotificationJobService.showScanNotification(
                                        nextDayDate,
                                        list[index].title,
                                        scheduledMonth
                                    )
                                    return
                                }
                            } catch (e: ParseException) {
                                // An unparseable entry is recorded to Crashlytics, and the loop
                                // moves on to the next entry.
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                            index++
                        }
                    }
                }
            }
            RESUME_POST_COUNT -> {
                ((target as TimerService).sharePreferenceUtil as AppPreferences).setFeedTimerData(null)
            }
            REQUEST_BOOST_POST -> {
                Toast.makeText(
                    (target as ImageGifFeedDetailFragment).activity,
                    "Successfully boosted",
                    Toast.LENGTH_SHORT
                ).show()
            }
            REQUEST_BOOST_POST_ -> {
                Toast.makeText(
                    (target as OwnArticleFeedDetailFragment).activity,
                    "Successfully boosted",
                    Toast.LENGTH_SHORT
                ).show()
            }
            TAG_MEMORY_SAVE_P -> {
                val response1 = response as APICommonResponse<*>
                val memoryUploadPresenter = target as MemoryUploadPresenter
                // The payload is the new memory id as a String, and the view must be a
                // SaveMemoryActivity. The id is stored on the activity, and the follow-up upload
                // starts only while that activity's timer is running.
                if (memoryUploadPresenter.isViewAttached()) {
                    memoryUploadPresenter.isUploading = false
                    val memoryView = memoryUploadPresenter.view as MemoryView
                    val uploadedMemoryId = response1.data as String
                    val saveMemoryActivity = memoryView as SaveMemoryActivity
                    saveMemoryActivity.memoryId = uploadedMemoryId
                    saveMemoryActivity.hideProgressBar()
                    if (saveMemoryActivity.isTimerRunning) {
                        saveMemoryActivity.startMemoryUpload(uploadedMemoryId)
                    }
                }
            }
            TAG_LIST_HOM -> {
                val response1 = response as APICommonResponse<*>?
                val communityFeedFragment = target as CommunityFeedFragment
                // A null response or null payload goes to the error state instead. That path is
                // wrapped in a try, so an exception thrown by the fragment there is recorded
                // rather than propagated.
                if (response1 != null && response1.data != null) {
                    communityFeedFragment.populateFeed(response1.data as ResponseListFeedData)
                    communityFeedFragment.finishRefresh()
                } else {
                    try {
                        communityFeedFragment.showError(true)
                        communityFeedFragment.finishRefresh()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            TAG_ALL_TAGS -> {
                val response1 = response as APICommonResponse<*>?
                if (response1 != null) {
                    // Only the first element of the payload list is used, and an empty list throws
                    // at this index. A null item list leaves the recycler untouched.
                    val tagList = (response1.data as ArrayList<*>)[0] as ResponseListAllTagsData
                    val tagsListCommon = tagList.items
                    val groupFragment = target as GroupFragment
                    if (tagsListCommon != null) {
                        groupFragment.tagsAdapter = AllTagsAdapter(
                            groupFragment.activity,
                            tagsListCommon,
                            groupFragment.analyticsTracker,
                            true
                        )
                        val layoutManager =
                            WrapContentLinearLayoutManager(groupFragment.context, LinearLayoutManager.VERTICAL, false)
                        groupFragment.binding.recyclerList.setLayoutManager(layoutManager)
                        groupFragment.binding.recyclerList.setAdapter(groupFragment.tagsAdapter)
                    }
                }
            }
            TAG_CHANGE_DUE_DATE -> {
                val response1 = response as APICommonResponse<*>
                val changeDueDateP2M = target as ChangeDueDateP2M
                var deeplink: Intent? = null
                // The tab list is cached as JSON under home_tabs only when it is non-empty and
                // differs from the cached copy.
                if (response1.data != null && (response1.data as Tabs).tabs.size > 0) {
                    CacheStore.getInstance(changeDueDateP2M.activityContext)
                    val cachedTabs = CacheStore.getString("home_tabs")
                    val tabsJson = Gson().toJson((response1.data as Tabs).tabs)
                    if (!cachedTabs.equals(tabsJson)) {
                        CacheStore.getInstance(changeDueDateP2M.activityContext)
                        val newTabsJson = Gson().toJson((response1.data as Tabs).tabs)
                        CacheStore.putString("home_tabs", newTabsJson)
                    }
                }
                // Copies showTopLeftProfile into preferences only when the preference manager, the
                // tabs and the flag are all present.
                if (changeDueDateP2M.preferenceManager != null && response1.data != null &&
                    (response1.data as Tabs).tabs != null &&
                    (response1.data as Tabs).showTopLeftProfile != null) {
                    val showTopLeftProfile = (response1.data as Tabs).showTopLeftProfile
                    (changeDueDateP2M.preferenceManager as AppPreferences)
                        .setShowProfileOnTop(showTopLeftProfile!!)
                }

                // If the screen came from P2M and a saved redirection has a non-empty message and
                // a tag, a question post is opened prefilled with them. The saved data is then
                // cleared, the community refresh flag is set, ToggleEvent(false) is posted, and
                // the screen finishes without going home.
                if (changeDueDateP2M.isFromP2m &&
                    (changeDueDateP2M.preferenceManager as AppPreferences).getP2mRedirectionData() != null &&
                    (changeDueDateP2M.preferenceManager as AppPreferences)
                        .getP2mRedirectionData().postMessage.length != 0 &&
                    (changeDueDateP2M.preferenceManager as AppPreferences)
                        .getP2mRedirectionData().postTagId != null) {
                    val data: P2MRedirectionData =
                        (changeDueDateP2M.preferenceManager as AppPreferences).getP2mRedirectionData()
                    val tags = ArrayList<TagsWithID>()
                    tags.add(data.postTagId!!)
                    CreateContentPostStarter.openQuestionPostWithMessage(changeDueDateP2M.activityContext, data.postMessage, tags)
                    (changeDueDateP2M.preferenceManager as AppPreferences).setP2mPostData(null)
                    (changeDueDateP2M.preferenceManager as AppPreferences).setRefreshCommunityP2m(true)
                    EventBus.getDefault().post(ToggleEvent(false))
                    changeDueDateP2M.finish()
                } else {
                    // Otherwise an optional exit deeplink is built. A stored path above -1 is put,
                    // as text together with its stored value, into a banner-card details object
                    // and resolved to an Intent, then cleared so it is used only once.
                    if (changeDueDateP2M.isFromP2m &&
                        (changeDueDateP2M.preferenceManager as AppPreferences).getExitDeeplinkPath() > -1) {
                        val details = ResponseListHomeBannerCardsDetails()
                        details.setDeeplink(
                            "" + (changeDueDateP2M.preferenceManager as AppPreferences).getExitDeeplinkPath()
                        )
                        details.setDeeplink_value(
                            (changeDueDateP2M.preferenceManager as AppPreferences).getExitDeeplinkValue()
                        )
                        deeplink = DeeplinkHandler(changeDueDateP2M.activityContext).buildIntent(details)
                        (changeDueDateP2M.preferenceManager as AppPreferences).clearExitDeeplink()
                    }
                    // Copies the in-memory dueDateChanged flag into preferences and resets it, so
                    // the change is carried over only once.
                    if (changeDueDateP2M.dueDateChanged) {
                        (changeDueDateP2M.preferenceManager as AppPreferences).setDueDateChanged(true)
                        changeDueDateP2M.dueDateChanged = false
                    }
                    // With a deeplink, home and the deeplink intent are started together, so home
                    // sits under the deeplinked screen in the back stack; without one, only home
                    // starts. Both paths apply the same forward transition.
                    if (deeplink != null) {
                        changeDueDateP2M.startActivities(arrayOf(
                            HomeActivity.createIntent(changeDueDateP2M.activityContext),
                            deeplink
                        ))
                        HomeCardUtils.applyForwardTransition(changeDueDateP2M.currentActivity)
                    } else {
                        HomeActivity.start(changeDueDateP2M.activityContext)
                        HomeCardUtils.applyForwardTransition(changeDueDateP2M.currentActivity)
                    }
                }
            }
            VERIFY_OTP -> {
                val response1 = response as APICommonResponse<*>?
                val loginActivity = target as LoginWithOtpActivity
                // A missing profile counts as a failure and takes the same fallback that onError2
                // uses.
                if (response1 == null || response1.data == null ||
                    (response1.data as ResponseLoginData).profile == null) {
                    LoginWithOtpActivity.openFallbackLogin(loginActivity)
                } else {
                    loginActivity.onLoginSuccess(response1.data as ResponseLoginData)
                }
            }
            LOGIN_WITH_OTP -> {
                val response1 = response as APICommonResponse<*>?
                val nonLoginUserOnboarding = target as NonLoginUserOnboarding
                if (response1 == null || response1.data == null ||
                    (response1.data as ResponseLoginData).profile == null) {
                    nonLoginUserOnboarding.handleStoreFirstFallback()
                } else {
                    nonLoginUserOnboarding.onLoginSuccess(
                        response1.data as ResponseLoginData
                    )
                }
            }
            else -> {
                // Any other tag treats the response as follow details for a paged
                // FollowingFragment list. Page 0 clears the user list and drops the adapter, so a
                // refresh starts over. Every non-null response then advances currentPage and
                // clears the loading flag.
                val details = response as CommonResponseFollowDetails?
                if (details != null) {
                    val followFollowingFragment = target as FollowingFragment
                    followFollowingFragment.response = details
                    val detailsArray = details.result.data
                    val followFollowingUsers = followFollowingFragment.users
                    if (followFollowingFragment.currentPage == 0) {
                        followFollowingUsers.clear()
                        followFollowingFragment.adapter = null
                    }
                    followFollowingFragment.currentPage++
                    followFollowingFragment.loading = false
                    followFollowingFragment.updateLoadingState(false, false, null)
                    if (detailsArray != null) {
                        // start is the item count before the new users are appended, so
                        // notifyItemRangeInserted covers only the new rows. For example, 20 rows
                        // shown and 10 received gives start 20 and a count of 10.
                        val start = if (followFollowingFragment.adapter != null) {
                            followFollowingFragment.adapter!!.itemCount
                        } else {
                            0
                        }
                        followFollowingUsers.addAll(detailsArray)
                        if (followFollowingFragment.adapter != null) {
                            val limit = followFollowingUsers.size - start
                            followFollowingFragment.adapter!!.notifyItemRangeInserted(start, limit)
                        } else {
                            // With no adapter, as on page 0, the adapter and recycler are built
                            // from scratch. The empty-state text is decided only on the very first
                            // load, and any exception during this setup is recorded rather than
                            // propagated.
                            try {
                                followFollowingFragment.adapter = FollowFollowingUserAdapter(
                                    followFollowingFragment.activity,
                                    followFollowingUsers,
                                    followFollowingFragment.analytics,
                                    followFollowingFragment.sharedPreferences,
                                    "following_fragment"
                                )
                                val layoutManager =
                                    WrapContentLinearLayoutManager(followFollowingFragment.context)
                                followFollowingFragment.layoutManager = layoutManager
                                followFollowingFragment.rvFollow.setLayoutManager(layoutManager)
                                followFollowingFragment.rvFollow.setAdapter(followFollowingFragment.adapter)
                                followFollowingFragment.rvFollow.setHasFixedSize(false)
                                followFollowingFragment.rvFollow.isNestedScrollingEnabled = false
                                if (followFollowingFragment.firstLoad) {
                                    followFollowingFragment.firstLoad = false
                                    if (followFollowingUsers.size == 0) {
                                        followFollowingFragment.llEmptyLayout.visibility = View.VISIBLE
                                        if (followFollowingFragment.userId == "0") {
                                            followFollowingFragment.tv_emptyLayout
                                                .text = "You are not following anyone yet."
                                        } else {
                                            followFollowingFragment.tv_emptyLayout
                                                .text = "User is not following anyone."
                                        }
                                        followFollowingFragment.setupRecyclerView(
                                            followFollowingFragment.rvFollow,
                                            null
                                        )
                                    } else {
                                        followFollowingFragment.llEmptyLayout.visibility = View.GONE
                                    }
                                }
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                    // Earlier scroll listeners are cleared before a new one is added, so loading
                    // more pages does not stack listeners.
                    followFollowingFragment.rvFollow.clearOnScrollListeners()
                    followFollowingFragment.rvFollow.addOnScrollListener(
                        ImpressionScrollListener(followFollowingFragment, 18)
                    )
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        when (tag) {
            // MEDIA_CROP reports a crop failure to the image picker. Every other tag is treated as
            // a token-refresh failure, and only a FirebaseNetworkException schedules a retry;
            // other exceptions are dropped.
            MEDIA_CROP -> {
                e.printStackTrace()
                val cropActivity = target as ChooseImageActivity
                cropActivity.onCropFailed("Failed to save image")
            }
            else -> {
                if (e is FirebaseNetworkException) {
                    val logger: Logger = FirebaseCurrentUser.logger
                    logger.e("Failure to refresh token; scheduling refresh after failure")
                    val retryRunnable = target as RetryRunnable
                    val firebaseCurrentUser = retryRunnable.owner as FirebaseCurrentUser
                    // The current delay decides the next one. For example, 30 becomes 60, then
                    // 120, 240, 480 and 960, after which it stays at 960. Any other value, such as
                    // 0, restarts at 30.
                    val retries = firebaseCurrentUser.retryDelaySeconds.toInt()
                    // Doubles the delay up to 960 seconds, otherwise starts over at 30.
                    firebaseCurrentUser.retryDelaySeconds = if (retries != 30 && retries != 60 && retries != 120 && retries != 240 && retries != 480) {
                        if (retries == 960) {
                            960L
                        } else {
                            30L
                        }
                    } else {
                        2L * firebaseCurrentUser.retryDelaySeconds
                    }
                    val now = DefaultClock.getInstance().currentTimeMillis()
                    // The due time is stored, and the same delay in milliseconds is posted on the
                    // handler. For example, a delay of 60 seconds gives now plus 60000.
                    firebaseCurrentUser.nextRefreshTimeMillis = firebaseCurrentUser.retryDelaySeconds * 1000L + now
                    logger.e("Scheduling refresh for ${firebaseCurrentUser.nextRefreshTimeMillis}")
                    firebaseCurrentUser.handler.postDelayed(
                        firebaseCurrentUser.refreshRunnable,
                        firebaseCurrentUser.retryDelaySeconds * 1000L
                    )
                }
            }
        }
    }

    /**
     * Wraps the single argument in a one-element array, forwards it to the target resource's
     * function and returns that result unchanged.
     */
    override fun apply(o: Any?): Any? {
        return ((target as Resource<*>).function as VarargFunction).apply(arrayOf<Any?>(o))
    }

    /**
     * A null bitmap and a failed save both report the same message and return without setting a
     * result. Otherwise the bitmap is kept on the activity and saved to a Uri. The activity then
     * returns RESULT_OK with the cropped Uri under SELECTED_IMAGE and the original Uri under
     * original_path, and finishes.
     */
    override fun onBitmapReady(croppedBitmap: Bitmap?) {
        if (croppedBitmap == null) {
            (target as ChooseImageActivity).onCropFailed("Failed to save image")
            return
        }

        (target as ChooseImageActivity).memoryBitmap = croppedBitmap as Bitmap

        val croppedUri = (target as ChooseImageActivity).saveBitmapToUri(croppedBitmap)
        if (croppedUri == null) {
            (target as ChooseImageActivity).onCropFailed("Failed to save image")
            return
        }

        val resultIntent = Intent().apply {
            putExtra("SELECTED_IMAGE", croppedUri)
            putExtra("original_path", (target as ChooseImageActivity).originalUri)
        }
        (target as ChooseImageActivity).setResult(Activity.RESULT_OK, resultIntent)
        (target as ChooseImageActivity).finish()
    }

    /**
     * Copies the stream into the file through a 64 KiB buffer borrowed from the ArrayPool, writing
     * until read returns -1. On IOException it logs at debug level when that is enabled and
     * returns false. The finally block closes the output again, which FileOutputStream allows, and
     * always returns the buffer to the pool. The input stream is left open.
     */
    override fun encode(data: InputStream, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val arrayPool = target as ArrayPool
        val buffer = arrayPool.get(WRITE_BUFFER_SIZE, ByteArray::class.java) as ByteArray
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) break
                fos.write(buffer, 0, read)
            }
            fos.close()
            return true
        } catch (e: IOException) {
            if (Log.isLoggable(TAG_STREAM_ENCODER, Log.DEBUG)) {
                Log.d(TAG_STREAM_ENCODER, "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            try {
                fos?.close()
            } catch (_: IOException) {
            }
            arrayPool.put(buffer)
        }
    }

    override fun onNoInternet() {
        val tagFeedFragment = target as TagFeedFragment

        // The tag feed is refreshed in either case. When the network check fails, a long
        // no-internet toast is also shown.
        if (CommonUtils.isNetworkConnected(tagFeedFragment.activity)) {
            tagFeedFragment.refreshFeed()
        } else {
            tagFeedFragment.refreshFeed()
            Toast.makeText(tagFeedFragment.activity, R.string.noInternet, Toast.LENGTH_LONG).show()
        }
    }

    override fun onUpdate() {
        (target as YoutubeLinkFragment).showProgress()
    }

    /**
     * Handles an SMS Retriever result. The message text is read from the extra, and a missing or
     * empty message ends the method with no other effect.
     */
    override fun onResult(result: Bundle) {
        val loginActivity = target as LoginActivitySeperatedV2
        val message = result.getString(SMS_RETRIEVED_EXTRA)

        if (message.isNullOrEmpty()) return

        // Takes the first run of six digits anywhere in the message. For example, "code 123456 to
        // log in" yields "123456", and "1234567" yields "123456". A message with at most five
        // consecutive digits matches nothing and logs nothing.
        val pattern = Pattern.compile("(\\d{6})")
        val matcher = pattern.matcher(message)

        if (matcher.find()) {
            val otp = matcher.group(0)

            // The code is typed into inputEmail only while the detail layout is visible, with the
            // cursor moved to the end. The auto-fetch event is logged whenever a code was found,
            // even if it was not filled in.
            if (loginActivity.binding.detailLayout.visibility == View.VISIBLE) {
                val cleanOtp = otp.replace("#", "")
                loginActivity.binding.inputEmail.setText(cleanOtp)
                loginActivity.binding.inputEmail.setSelection(loginActivity.binding.inputEmail.text.length)
            }
            val params = com.google.protobuf.StaticHelpers.bundleWithString("screen_name", "login_page")
            (loginActivity.chatClient as FirebaseAnalyticsUtil).logEvent("auto_fetched_otp", params)
        }
    }

    override fun onError() {
        Log.d("TAG", "onError: ")
    }

    /**
     * Each tag value must be unique, because the when branches match on these values. Values not
     * listed here, such as the 9 set by the view constructor, reach only the else branch of
     * onSuccess and no branch of onError2.
     */
    companion object {
        const val SAVE_VOICE_ANSWER = 1
        const val TAG_WEEKLY_CARE_FRAGMENT = 2
        const val FRAGMENT_DISCOVER = 3
        const val FRAGMENT_MY_FEED = 4
        const val FRAGMENT_SEARCH = 5
        const val MEDIA_CROP = 6
        const val TAG_LOAD_NOTIFICATION = 10
        const val RESUME_POST_COUNT = 16
        const val REQUEST_BOOST_POST = 17
        const val REQUEST_BOOST_POST_ = 18
        const val TAG_MEMORY_SAVE_P = 19
        const val TAG_LIST_HOM = 22
        const val TAG_ALL_TAGS = 23
        const val TAG_CHANGE_DUE_DATE = 25
        const val VERIFY_OTP = 27
        const val LOGIN_WITH_OTP = 28

        /**
         * Size, in bytes, of the buffer that encode requests from the ArrayPool.
         */
        private const val WRITE_BUFFER_SIZE = 64 * 1024
        private const val TAG_STREAM_ENCODER = "StreamEncoder"
        /**
         * Extra key under which the SMS Retriever result bundle carries the message text.
         */
        private const val SMS_RETRIEVED_EXTRA = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"
    }
}

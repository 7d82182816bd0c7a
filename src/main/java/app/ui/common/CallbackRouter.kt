/*
 * One object implements many callback interfaces and forwards each callback to the object held in
 * arg, casting arg to the type that callback needs. The integer kind is read only in onError2,
 * onSuccess and toString. Every other non-empty callback casts arg to one fixed type, so a router
 * must be built with an arg that matches the callbacks it will receive. Kinds 1, 12, 13 and 18
 * pair a failure branch and a success branch on the same target, so one instance handles both
 * outcomes of a request. The reactive callbacks (onSubscribe, onComplete, onError and the default
 * branch of onSuccess) pass straight through to a ForwardingObserver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.ui.common

import android.graphics.Region
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import app.analytics.AnalyticsTracker
import app.callbacks.CallbackHolder
import app.checkin.CheckInClickListener
import contest.ui.IndicatorPagerAdapter
import app.core.AutoSpinCountDownTimer
import app.core.CountdownSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils as DateUtils
import app.dialog.DialogHost
import app.dispatch.ActionReceiver
import app.dispatch.Dispatcher
import app.dispatch.HomeDestination
import app.dispatch.PendingRequest
import app.dispatch.RequestBuilder
import app.dispatch.RequestContext
import app.dispatch.RequestHandler
import extensions.makeGone
import app.factory.InstanceFactory
import app.feed.RetryListener
import app.http.ContentTypes
import app.inject.DependencyProvider
import app.measurement.ErrorEventLogger
import androidx.appcompat.view.menu.MenuBuilder
import app.auth2.ApiCallback
import app.notification.NotificationDispatcher
import notifications.ReceivedNotification
import app.notifications.cache.NotificationCacheManager
import app.notifications.cache.NotificationCallback
import app.notifications.cache.ReceivedNotificationTask
import app.prefs.AppPreferences
import io.reactivex.disposables.Disposable
import app.rx.helpers.MessageRouter
import app.rx.observers.MaybeCallback
import app.rx.operators.ForwardingObserver
import app.session.Session
import app.editor.CreateStoryFragment as StoryPublisher
import app.text.HashNode
import app.trace.JoinPointInfo
import app.tracker.CacheStore
import app.transform.Transformer
import app.ui.general.ContestListFragment
import app.ui.general.HomeFragment
import app.ui.general.MyFeedFragment
import app.ui.general.NotificationFragment2
import app.ui.general.ProfileFragment
import app.ui.general.ReelsFragment
import app.ui.general.SortComparator
import app.ui.general.TaskRunner
import app.ui.general.Callback as UpdateListener
import app.ui.general.WeeklyCareFragment
import app.bogo.ImpressionScrollListener
import okhttp3.RequestBody.Companion.asRequestBody
import app.util.CommonUtils
import app.widget.ActionMenuHost
import app.widget.ArgumentHolder
import com.google.android.gms.measurement.internal.zziv
import com.google.android.gms.tasks.OnFailureListener
import melrerio.MelreRioListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.DialogDataItems
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.data.models.ReelsDataPagination
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.contest.ContestData
import `in`.landeno.pregnancy.baby.app.data.models.growthTracker.WeekTrackerData
import `in`.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio
import `in`.landeno.pregnancy.baby.app.services.HomeDataLoadService
import `in`.landeno.pregnancy.baby.app.services.NotificationPopUpDataLoadService
import `in`.landeno.pregnancy.baby.app.services.foregroundServices.VoiceAnswerUploadService
import `in`.landeno.pregnancy.baby.app.services.workmanager.PillReminderNotificationWorker
import `in`.landeno.pregnancy.baby.app.ui.adapter.NotificationAdapterMylo
import `in`.landeno.pregnancy.baby.app.ui.adapter.ReelsRecyclerAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.weeklyTracker.WeeklyTrackerProductAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import org.json.JSONException

/**
 * Routes callbacks from many sources to [arg]; [__kind] selects the behaviour.
 */
class CallbackRouter(
    @JvmField var arg: Any?,
    @JvmField val __kind: Int,
) : ApiCallback,
    Transformer,
    RequestHandler,
    InstanceFactory,
    RetryListener,
    ErrorEventLogger,
    NotificationCallback,
    OnFailureListener,
    MelreRioListener,
    UpdateListener,
    MaybeCallback,
    MenuBuilder.Callback {

    /**
     * Leaves arg null. Because arg is a public var, it can be assigned later. Any callback that
     * casts it before then throws, since null cannot be cast to a non-null type.
     */
    constructor(__kind: Int) : this(null, __kind)

    /**
     * Uses a new empty Region as arg with kind 20, which matches none of the numbered branches in
     * onError2 or onSuccess.
     */
    constructor() : this(Region(), 20)

    private fun skipError(e: ApiError) {
    }

    private fun ignoreError(e: ApiError) {
    }

    private fun discardError(e: ApiError) {
    }

    /**
     * Handles the failure side of the typed requests. Kinds 1, 12, 13 and 18 reset or notify their
     * target. Kind 2 and every unlisted kind drop the error without any action.
     */
    override fun onError2(e: ApiError) {
        when (__kind) {
            1 -> {
                // On failure the loader is freed and moves past the failed card, then loads the
                // next one, as on the success path.
                val loader = arg as HomeDataLoadService
                loader.busy = false
                ++loader.cardIndex
                loader.loadNextCard()
                return
            }
            2 -> {
            }
            12 -> {
                // The service only shows its failure notification here and keeps running, unlike
                // the missing-file path in onSuccess, which stops it.
                val vas = arg as VoiceAnswerUploadService
                vas.showFailureNotification()
            }
            13 -> {
                val frag = arg as ContestListFragment
                // Clears the same three pieces of state as the success branch for kind 13: the
                // refreshing flag, the swipe spinner and the progress bar.
                frag.isRefreshing = false
                frag.binding.refreshLayout.setRefreshing(false)
                frag.binding.commentBinding.progressBar.setVisibility(View.GONE)
                return
            }
            18 -> {
                Log.d("onPageSelected", "onPageSelected: APIHITonError")
                val frag = arg as ReelsFragment
                // Only a short toast is shown. isLoadingFlag, skipCount and the loader layout are
                // left untouched, whereas the success branch updates all three.
                Toast
                    .makeText(
                        frag.context, frag.resources.getString(R.string.error_something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
            }
            else -> return
        }
    }

    override fun onSubscribe(d: Disposable) {
        // Passes the subscription to MessageRouter together with the ForwardingObserver held in
        // arg.
        MessageRouter.attach(arg as ForwardingObserver, d)
    }

    override fun logErrorEvent(event: String?, param: String?, errorCode: Bundle?) {
        val zziv = arg as zziv
        // TextUtils.isEmpty is true for both null and "", so only a call without an event name
        // gets past this check. The bundle is then passed to Y with the fixed strings "auto" and
        // "_err" and the current wall-clock time in milliseconds.
        if (!TextUtils.isEmpty(event)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        zziv.Y("auto", "_err", errorCode, true, true, System.currentTimeMillis())
    }

    override fun create(): Any? {
        // Reads the seven slots of the ArgumentHolder in order: four DependencyProviders, two
        // CountdownSources and one CheckInClickListener. A slot holding the wrong type throws
        // ClassCastException.
        val invoke = arg as ArgumentHolder
        return AutoSpinCountDownTimer(
            invoke.first as DependencyProvider,
            invoke.second as DependencyProvider,
            invoke.third as DependencyProvider,
            invoke.fourth as DependencyProvider,
            invoke.fifth as CountdownSource,
            invoke.sixth as CountdownSource,
            invoke.seventh as CheckInClickListener
        )
    }

    /**
     * Reports the item as handled whenever the host has a listener, even though the listener's own
     * return value is discarded. With no listener it returns false.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val e = (arg as ActionMenuHost).menuItemClickListener
        if (e != null) {
            e.onMenuItemClick(item)
            return true
        }
        return false
    }

    /**
     * Turns a fired pill alarm into an in-app notification. It builds the payload, records two
     * analytics events and then hands the payload to a new NotificationDispatcher.
     */
    override fun onAlarmSet(alarm: MelreRio) {
        val worker = arg as PillReminderNotificationWorker
        val firstName = SessionManager2.getInstance(worker.applicationContext).getProfileField(AppConfigKeys.FIRSTNAME)
        val payload = NotificationData()
        val title = worker.applicationContext.getString(R.string.medicine_reminder)
        payload.setTitle(title)
        val desc = worker.applicationContext.getString(R.string.text_pill_reminder_notif)
        // The reminder text is filled with the profile's first name first and the pill name
        // second, so the string resource must take its arguments in that order.
        payload.setBody(String.format(desc, firstName, alarm.pillName))
        payload.setNotificationType(53)
        payload.setInAppNotification(true)
        // The campaign id comes from the pill name; a pill named Iron gives "pill_reminder_Iron".
        // The same id is read back below for the received event.
        payload.setCampaignId("pill_reminder_" + alarm.pillName)
        payload.setLargeIcon(R.drawable.ic_pill_notif)
        payload.setOverride_daily_limit(true)
        val repo = worker.firebaseAnalyticsUtil
        val pillName = alarm.pillName
        val hour = alarm.hour
        val minute = alarm.minute
        // The day array is flattened to its bracketed text form for analytics; for example, an int
        // array of 1, 3 and 5 becomes "[1, 3, 5]".
        val dayOfWeek = Arrays.toString(alarm.dayOfWeek)
        (repo as AnalyticsTracker).trackPillReminderShown(pillName, dayOfWeek, true, hour, minute)
        val analytics = worker.firebaseAnalyticsUtil
        val campaignId = payload.getCampaignId()
        (analytics as AnalyticsTracker).trackInAppNotificationReceived(campaignId, "code", false)
        NotificationDispatcher(worker.applicationContext).handleNotification(payload)
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }

    /**
     * Merges the loaded notifications into the fragment's list and normalises their times. It
     * schedules cache removal past 100 entries and updates the unread dot. On first load it builds
     * the adapter with day headers; on later loads it refreshes the existing adapter.
     */
    override fun onResult2(data: Any?) {
        val notifications = data as List<ReceivedNotification>
        val rnl = arg as NotificationFragment2
        // A non-empty result is appended entry by entry to the existing items. An empty result
        // replaces items with that empty list.
        if (notifications.size > 0) {
            for (i in notifications.indices) {
                // An entry with no time is given yesterday's date, formatted with DateUtils
                // pattern 15 like the other branches.
                if (notifications[i].receivedNotificationTime == null) {
                    val calendar: Calendar = Calendar.getInstance() // this would default to now
                    calendar.add(Calendar.DAY_OF_MONTH, -1) // - 1 days
                    calendar.getTime()
                    val yesterday = DateUtils.formatDate(
                        15,
                        calendar.getTime()
                    )
                    val notification = notifications[i]
                    notification.receivedNotificationTime = yesterday
                    rnl.items.add(notification)
                } else if (notifications[i].receivedNotificationTime != null && !notifications[i].receivedNotificationTime.isEmpty()) {
                    val notifTime = notifications[i].receivedNotificationTime
                    val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    try {
                        val notifdate = fmt.parse(notifTime)
                        val newFormat = DateUtils.formatDate(15, notifdate)
                        val currentTime: Calendar = Calendar.getInstance()
                        val time = currentTime.getTime()
                        val notification = notifications[i]
                        if (notifdate.after(time)) {
                            currentTime.add(Calendar.DAY_OF_MONTH, -1)
                            notification.receivedNotificationTime = DateUtils.formatDate(
                                15,
                                currentTime.getTime()
                            )
                        } else {
                            notification.receivedNotificationTime = newFormat
                        }
                        rnl.items.add(notification)
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }

                } else {
                    // Only entries whose time is an empty string reach this branch; they are kept
                    // as they are.
                    rnl.items.add(notifications[i])
                }
            }
        } else {
            rnl.items = notifications
        }

        // Reversal happens before the 100 cap. The entries queued for cache removal are therefore
        // those that came first in the merged list, and they still stay in items for this display.
        Collections.reverse(rnl.items)
        if (rnl.items.size > 100) {
            val subList = rnl.items

            // Entries beyond the first 100 are removed from the cache in the background
            for (i in 100 until subList.size) {
                val manager = rnl.notificationDatabase
                val item = subList[i]
                // Each removal runs on the cache manager's executor as a ReceivedNotificationTask
                // with argument 1, and its completion is not awaited here.
                NotificationCacheManager.EXECUTOR.execute(ReceivedNotificationTask(manager, item, 1))
            }
        }
        // Counts the unseen entries. Pager dot 1 turns on when the count is above zero; 3 unseen
        // out of 10 lights it, and 0 unseen turns it off.
        var i = 0
        for (j in rnl.items) {
            val j_ = j
            if (!j_.seen)
                i++
        }
        (rnl.viewPager.adapter as IndicatorPagerAdapter).setDotActive(1, i > 0, rnl.activity)
        // The list is sorted with mode 6 before the adapter decision. On first load it is sorted
        // again with mode 4 after any date rows are removed.
        rnl.items.sortWith(SortComparator(6))

        if (rnl.items == null || rnl.items.size == 0) {
            // An empty list shows rightContainer instead of the item list.
            rnl.binding.rightContainer.visibility = View.VISIBLE
        } else {

            val currentAdapter = rnl.adapter
            // Only the first load inserts day headers and attaches the adapter and listeners.
            // Later loads only notify the existing adapter, so new entries get no new headers.
            if (currentAdapter == null) {
                // Existing "date" rows are stripped first so that headers are neither counted as
                // days nor duplicated.
                val iterator = rnl.items.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item != null && item.viewType != null && item.viewType == "date") {
                        iterator.remove()
                    }
                }
                rnl.items.sortWith(SortComparator(4))

                // One date header per distinct day, inserted before that day's first entry
                val oneKeyPair = HashMap<String?, Any?>()
                val dateViewPositionList: MutableList<Int> = ArrayList()
                for (pos in rnl.items.indices) {
                    val genericNotificationItem = rnl.items[pos]
                    val date = DateUtils.reformatDate(genericNotificationItem.receivedNotificationTime)
                    if (!oneKeyPair.containsKey(date)) {
                        // Only the key set of this map is read later; the stored cardId values are
                        // not used in this method.
                        oneKeyPair[date] = genericNotificationItem.cardId
                        // The offset accounts for the headers inserted before this one, since each
                        // insertion shifts later rows down by one. For example, day A at positions
                        // 0 and 1 and day B at 2 give header positions 0 and 3.
                        dateViewPositionList.add(dateViewPositionList.size + pos)
                    }
                }
                val dataList = ArrayList<String?>(oneKeyPair.keys)
                // The m-th header takes the m-th sorted day key. Mode 5 must order the days the
                // same way mode 4 ordered the entries, or labels land above the wrong day.
                dataList.sortWith(SortComparator(5))

                for (m in dateViewPositionList.indices) {
                    val dateViewItem = ReceivedNotification()
                    dateViewItem.viewType = "date"
                    dateViewItem.title = DateUtils.formatDateLabel(dataList[m])
                    // Headers are inserted in ascending position order, which is what the
                    // precomputed offsets assume.
                    rnl.items.add(dateViewPositionList[m], dateViewItem)
                }
                val adapter = NotificationAdapterMylo(
                    rnl.items,
                    rnl.activity,
                    rnl.notificationDatabase,
                    rnl.stripDataRepository,
                    rnl.notificationRepository,
                    "daily"
                )
                rnl.adapter = adapter
                adapter.setListener(rnl.activity)
                val manager = WrapContentLinearLayoutManager()
                rnl.layoutManager = manager
                rnl.binding.itemList.layoutManager = manager
                rnl.binding.itemList.adapter = rnl.adapter
                rnl.binding.rightContainer.visibility = View.GONE
                // Attached only when the adapter is first built, so repeated loads do not stack
                // scroll listeners.
                rnl.binding.itemList.addOnScrollListener(ImpressionScrollListener(rnl, 9))
                val mainLooper = Looper.getMainLooper()
                // TaskRunner mode 3 runs against the fragment on the main thread three seconds
                // after the list is first shown.
                Handler(mainLooper).postDelayed(
                    TaskRunner(
                        rnl,
                        3
                    ), 3000L
                )

            } else {
                // Later loads rely on the same adapter seeing the updated items list.
                currentAdapter.notifyDataSetChanged()
            }
        }

    }

    override fun onSessionStarted(session: Session) {
    }

    /**
     * Enqueues a PendingRequest carrying this router, the session and the second receiver. The
     * destination and the first receiver are not used.
     */
    override fun handleRequest(session: Session, destination: HomeDestination, first: ActionReceiver, second: ActionReceiver) {
        (arg as Dispatcher).enqueue(PendingRequest(this, session, second))
    }

    override fun onFinished() {
    }

    /**
     * The feed is refreshed whether or not the network is up. When offline, a long no-internet
     * toast is also shown.
     */
    override fun onRetry() {
        val castInstance = arg as MyFeedFragment
        if (CommonUtils.isNetworkConnected(castInstance.activity)) {
            castInstance.refreshFeed()
            return
        }
        castInstance.refreshFeed()
        Toast.makeText(castInstance.activity, R.string.noInternet, Toast.LENGTH_LONG).show()
    }

    override fun transform(context: RequestContext, o: Any?, q: Any?): Any? {
        val node = o as HashNode
        // Resolves the incoming context through the RequestContext held in arg, then has the
        // builder in q build a request from that result and the HashNode in o.
        return (q as RequestBuilder).build((arg as RequestContext).resolve(context), node)
    }

    override fun onUpdate() {
        (arg as StoryPublisher).publishStory()
    }

    /**
     * Hides the view only when it has a parent, then dismisses the DialogHost with code 0 in every
     * case.
     */
    fun onDismissClick(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (arg as DialogHost).dismiss(0)
    }

    override fun onComplete() {
        (arg as ForwardingObserver).downstream.onComplete()
    }

    override fun onError(e: Throwable) {
        (arg as ForwardingObserver).downstream.onError(e)
    }

    /**
     * Every failure leads to the phone-number popup on the profile screen. The exception is not
     * logged; only a fixed info line is written.
     */
    override fun onFailure(e: Exception) {
        Log.i("Failure occurred", "Failure getting phone number")
        (arg as ProfileFragment).showPhoneNumberPopup()
    }

    /**
     * Kinds 1, 2, 12, 13, 14, 18 and 19 handle a typed API response for their own target. Any
     * other kind forwards the raw result to the ForwardingObserver's downstream.
     */
    override fun onSuccess(result: Any?) {
        when (__kind) {
            1 -> {
                val todayResponse = result as APICommonResponse<*>?
                val loader = arg as HomeDataLoadService
                // A null response leaves busy and cardIndex unchanged and loads no further card,
                // unlike kind 1 in onError2, which advances on failure.
                if (todayResponse != null) {
                    // The card details are kept in the adapter's static field and are also written
                    // to CacheStore as JSON.
                    NewHomeCardsAdapter.ttcCardDetails = todayResponse.data as ResponseListFetchHomeCardsDetails?
                    val todayData = todayResponse.data as ResponseListFetchHomeCardsDetails?
                    val sectionName = "Trackers/Kid Profile"
                    // Removing the slash turns "Trackers/Kid Profile" into "TrackersKid Profile",
                    // the same text later passed to setHomeSectionShown.
                    val cacheKey = sectionName.replace("/", "")
                    val cacheObject = com.google.gson.Gson().toJson(todayData)
                    // A failed cache write is reported to Crashlytics but does not stop the loader
                    // from marking the section and advancing.
                    try {
                        CacheStore.getInstance(loader)
                        CacheStore.putString(cacheKey, cacheObject)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    (loader.preferences as AppPreferences).setHomeSectionShown("TrackersKid Profile", true)
                    loader.busy = false
                    ++loader.cardIndex
                    loader.loadNextCard()
                }
                return
            }
            2 -> {
                val response = result as APICommonResponse<*>?
                if (response != null && response.data != null) {
                    try {
                        val service = arg as NotificationPopUpDataLoadService
                        val items = response.data!!
                        // Only a JSONException from saving is caught. Data that is not a
                        // DialogDataItems throws ClassCastException out of this callback.
                        NotificationPopUpDataLoadService.saveDialogItems(service, items as DialogDataItems)
                    } catch (e: JSONException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                return
            }
            12 -> {
                val body = result as APICommonResponse<*>?
                if (body != null) {
                    val service = arg as VoiceAnswerUploadService
                    // The response data is the location for the second upload call. That call's
                    // result returns through CallbackHolder kind 17 with the same service and
                    // location.
                    val location = body.data as String?
                    val file = File(service.filePath)
                    // Without the recorded file, the service leaves the foreground, removing its
                    // notification, and stops itself instead of uploading.
                    if (file.exists()) {
                        val mediaType = ContentTypes.parse("*/*")
                        val filePart = file.asRequestBody(mediaType)
                        // The request body is built before the network check. With no network, the
                        // failure notification is shown and the service keeps running.
                        if (CommonUtils.isNetworkConnected(service.applicationContext)) {
                            val uploadRepository = service.uploadRepository
                            uploadRepository.uploadVoiceAnswer(location, filePart, CallbackHolder(17, service, location))
                        } else {
                            service.showFailureNotification()
                        }
                    } else {
                        service.stopForeground(true)
                        service.stopSelf()
                    }
                }
                return
            }
            13 -> {
                val response = result as APICommonResponse<*>
                val contestListFragment = arg as ContestListFragment
                // Page 1 replaces the adapter data, and later pages append to it.
                if (contestListFragment.page == 1) {
                    contestListFragment.contestAdapter.setData(response.data as ArrayList<ContestData>?)
                } else {
                    contestListFragment.contestAdapter.addData(response.data as ArrayList<ContestData>?)
                }
                contestListFragment.binding.refreshLayout.setRefreshing(false)
                contestListFragment.isRefreshing = false
                // A page with fewer than 10 contests sets hasMore to true; hasMore is never set to
                // false here.
                if ((response.data as ArrayList<*>).size < 10) {
                    contestListFragment.hasMore = true
                }
                contestListFragment.binding.commentBinding.progressBar.setVisibility(View.GONE)
                val contests = response.data as ArrayList<*>
                // isLastPage becomes true as soon as any contest on this page has status 1, and
                // this branch never clears it.
                for (contest in contests) {
                    if ((contest as ContestData).status == 1) {
                        contestListFragment.isLastPage = true
                        break
                    }
                }
                return
            }
            14 -> {
                val apiCommonResponse = result as APICommonResponse<*>?
                val fragment = arg as HomeFragment
                // Saves the returned login data to the session. A referral share with shareType 4
                // opens only when a non-empty referral code came back.
                if (apiCommonResponse != null && apiCommonResponse.data != null) {
                    val responseLogin = ResponseLogin()
                    responseLogin.data = apiCommonResponse.data as ResponseLoginData?
                    SessionManager2.getInstance(fragment.context).saveLogin(responseLogin)
                    if ((apiCommonResponse.data as ResponseLoginData).referral_code != null
                        && !(apiCommonResponse.data as ResponseLoginData).referral_code.isEmpty()
                    ) {
                        fragment.shareType = 4
                        val message = fragment.getString(R.string.text_refer_message)
                        ShareHelper(
                            fragment.activity,
                            "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
                            message,
                            fragment.shareType,
                            "refer",
                            false
                        ).shareContent()
                    }
                }
                return
            }
            18 -> {
                val mRes = result as APICommonResponse<*>?
                val reelsFragment = arg as ReelsFragment
                // The fragment must still be added with a context and an activity, and the
                // response must carry data, before any list or view is changed.
                if (reelsFragment.context != null && reelsFragment.activity != null && reelsFragment.isAdded
                    && mRes != null && mRes.data != null
                ) {
                    val pagination = mRes.data as ReelsDataPagination?
                    if (pagination?.content != null) {
                        Log.d("onPageSelected", "onPageSelected: APIHITonSuccess")
                        val content: ArrayList<ResponseListFeedData>? = (mRes.data as ReelsDataPagination).content
                        // visibleCount grows by the size of this page, so 10 new reels add 10.
                        reelsFragment.visibleCount += content?.size ?: 0
                        reelsFragment.reelItems.addAll(content ?: emptyList())

                        // Initialize the adapter if not already done
                        val reelsAdapter = reelsFragment.reelsAdapter
                        if (reelsAdapter != null) {
                            // Later pages pass the same, now larger, reelItems list to the
                            // existing adapter. The first page builds the adapter and then sets up
                            // the view pager.
                            reelsAdapter.setData(reelsFragment.reelItems)
                        } else {
                            val context = reelsFragment.context ?: return
                            val activity = reelsFragment.activity ?: return
                            reelsFragment.reelsAdapter =
                                ReelsRecyclerAdapterNew(
                                    context,
                                    reelsFragment.reelItems,
                                    reelsFragment.analyticsTracker,
                                    activity,
                                    reelsFragment.stripDataRepository,
                                    reelsFragment.screenName,
                                    reelsFragment.notificationRepository
                                )
                            reelsFragment.setupViewPager()
                        }

                        // Stop loading indicator
                        reelsFragment.binding.loaderLayout.root.makeGone()
                        reelsFragment.isLoadingFlag = false
                        // skipCount advances by limit, not by the number received; with limit 10
                        // and 7 reels received it still grows by 10. contentId is cleared on each
                        // successful page.
                        reelsFragment.skipCount += reelsFragment.limit
                        reelsFragment.contentId = ""
                    }
                }
                return
            }
            19 -> {
                val success = result as APICommonResponse<*>
                val weeklyCareFragment = arg as WeeklyCareFragment
                // The week data goes into the fragment's static cache and is read back from there.
                // Null data throws at the !! check below.
                val weekData = success.data as WeekTrackerData?
                WeeklyCareFragment.cachedWeekTracker = weekData
                // Feed items take precedence and are reported as content by feedId. Product ids
                // are reported only when items is null or empty. Ids are joined with a trailing
                // comma, so ids 12 and 15 give "12,15,".
                if (weekData!!.similarProduct != null && WeeklyCareFragment.cachedWeekTracker.similarProduct.items != null
                    && !WeeklyCareFragment.cachedWeekTracker.similarProduct.items.isEmpty()
                ) {
                    val stringBuilder = StringBuilder()
                    val items: ArrayList<CommonFeedV2Outer> = WeeklyCareFragment.cachedWeekTracker.similarProduct.items
                    for (similarProduct in items) {
                        stringBuilder.append("" + similarProduct.feedId)
                        stringBuilder.append(",")
                    }
                    (weeklyCareFragment.analyticsTracker as AnalyticsTracker).trackProductsServed(stringBuilder, "content", "weekly_tracker")
                } else if (WeeklyCareFragment.cachedWeekTracker.similarProduct != null
                    && WeeklyCareFragment.cachedWeekTracker.similarProduct.products != null
                    && WeeklyCareFragment.cachedWeekTracker.similarProduct.products.size > 0
                ) {
                    val stringBuilder = StringBuilder()
                    val products: ArrayList<GenericRepost> = WeeklyCareFragment.cachedWeekTracker.similarProduct.products
                    for (similarProduct in products) {
                        if (similarProduct.id != null) {
                            stringBuilder.append(similarProduct.id)
                            stringBuilder.append(",")
                        }
                    }
                    (weeklyCareFragment.analyticsTracker as AnalyticsTracker).trackProductsServed(stringBuilder, "products", "weekly_tracker")
                }
                // The product adapter and layout manager are set after the analytics step,
                // whichever branch ran or if neither did.
                weeklyCareFragment.binding.mWebRecycler.adapter =
                    WeeklyTrackerProductAdapter(WeeklyCareFragment.cachedWeekTracker, weeklyCareFragment.activity)
                weeklyCareFragment.binding.mWebRecycler.layoutManager =
                    WrapContentLinearLayoutManager()
            }
            else -> {
                (arg as ForwardingObserver).downstream.onSuccess(result)
                return
            }
        }
    }

    override fun toString(): String {
        return when (__kind) {
            // substring(7) drops the seven characters of "method-" and leaves "execution", so kind
            // 7 renders as execution(...) with the JoinPointInfo description inside. Other kinds
            // use the default Object text.
            7 -> StringBuffer().append("method-execution".substring(7)).append("(")
                .append((arg as JoinPointInfo).describe()).append(")").toString()
            else -> super.toString()
        }
    }
}

/*
 * Dispatches unrelated callbacks through one class, choosing the behaviour by the integer kind set
 * at construction and casting target to whatever object that behaviour expects. The API callbacks
 * onSuccess and onError2 push results into view models, adapters, dialogs and services.
 * onBillingSetupFinished starts a product details query once billing setup succeeds. onListen and
 * onUnlisten keep a connection's map of active listens in step with what is sent to the server.
 * toTraceMetric turns a Trace into a TraceMetric proto. collect runs a stored suspend block as a
 * Flow. checkAppForeground, checkSessionTimeout and startSession share flag and timestamp state on
 * the object returned by measurement.C() to decide when a new session begins. Each instance needs
 * a kind and target that match: a mismatch makes the first cast throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
import com.google.android.gms.measurement.internal.zzhj
import com.google.android.gms.measurement.internal.zzmh
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.v1.TraceMetric
import com.google.gson.Gson
import com.google.protobuf.StaticHelpers

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponseWithStatus
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonResponseFollowDetails
import `in`.landeno.pregnancy.baby.app.data.models.FeedBackSubmit
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BuyOneGetOneViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.ProductReviewsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnRequestedViewModel
import `in`.landeno.pregnancy.baby.app.services.FireEventService
import `in`.landeno.pregnancy.baby.app.services.HomeDataLoadService
import `in`.landeno.pregnancy.baby.app.services.RatingSubmitService
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorDataListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.FollowFollowingUserAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.BogoFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.FeedTrackerViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.FollowingUsersManager

import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArraySet

import kotlin.coroutines.coroutineContext

import app.analytics.AnalyticsTracker
import app.auth2.ApiCallback
import com.android.billingclient.api.BillingClientStateListener as BillingSetupListener
import com.android.billingclient.api.BillingResult as BillingSetupResult
import billingparams.ProductQueryBuilder
import app.dispatch9.TaskDispatcher as Dispatch
import app.bogo.BogoFilterBottomSheet
import app.bogo.BogoProductsCallback
import app.bogo.ImpressionScrollListener
import app.tracker.CacheStore
import callbacks.CompletionCallback
import cartlisteners.CartImpressionScrollListener
import connection.ListQuerySpec
import connection.PendingListen
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialog.ConfirmActionDialog
import app.dialog.ReactionFollowingDialog
import app.dialog.TopContributorDialog
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import flowinternal.SafeValueCollector
import app.callback2.NotificationDeeplinkHandler
import utils.AppUtils as ParamsAppUtils
import app.analytics.params.HomeCardUtils
import app.dispatch9.TaskDispatcher
import app.payload.FeedingHistoryDeletedEvent
import app.payload.PagedList
import events.RatingSubmittedEvent
import listeners.ResultListener
import app.callbacks5.CardViewBinder
import app.pdf.PdfStatusListener
import app.callbacks2.PdpLoadingState
import perfsession.PerfAccumulator
import preferences.PreferenceHelper
import app.prefs.AppPreferences
import app.util.QandAViewModel
import query.ListKey
import sync.ListenCompletion
import sync.ListenEventListener
import sync.ListenTag
import sync.SyncHolder
import app.ui.userinfo.UserInfoViewModel
import util.AppUtils
import app.dates.CommonUtils

class DueDateListenerAdapter : BillingSetupListener, ApiCallback, DalnoLorDataListener,
    Flow<Any?>, ResultListener, CompletionCallback, CustomEventNativeListener, ListenEventListener,
    PdfStatusListener {

    // Selects which of the callback behaviours below this instance runs.
    val kind: Int

    // Object the callback acts on; its type depends on kind.
    var target: Any? = null

    /**
     * Creates an instance that owns its own collection. Kind 21 gets a LinkedHashMap sized for
     * eight entries under the default 0.75 load factor, since (8 / 0.75f + 1.0f).toInt() is 11.
     * Kind 28 leaves target null, so any method that casts target would fail for it. Every other
     * kind gets an empty CopyOnWriteArraySet.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            21 -> target = LinkedHashMap<Any?, Any?>((8 / 0.75f + 1.0f).toInt())
            28 -> {}
            else -> target = CopyOnWriteArraySet<Any?>()
        }
    }

    /**
     * Wraps an existing object. The caller must pass the target type that kind's branch casts to,
     * for example a Trace for kind 18 when calling toTraceMetric.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind at 10 and stores the block for collect. Nothing runs until a collector
     * subscribes, and each collect call invokes the same block again.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        this.kind = 10
        this.target = block
    }

    /**
     * Each of these takes an ApiError and returns Unit without touching the error or any state.
     */
    private fun noopErrorB(error: ApiError) = Unit
    private fun noopErrorC(error: ApiError) = Unit
    private fun noopErrorD(error: ApiError) = Unit
    private fun noopErrorE(error: ApiError) = Unit
    private fun noopErrorF(error: ApiError) = Unit
    private fun noopErrorG(error: ApiError) = Unit
    private fun noopErrorJ(error: ApiError) = Unit
    private fun noopErrorK(error: ApiError) = Unit
    private fun noopErrorL(error: ApiError) = Unit
    private fun noopErrorM(error: ApiError) = Unit
    private fun noopErrorN(error: ApiError) = Unit

    /**
     * Handles a failed API call for kinds 2, 3, 6, 13, 19 and 24. Every other kind ignores the
     * error. In each handled branch the goal is to clear loading flags or advance a pending
     * sequence, so the UI does not hang waiting for a result that will not come.
     */
    override fun onError2(error: ApiError) {
        when (kind) {
            2 -> {
                // Both the observable loadingState and the plain isLoading field are cleared,
                // matching what the success branch for kind 2 does after a page arrives.
                val viewModel = target as ProductReviewsViewModel
                viewModel.loadingState.setValue(false)
                viewModel.isLoading = false
            }

            3 -> {
                (target as ReturnRequestedViewModel).errorLiveData.setValue(true)
            }

            6 -> {
                // The failed request still counts toward loadedCardCount, so one failing parallel
                // request cannot block the next fetch. For example, with parallelRequest 3, two
                // successes and this error bring the count to 3 and trigger fetchCardsFromAPI.
                val adapter = target as NewHomeCardsAdapter
                ParamsAppUtils.showApiError(adapter.activity, error)
                // The AD_HIGHLIGHT card is removed on error, the same as when a successful
                // response returns an empty list.
                adapter.removeHomeCard("AD_HIGHLIGHT")
                adapter.loadedCardCount++
                if (adapter.loadedCardCount >= adapter.parallelRequest) {
                    adapter.isLoading = false
                    adapter.fetchCardsFromAPI()
                }
            }

            13 -> {
                // The API error helper is called first and then a generic toast is shown, so the
                // user sees both.
                val activity = (target as ConfirmActionDialog).activity
                ParamsAppUtils.showApiError(activity, error)
                Toast.makeText(activity, "Faced some issue. Please try again.", Toast.LENGTH_SHORT).show()
            }

            19 -> {
                (target as UserInfoViewModel).loading.setValue(false)
            }

            24 -> {
                // The service loads cards one at a time. Clearing busy and moving cardIndex
                // forward before loadNextCard makes a failed card get skipped instead of retried.
                val service = target as HomeDataLoadService
                service.busy = false
                service.cardIndex++
                service.loadNextCard()
            }
        }
    }

    /**
     * Builds the TraceMetric from the Trace held in target, copying its name, start time,
     * duration, counters, custom attributes and performance sessions. Child traces are converted
     * by recursion.
     */
    fun toTraceMetric(): TraceMetric {
        val builder = TraceMetric.newBuilder()
        val trace = target as Trace
        builder.setName(trace.d)
        // The duration is worked out by calling c on trace.k with trace.l, the same object k that
        // supplies the start time on this line.
        builder.setClientStartTimeUs(trace.k.a)
        builder.setDurationUs(trace.k.c(trace.l))
        for (counter in trace.e.values) {
            val name = counter.name
            // Each counter's current value is read from its count when this runs, so increments
            // made later are not part of this metric.
            builder.putCounters(counter.count.get(), name)
        }

        val subtraces = trace.h
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                // Every subtrace is wrapped in a new kind 18 instance and converted the same way,
                // so nesting of any depth becomes nested subtrace metrics.
                builder.addSubtraces(DueDateListenerAdapter(subtrace, 18).toTraceMetric())
            }
        }

        builder.putAllCustomAttributes(trace.attributes)
        // Locks trace.g while copying its non-null PerfAccumulator entries into an unmodifiable
        // list. Other threads holding the same lock cannot change it during the copy, and later
        // changes to trace.g do not reach the copied list.
        val sessions = synchronized(trace.g) {
            val nonNullSessions = ArrayList<PerfAccumulator>()
            for (session in trace.g) {
                if (session != null) {
                    nonNullSessions.add(session)
                }
            }
            Collections.unmodifiableList(nonNullSessions)
        }

        val perfSessions = PerfAccumulator.buildProtoSessions(sessions)
        // Sessions are added only when buildProtoSessions returns non-null. Otherwise the metric
        // has no perf sessions.
        if (perfSessions != null) {
            builder.addAllPerfSessions(Arrays.asList(*perfSessions))
        }

        return builder.build() as TraceMetric
    }

    /**
     * Implements Flow for kind 10 by running the stored block with a SafeValueCollector built from
     * the caller's collector and the current coroutine context.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeValueCollector(collector, coroutineContext)
        try {
            (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            // Runs in finally, so releaseIntercepted is called whether the block completes, throws
            // or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Drops the listen registered for this query and tells the server only if a listen existed and
     * the connection is up. doIdleCheck runs in every case, including when nothing was registered.
     */
    override fun onUnlisten(querySpec: ListKey) {
        val connection = (target as SyncHolder).queryManager
        val path = querySpec.path.toSegmentList()
        val params = querySpec.params.toParamMap()
        val listenQuery = ListQuerySpec(path, params)
        val logger = connection.logger
        if (logger.logsDebug()) {
            logger.debug(null, "unlistening on $listenQuery")
        }

        val listen = connection.removeListen(listenQuery)
        if (listen != null) {
            val query = listen.query
            if (connection.isConnected()) {
                val request = HashMap<String, Any?>()
                // The request always carries the path under "p". The query params "q" and tag "t"
                // are added only for tagged listens, mirroring how the listen was registered.
                request["p"] = AppUtils.joinPath(query.path)
                val tag = listen.tag
                if (tag != null) {
                    request["q"] = query.params
                    request["t"] = tag
                }

                connection.sendAction("n", false, request, null)
            }
        }

        connection.doIdleCheck()
    }

    /**
     * Registers a listen for the query and sends it right away only when connected. Otherwise it
     * stays in the listens map unsent. The caller's onComplete is wrapped in a kind 17
     * NotificationDeeplinkHandler that also refers to this instance.
     */
    override fun onListen(querySpec: ListKey, tag: ListenTag?, hashProvider: ListenCompletion, onComplete: ListenCompletion) {
        val connection = (target as SyncHolder).queryManager
        val path = querySpec.path.toSegmentList()
        val params = querySpec.params.toParamMap()
        val tagValue = tag?.value
        val completion = NotificationDeeplinkHandler(17, this, onComplete)
        val listens = connection.listens
        val listenQuery = ListQuerySpec(path, params)
        val logger = connection.logger
        if (logger.logsDebug()) {
            logger.debug(null, "Listening on $listenQuery")
        }

        // Registering the same QuerySpec twice fails the hardAssert, so callers must unlisten
        // before listening again on an identical path and params pair.
        AppUtils.hardAssert(!listens.containsKey(listenQuery), "listen() called twice for same QuerySpec.")
        if (logger.logsDebug()) {
            logger.debug(null, "Adding listen query: $listenQuery")
        }

        val listen = PendingListen(completion, listenQuery, tagValue, hashProvider)
        // The listen is put into the map before any send, so the map already holds it when
        // sendListen runs.
        listens[listenQuery] = listen
        if (connection.isConnected()) {
            connection.sendListen(listen)
        }

        // doIdleCheck is called after every listen, connected or not, the same as at the end of
        // onUnlisten.
        connection.doIdleCheck()
    }

    /**
     * Checks whether the session has expired by the current wall clock time and, if so, marks that
     * a new session is due. The session starts at once only when the process is at foreground
     * importance, 100. Otherwise flag stays set and the next checkSessionTimeout call starts it.
     */
    fun checkAppForeground() {
        val measurement = target as zzmh
        measurement.E()
        val state = measurement.C()
        if (state.isExpired(System.currentTimeMillis())) {
            measurement.C().flag.set(true)
            val processInfo = ActivityManager.RunningAppProcessInfo()
            // getMyMemoryState fills processInfo in place with this process's state, including its
            // importance.
            ActivityManager.getMyMemoryState(processInfo)
            if (processInfo.importance == 100) {
                measurement.zzj().o.a("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Disconnection does nothing here, so no reconnection is attempted from this listener.
     */
    override fun onBillingServiceDisconnected() = Unit

    /**
     * Runs only when the billing setup response code is 0, the library's OK code. It reads a
     * product id from the activity's order JSON, builds a one item in-app query and asks the
     * billing client for that product's details.
     */
    override fun onBillingSetupFinished(billingResult: BillingSetupResult) {
        if (billingResult.responseCode == 0) {
            val activity = target as StandardPaymentPageActivity
            try {
                var productId = ""
                val details = activity.orderJsonObject?.get("details")?.asJsonObject
                // If the order has no details, productId stays the empty string and the query is
                // still built and sent with it.
                if (details != null) {
                    val products = details.get("products").asJsonArray
                    if (products.size() > 0) {
                        val iterator = products.asJsonArray.iterator()
                        // Every product is visited and each one with a product_id overwrites the
                        // last, so for products A, B and C that all have ids, C's id is used.
                        while (iterator.hasNext()) {
                            val product = iterator.next()
                            if (product.asJsonObject.has("product_id")) {
                                productId = product.asJsonObject.get("product_id").asString
                            }
                        }
                    }
                }

                val productList = ArrayList<Any?>()
                val productBuilder = ProductQueryBuilder(2)
                productBuilder.productId = productId
                productBuilder.productType = "inapp"
                productList.add(productBuilder.build())
                val paramsHolder = TaskDispatcher(21, false)
                paramsHolder.setItems(productList)
                val queryParams = Dispatch(paramsHolder)
                val billingClient = activity.googlePlayBilling
                // With no billing client on the activity the method ends quietly without querying.
                if (billingClient != null) {
                    billingClient.queryProductDetails(queryParams, PurchaseUpdateListener(activity))
                    return
                }
            } catch (e: Exception) {
                // Any failure while reading the JSON or building the query is recorded to
                // Crashlytics instead of being thrown into the billing library's callback.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Handles a successful API call. The kind picks the target type and how result is cast. Kinds
     * not listed, such as 0, 10 or 18, fall through to the else branch, which treats target as a
     * RatingSubmitService.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            1 -> {
                val response = result as APICommonResponse<*>?
                (target as BuyOneGetOneViewModel).liveData.setValue(response)
            }

            2 -> {
                val response = result as APICommonResponse<*>?
                val viewModel = target as ProductReviewsViewModel
                // The view model's reviewsResult must already exist, because the !! throws
                // otherwise. The page number advances only after a page's data is set, so the next
                // request asks for the following page.
                viewModel.reviewsResult!!.setValue(response?.data as PDPReviewResponse?)
                viewModel.pageNumber++
                viewModel.loadingState.setValue(false)
                viewModel.isLoading = false
            }

            3 -> {
                val response = result as APICommonResponse<*>?
                (target as ReturnRequestedViewModel).detailLiveData.setValue(response?.data as ArrayList<*>?)
            }

            5 -> {
                // Hides the keyboard, then clears the saved feed timer data so a finished feeding
                // session is not shown again.
                val holder = target as FeedTrackerViewHolder
                holder.hideKeyboard()
                (holder.sharedPreferencesUtil as AppPreferences).setFeedTimerData(null)
                val firebaseAnalyticsUtil = holder.firebaseAnalyticsUtil
                if (firebaseAnalyticsUtil != null) {
                    (firebaseAnalyticsUtil as AnalyticsTracker).trackToolSuccessAction("Feeding Tracker", "saved_feeding")
                }

                Toast.makeText(holder.itemView.context, "Feeding history updated successfully!", Toast.LENGTH_SHORT).show()
                val event = FeedingHistoryDeletedEvent()
                // The FeedingHistoryDeletedEvent is posted after a successful save as well, so
                // EventBus subscribers to that event also refresh on updates.
                EventBus.getDefault().post(event)
            }

            6 -> {
                val response = result as APICommonResponse<*>?
                val adapter = target as NewHomeCardsAdapter
                // Only the first banner details item is kept, in a static field on
                // NewHomeCardsAdapter shared by every adapter instance. An empty list removes the
                // AD_HIGHLIGHT card instead.
                if ((response!!.data as ArrayList<*>).size > 0) {
                    NewHomeCardsAdapter.homeBannerCardsDetails =
                        (response.data as ArrayList<*>)[0] as ResponseListHomeBannerCardsDetails
                } else {
                    adapter.removeHomeCard("AD_HIGHLIGHT")
                }

                // Counts this response toward parallelRequest in the same way as the error branch
                // for kind 6, so success and failure both move the fetch forward.
                adapter.loadedCardCount++
                if (adapter.loadedCardCount >= adapter.parallelRequest) {
                    adapter.isLoading = false
                    adapter.fetchCardsFromAPI()
                }
            }

            7 -> {
                val details = result as CommonResponseFollowDetails?
                val manager = target as FollowingUsersManager
                // Nothing changes when any level of the response is null, and the previous
                // followingIds and cached list stay in place.
                if (details != null && details.result != null && details.result!!.data != null) {
                    val followingIds = HashSet<String>()
                    // The new set is assigned before it is filled, so the manager ends up holding
                    // the filled set. Duplicate user ids collapse to one entry.
                    manager.followingIds = followingIds
                    for (user in details.result!!.data!!) {
                        followingIds.add(user.user_id)
                    }

                    // getInstance is called first, with its result unused, before the static
                    // putString stores the ids as a JSON array string.
                    CacheStore.getInstance(manager.context)
                    val json = Gson().toJson(manager.followingIds)
                    CacheStore.putString("following_user_list", json)
                }
            }

            8 -> {
                val response = result as APICommonResponse<*>?
                if (response != null) {
                    val login = ResponseLogin()
                    // The response data is wrapped in a new ResponseLogin and saved through the
                    // session manager before the refresh event goes out.
                    login.data = response.data as ResponseLoginData?
                    val context = (target as DeeplinkHandler).context as Context
                    SessionManager2.getInstance(context).saveLogin(login)
                    try {
                        val event = CardViewBinder()
                        EventBus.getDefault().post(event)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }

            9 -> {
                val response = result as APICommonResponse<*>?
                val liveData = (target as PdpLoadingState).liveData
                // A null response throws at the !! before lastLoginTime is reset. After the live
                // data is set, lastLoginTime is set to 0.
                liveData.setValue(response!!.data)
                SessionManager2.getInstance(null).lastLoginTime = 0L
            }

            12 -> {
                // The cast is non-null, and nothing else happens unless data holds a first item
                // whose inner items list is not empty.
                val response = result as APICommonResponse<*>
                val bottomSheet = target as BogoFilterBottomSheet
                val res = response.data as ResponseGeneralList?
                if (res != null) {
                    if (res.items != null) {
                        if (res.items?.size!! > 0) {
                            if (res.items?.get(0) != null) {
                                if (res.items?.get(0)?.items != null) {
                                    if (res.items?.get(0)?.items?.size!! > 0) {
                                        val object1 = res.items?.get(0)!!
                                        bottomSheet.heading?.text = object1.heading ?: ""
                                        bottomSheet.body?.text = object1.subHeading ?: ""
                                        // A non-empty image on the first item is loaded into the
                                        // icon. When the image is null or empty, the fixed banner
                                        // URL below is loaded instead, so the icon always gets an
                                        // image.
                                        if (object1.image != null) {
                                            val image = object1.image
                                            if (image != null && image.length > 0) {
                                                bottomSheet.icon?.let { HomeCardUtils.loadImageAny(it, object1.image) }
                                            }
                                        }

                                        if (object1.image.isNullOrEmpty()) {
                                            bottomSheet.icon?.let {
                                                HomeCardUtils.loadImageAny(it, "https://images.example/upload/bogo_banner.png")
                                            }
                                        }
                                        val object2 = res.items?.get(0)?.items?.get(0)
                                        // ctaDeeplink must be non-null or the !! throws.
                                        // ctaDeeplinkValue is stored through toString, so a null
                                        // value becomes the text "null".
                                        bottomSheet.deeplinkId = res.ctaDeeplink!!
                                        bottomSheet.deeplinkValue = res.ctaDeeplinkValue.toString()
                                        val scrollToFilterProducts = res.scrollToFilterProducts
                                        // The scroll flag is saved only when a selectionListener
                                        // exists, which this code casts to AppPreferences.
                                        bottomSheet.selectionListener?.let {
                                            PreferenceHelper.putBoolean(
                                                it as AppPreferences, "refreshGeneralActivtiy", scrollToFilterProducts
                                            )
                                        }
                                        var objectStr = ""
                                        if (object2 != null) {
                                            val title = object2.title
                                            if (title != null) {
                                                objectStr = title
                                            }
                                        }
                                        bottomSheet.offerTitle = objectStr
                                        // The first inner item is marked selected before the
                                        // adapter gets the items list, so it shows as the chosen
                                        // filter.
                                        res.items?.get(0)?.items?.get(0)?.selected = true
                                        val items = res.items?.get(0)?.items!!
                                        val productId = bottomSheet.productId
                                        val offerID = bottomSheet.offerId
                                        val productList = ArrayList(items)
                                        val linearLayoutManager = WrapContentLinearLayoutManager(0)
                                        // activity, activityRef and selectionListener must be set
                                        // on the bottom sheet, because each !! throws otherwise.
                                        val activity = bottomSheet.activity!!
                                        val showBogoSubHead = false
                                        bottomSheet.productAdapter = BogoFilterAdapter(
                                            activity,
                                            showBogoSubHead,
                                            items,
                                            ArrayList(),
                                            bottomSheet,
                                            bottomSheet.analytics,
                                            bottomSheet.activityRef!!,
                                            bottomSheet.popupSource,
                                            bottomSheet.eventsData,
                                            showBogoSubHead,
                                            bottomSheet.sectionName,
                                            productId,
                                            offerID,
                                            bottomSheet.changingProduct,
                                            bottomSheet.selfAddedProductId,
                                            bottomSheet.selectionListener!!
                                        )
                                        bottomSheet.filtersView?.layoutManager = linearLayoutManager
                                        bottomSheet.filtersView?.adapter = bottomSheet.productAdapter
                                        bottomSheet.filtersView?.let { CommonUtils.showView(it) }
                                        // A kind 22 CartImpressionScrollListener is added on every
                                        // response, so repeated responses on the same sheet add
                                        // more listeners.
                                        bottomSheet.filtersView?.addOnScrollListener(
                                            CartImpressionScrollListener(22, linearLayoutManager, bottomSheet)
                                        )
                                        // The first product request is made only when the selected
                                        // filter has a totalCount. The key, productId and offerId
                                        // are passed as ints, and triggerPoint defaults to 0 when
                                        // loadItemsLimit is null.
                                        if (object2 != null) {
                                            val productCount = object2.totalCount
                                            if (productCount != null) {
                                                val totalCount = productCount.toInt()
                                                val key = res.items?.get(0)?.items?.get(0)?.key!!
                                                // productId and offerId are parsed as decimal
                                                // integers, so any other text throws
                                                // NumberFormatException at this point.
                                                val productId1 = Integer.parseInt(bottomSheet.productId)
                                                val offerId = Integer.parseInt(bottomSheet.offerId)
                                                val triggerPoint =
                                                    res.items?.get(0)?.items?.get(0)?.loadItemsLimit ?: 0
                                                val offerTitle = bottomSheet.offerTitle
                                                bottomSheet.presenter?.postMixedParams(
                                                    BogoProductsCallback(bottomSheet, key, 0, triggerPoint, totalCount, offerTitle),
                                                    0,
                                                    20,
                                                    key,
                                                    productId1,
                                                    offerId,
                                                    bottomSheet.changingProduct
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            13 -> {
                val response = result as APICommonResponse<*>?
                val dialog = target as ConfirmActionDialog
                // The toast and dismiss happen only when data is true and the activity is not
                // finishing. A false result leaves the dialog open with no message.
                if (response!!.data as Boolean && !dialog.activity.isFinishing) {
                    Toast.makeText(
                        dialog.activity,
                        "User blocked successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                    dialog.dismiss()
                }
            }

            14 -> {
                val details = result as CommonResponseFollowDetails?
                if (details != null) {
                    // The result must be non-null, because meta and data are read through !!.
                    val dialog = target as ReactionFollowingDialog
                    dialog.meta = details.result!!.meta
                    val followers = details.result!!.data
                    val users = dialog.userFollowFollowingArrayList
                    // On the first page, or a page of 0, the old list is cleared so the new data
                    // replaces it. If that first page has no followers the dialog is dismissed.
                    if (users != null && dialog.page <= 1) {
                        users.clear()
                        val adapter = dialog.followAdapter
                        if (adapter != null) {
                            adapter.notifyDataSetChanged()
                        }
                        if (followers!!.size == 0) {
                            dialog.dismiss()
                        }
                    }

                    // page increases on every response, including an empty one, so the next
                    // request asks for the following page.
                    dialog.page++
                    if (followers != null) {
                        users!!.addAll(followers)
                        val adapter = dialog.followAdapter
                        if (adapter != null) {
                            adapter.notifyDataSetChanged()
                        } else {
                            try {
                                val hostActivity = dialog.context as FragmentActivity
                                val analytics = dialog.dataRepository
                                val preferences = dialog.followRepository
                                dialog.followAdapter =
                                    FollowFollowingUserAdapter(hostActivity, users, analytics, preferences, "like_pop_up")
                                dialog.context
                                val layoutManager = WrapContentLinearLayoutManager()
                                dialog.layoutManager = layoutManager
                                dialog.followList.layoutManager = layoutManager
                                dialog.followList.adapter = dialog.followAdapter
                                dialog.followList.setHasFixedSize(false)
                                dialog.followList.addOnScrollListener(ImpressionScrollListener(dialog, 1))
                            } catch (ignore: Exception) {
                            }
                        }
                    }

                }
            }

            15 -> {
                val status = result as APICommonResponseWithStatus<*>?
                val dialog = target as TopContributorDialog
                // Only status 1 counts as success. Any other status or a null result leaves the
                // dialog unchanged.
                if (status != null && status.getStatus() == 1) {
                    dialog.updateFollowButton(true)
                    val iterator = dialog.userList.iterator()
                    // Every listed user is marked followed and their followedBy count goes up by
                    // one, for example from 41 to 42, without fetching new counts from the server.
                    while (iterator.hasNext()) {
                        val contributor = iterator.next()
                        contributor.isFollowed = true
                        contributor.followedBy = contributor.followedBy + 1L
                    }

                    dialog.followedUserIds.clear()
                    val adapter = dialog.adapter
                    if (adapter != null) {
                        adapter.setUserListData(ArrayList(dialog.userList))
                    }
                    // Subscribers get their own copy of the list, with page set to -1.
                    val list = ArrayList(dialog.userList)
                    val event = PagedList()
                    event.page = -1
                    event.items = list
                    EventBus.getDefault().post(event)
                }
            }

            19 -> {
                val response = result as APICommonResponse<*>?
                val viewModel = target as UserInfoViewModel
                // When isSuccess is null on a non-null response, the !! throws. loading is set to
                // false after the check whatever the response was.
                if (response != null && response.isSuccess!!) {
                    viewModel.error.setValue(true)
                }

                viewModel.loading.setValue(false)
            }

            22 -> {
                val response = result as APICommonResponse<*>?
                val viewModel = target as QandAViewModel
                // A null response or a null isSuccess throws at success!!. The toast branch is
                // reached only when isSuccess is false.
                val success = response?.isSuccess
                if (success!!) {
                    val liveData = viewModel.reviewLiveData
                    liveData?.setValue(true)
                } else {
                    Toast.makeText(viewModel.host, response!!.message, Toast.LENGTH_LONG).show()
                }
            }

            23 -> {
                // Only the userDataSave preference is set to true, and the response is not read.
                PreferenceHelper.putBoolean((target as FireEventService).dataStore as AppPreferences, "userDataSave", true)
            }

            24 -> {
                val response = result as APICommonResponse<*>?
                if (response != null) {
                    // Tag data and tag limit go into static fields on NewHomeCardsAdapter before
                    // the service moves on. A null response stops the sequence, because busy and
                    // cardIndex are left as they were.
                    NewHomeCardsAdapter.tagsData = (response.data as ResponseListFeedData).tagsWithId
                    NewHomeCardsAdapter.tagLimit = (response.data as ResponseListFeedData).tagsLimit
                    val service = target as HomeDataLoadService
                    service.busy = false
                    service.cardIndex++
                    service.loadNextCard()
                }
            }

            else -> {
                val response = result as APICommonResponse<*>?
                val service = target as RatingSubmitService
                // The rating is logged, a thank-you toast is shown, the RatingSubmittedEvent is
                // posted and the feedback flag is saved, but only when the response holds
                // FeedBackSubmit data with deliveryFeedbackData. The !! on response throws when it
                // is null.
                if (response!!.data != null && (response.data as FeedBackSubmit).deliveryFeedbackData != null) {
                    service.logSubmitRating((response.data as FeedBackSubmit).deliveryFeedbackData!!.rating_id)
                    if (service.applicationContext != null) {
                        Toast.makeText(
                            service.applicationContext,
                            service.applicationContext.resources.getString(R.string.thankyou),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    EventBus.getDefault().post(RatingSubmittedEvent())
                    (service.preferences as AppPreferences).setDeliveryFeedbackSubmitted("true")
                }
            }
        }
    }

    /**
     * Records activity at time and starts a new session when the session has expired or a start is
     * already pending. lastActivity is always set to time, even when no session starts.
     */
    fun checkSessionTimeout(time: Long) {
        val measurement = target as zzmh
        measurement.E()
        measurement.L()
        // If the session has expired by the given time, flag is set to true and N is called on the
        // result of j() on measurement.b.
        if (measurement.C().isExpired(time)) {
            measurement.C().flag.set(true)
            (measurement.b as zzhj).j().N()
        }

        measurement.C().lastActivity.set(time)
        // flag can also be left set by checkAppForeground when the app was not in the foreground,
        // so a pending start also happens here.
        if (measurement.C().flag.get()) {
            startSession(time)
        }
    }

    /**
     * Starts a session at time, but only when e() on measurement.b returns true. If it returns
     * false nothing changes, and flag stays as it was.
     */
    fun startSession(time: Long) {
        val measurement = target as zzmh
        measurement.E()
        val service = measurement.b as zzhj
        if (service.e()) {
            measurement.C().lastActivity.set(time)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            measurement.zzj().o.b("Session started, time", elapsedRealtime)
            // The session id is the time in whole seconds, so 5_000_250 ms gives 5000. The same id
            // is stored as lastSessionStart and sent in the _s event bundle.
            val sessionId = time / 1000L
            measurement.F().L(time, sessionId, "auto", "_sid")
            measurement.C().lastSessionStart.set(sessionId)
            // Clearing flag keeps a later checkSessionTimeout from starting another session until
            // expiry or the foreground check sets it again.
            measurement.C().flag.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            measurement.F().X("auto", "_s", bundle, time)
            val referrer = measurement.C().sessionIdHolder.get()
            // The extra _ssr event is sent only when the string from sessionIdHolder is non-empty.
            // TextUtils.isEmpty treats null and "" alike.
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = StaticHelpers.bundleWithString("_ffr", referrer)
                measurement.F().X("auto", "_ssr", referrerBundle, time)
            }
        }
    }
}

/*
 * Bundles many unrelated roles into one class. The constructor picks the role and sets type, and
 * the four untyped slots hold that role's state. Each method casts the slots back to the types its
 * role expects, so a method only works on an instance built by the matching constructor. For
 * example, the Retrofit builder methods need type 2, the Volley waiting-request bookkeeping needs
 * type 6, serial task submission needs type 14 and the ViewPager2 accessibility actions need type
 * 12. Some roles keep state across calls: a waiting-request map guarded by the instance monitor, a
 * task chain in second guarded by the lock in third, and a channel with a counter for type 9.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package `in`.landeno.pregnancy.baby.app.utils

import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.android.volley.Request
import com.android.volley.VolleyLog
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzach
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import app.compose.callbacks.d3_2
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.FeedPollModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFollowFeed
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetLmpDaysNewTtcActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.FeedRecyclerAdapterNew
import app.prefs.AppPreferences
import app.gesture.FeedItemBinder
import app.tracker.CacheStore
import java.util.Collections
import java.io.Serializable
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch
import wy.i2_2

/**
 * Multi-purpose handler; [type] selects the role and with it the meaning of the
 * [first], [second], [third] and [fourth] slots.
 */
@Suppress("UNCHECKED_CAST")
class AppTaskHandler : ec.j_2, ja.h_2, Continuation<Any?, Any?>, hu.b_2, yx.b_2, app.auth2.ApiCallback, reactions.FeedClickListener {
    /**
     * Role selector, fixed at construction. It decides which casts the methods may make on the
     * slots, and toString reads it directly for the value 7.
     */
    @JvmField
    val type: Int

    /**
     * Its content depends on type: the waiting-request map for type 6, the executor for type 14,
     * the decay spec for type 1 and the tenant id string read by then.
     */
    @JvmField
    var first: Any? = null

    /**
     * For type 14 it holds the tail of the task chain and is replaced on every submit; for type 2
     * it holds the parsed base URL.
     */
    @JvmField
    var second: Any? = null

    /**
     * For type 14 it is the object that submit synchronizes on; for type 9 it is the unbounded
     * channel; for type 2 it is the converter factory list.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the network queue for type 6, the ViewPager2 for type 12, the pending-update counter
     * for type 9 and the activity used by onSuccess and onError2.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Takes fourth first and requires third to be Serializable, so its argument order differs from
     * the next constructor; the caller chooses type.
     */
    constructor(fourth: Any?, first: Any?, second: Any?, third: Serializable?, type: Int) {
        this.type = type
        this.fourth = fourth
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fills the slots in order. The type the caller chooses must match the methods later called;
     * onSuccess and onError2, for instance, expect fourth to be a GetLmpDaysNewTtcActivity.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        uploadType: Int,
        contextProvider: bc.a_2,
        dataUploader: ec.e_2,
        featureName: String,
        executor: ScheduledThreadPoolExecutor,
        networkInfoProvider: jc.d_2,
        storage: kc.k_2,
        internalLogger: rb.c_2,
        systemInfoProvider: sc.j_2,
        configuration: yb.f_2
    ) {
        // Upload role. a() and b() cast second to the executor and fourth to the ec.d_2 built
        // below, and b() also passes first together with the ": data upload" suffix.
        this.type = 4
        first = featureName
        second = executor
        third = internalLogger
        // fourth keeps the very object built here, so a() can remove that same instance from the
        // executor.
        fourth = ec.d_2(
            uploadType,
            contextProvider,
            dataUploader,
            featureName,
            executor,
            networkInfoProvider,
            storage,
            internalLogger,
            systemInfoProvider,
            configuration
        )
    }

    /**
     * Type 2 starts empty lists for converter factories (third) and call adapter factories
     * (fourth), which buildRetrofit copies. Any other type, including 0 from getInstance, opens
     * four database references instead.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            2 -> {
                third = ArrayList<retrofit2.Converter.Factory>()
                fourth = ArrayList<Any?>()
            }

            else -> {
                // Firebase database references for the view, share, save and voice comment counters
                val database = com.google.firebase.database.FirebaseDatabase.getInstance(NativeKeyManager.getFirebaseShareViewCountDbUrl("production"))
                // Of these four references, only first is read in this class, by subscribe.
                first = database.getReference("Views")
                second = database.getReference("ShareMetaData")
                third = database.getReference("SaveMetaData")
                fourth = database.getReference("VoiceCommentsMetaData")
            }
        }
    }

    /**
     * Type 9 backs offer with a channel and a counter. If the scope's context has a Job, a
     * completion handler built from onComplete and this instance is registered on it.
     */
    constructor(scope: CoroutineScope, onComplete: mc.a_2, consumer: r4.j_2) {
        this.type = 9
        first = scope
        second = consumer
        // UNLIMITED capacity lets updates queue without bound.
        third = Channel<Any?>(Channel.UNLIMITED)
        // Counts offered updates. Only its step away from 0 launches the consumer coroutine.
        fourth = AtomicInteger(0)
        val job = scope.coroutineContext[Job]
        if (job != null) {
            job.invokeOnCompletion(d3_2(15, onComplete, this))
        }
    }

    /**
     * Type 5 serves getViewModel. It keeps the store, the factory and the default extras, plus an
     * object in fourth that getViewModel locks on.
     */
    constructor(store: androidx.lifecycle.i1_2, factory: androidx.lifecycle.ViewModelProvider.Factory, defaultExtras: h5.c_2) {
        this.type = 5
        first = store
        second = factory
        third = defaultExtras
        fourth = ez.c_2(17)
    }

    /**
     * Type 15 serves onFeedActionClicked. The Hilt entry point supplies the values stored in first
     * and second, and onFeedActionClicked casts second to ApiService.
     */
    constructor(feedAction: FeedItemBinder) {
        this.type = 15
        val entryPoint = dagger.hilt.android.EntryPointAccessors.fromApplication(MyloApplication.getInstance(), ru.a_2::class.java) as vt.f_2
        first = entryPoint.b()
        second = entryPoint.a()
        fourth = feedAction
        // third is set last, so FeedPollModel receives this instance with first, second and fourth
        // already filled.
        third = FeedPollModel(this)
    }

    /**
     * Type 14 is a serial queue. second starts as an already completed task, so the first submit
     * can run at once, and third is the lock for the chain.
     */
    constructor(executorService: ExecutorService) {
        this.type = 14
        second = Tasks.forResult(null)
        third = Any()
        fourth = ThreadLocal<Any?>()
        first = executorService
        // A task built from this instance is posted once to the executor during construction,
        // before any submit can run.
        executorService.execute(wv.d_2(this, 17))
    }

    /**
     * Type 6 is the Volley waiting-request tracker. first maps each cache key to the requests held
     * back while another request with that key is in flight.
     */
    constructor(
        cacheDispatcher: ja.b_2,
        networkQueue: BlockingQueue<*>,
        responseDelivery: `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.i_2
    ) {
        this.type = 6
        // A key mapped to null means one request is in flight and nobody is waiting yet. A
        // non-null list holds the waiters.
        first = HashMap<String, MutableList<Request<*>>?>()
        second = responseDelivery
        third = cacheDispatcher
        fourth = networkQueue
    }

    /**
     * Type 1 serves calculateVelocity. third stays null until the first call creates the result
     * vector.
     */
    constructor(decaySpec: ro.n_2) {
        this.type = 1
        first = decaySpec
    }

    /**
     * Type 12 builds its two commands with this instance. updatePageActions attaches first to the
     * next/down action and second to the previous/up action.
     */
    constructor(viewPager: ViewPager2) {
        this.type = 12
        fourth = viewPager
        first = s4.a_2(this, 21)
        second = ro.n_2(this, 22)
    }

    /**
     * Type 13 keeps the source together with a new plain object and an empty set.
     */
    constructor(source: i2_2) {
        this.type = 13
        fourth = source
        first = Any()
        second = HashSet<Any?>()
    }

    /**
     * Error path of the login callback. It hides the activity's progress bar and shows a generic
     * error toast, and it needs fourth to be a GetLmpDaysNewTtcActivity.
     */
    override fun onError2(error: ApiError?) {
        val activity = fourth as GetLmpDaysNewTtcActivity
        activity.binding.progressBar.setVisibility(View.GONE)
        Toast.makeText(activity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
    }

    /**
     * Removes the object in fourth from the executor's queue. Removal matches only the same object
     * that was scheduled.
     */
    override fun a() {
        (second as ScheduledThreadPoolExecutor).remove(fourth as ec.d_2)
    }

    /**
     * Hands the executor, a label made from first and ": data upload", the logger and the upload
     * object to vn.t_2.b.
     */
    override fun b() {
        vn.t_2.b(
            second as ScheduledThreadPoolExecutor,
            `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.c_2.q(first as String, ": data upload"),
            third as rb.c_2,
            fourth as ec.d_2
        )
    }

    /**
     * Appends to the converter list. buildRetrofit places these after one built-in converter and
     * before the platform converters, keeping the order of the calls.
     */
    fun addInterceptor(interceptor: retrofit2.Converter.Factory) {
        (third as ArrayList<retrofit2.Converter.Factory>).add(interceptor)
    }

    /**
     * Parses host without a base URL and requires the last path segment to be empty, that is, a
     * trailing slash. A host ending in /api/ yields the segments api and "" and passes, while one
     * ending in /api yields only api and throws.
     */
    fun setBaseUrl(host: String) {
        val builder = okhttp3.HttpUrl.Builder()
        builder.parse(null, host)
        val baseUrl = builder.build()
        val pathSegments = baseUrl.pathSegments
        if ("" != pathSegments.get(pathSegments.size - 1)) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        // The URL is stored only after the check passes, so a rejected URL leaves any earlier base
        // URL in place.
        second = baseUrl
    }

    /**
     * Throws unless setBaseUrl has run. When first holds no call factory, a new w10.l0_2 is used.
     */
    fun buildRetrofit(): retrofit2.Retrofit {
        val converterFactories = third as ArrayList<retrofit2.Converter.Factory>
        if (second == null) {
            throw IllegalStateException("Base URL required.")
        }
        val configuredCallFactory = first as w10.l0_2?
        val callFactory = configuredCallFactory ?: w10.l0_2()
        val callbackExecutor = c30.l0_2.a
        val platform = c30.l0_2.c

        // Defensive copy of the call adapter factories, followed by the platform defaults
        val callAdapterFactories = ArrayList<Any?>(fourth as ArrayList<Any?>)
        val defaultCallAdapterFactories = platform.a(callbackExecutor)
        callAdapterFactories.addAll(defaultCallAdapterFactories)

        // Built-in converters first, then the configured ones, then the platform defaults
        val defaultConverterFactories = platform.b()
        val size = defaultConverterFactories.size
        // Capacity is the configured count, plus one built-in converter, plus the platform
        // defaults. With 2 configured and 1 default it is 4.
        val capacity = converterFactories.size + 1 + size
        val allConverterFactories = ArrayList<retrofit2.Converter.Factory>(capacity)
        allConverterFactories.add(c30.b_2(0))
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(defaultConverterFactories)
        val baseUrl = second as w10.c0_2
        // Both lists are fresh copies wrapped as unmodifiable. Calling addInterceptor after
        // buildRetrofit therefore does not change an already built result.
        val unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories)
        val unmodifiableCallAdapterFactories = Collections.unmodifiableList(callAdapterFactories)
        defaultCallAdapterFactories.size
        return c30.u0_2(
            callFactory,
            baseUrl,
            unmodifiableConverterFactories,
            unmodifiableCallAdapterFactories,
            callbackExecutor
        )
    }

    /**
     * Maps action through a0.k_2.e. Ordinal 29 posts a favourite (save) request and ordinal 30 a
     * follow request; any other value does nothing.
     */
    fun onFeedActionClicked(action: Int) {
        val api = second as app.network2.ApiService
        val feedAction = fourth as FeedItemBinder
        val actionOrdinal = a0.k_2.e(action)
        val defaultFollow = true
        if (actionOrdinal != 29) {
            if (actionOrdinal == 30) {
                // The toggle target is the opposite of the current follow state. It is used only
                // when followEnabled is set.
                val follow = !feedAction.content.isFollowed()
                val requestFollowFeed = RequestFollowFeed()
                requestFollowFeed.setContent_id(feedAction.feed.getFeedId())
                if (feedAction.followEnabled) {
                    requestFollowFeed.setFollow(follow)
                } else {
                    // With following disabled, follow is true only if the menu_feed preference
                    // (default community) contains community or home. If reading it throws, the
                    // flag keeps RequestFollowFeed's default.
                    try {
                        requestFollowFeed.setFollow(
                            if (!(feedAction.prefsHolder as AppPreferences).getPqPrefs().getString("menu_feed", "community")!!.contains("community")
                                && !(feedAction.prefsHolder as AppPreferences).getPqPrefs().getString("menu_feed", "community")!!.contains("home")
                            ) false else defaultFollow
                        )
                    } catch (ignored: Exception) {
                    }
                }
                val isFollow = requestFollowFeed.isFollow()
                // The flag actually sent is captured before the call and passed to the callback
                // together with this instance.
                api.followFeed(zx.b_2(this, isFollow, 0), requestFollowFeed)
            }
        } else {
            val contentTypeForApi = FeedRecyclerAdapterNew.getContentTypeForApi(feedAction.feedType)
            // Videos and links are saved under the article content type, and every other type
            // passes through unchanged.
            val contentType = if (contentTypeForApi == "videos" || contentTypeForApi == "links") "article"
            else contentTypeForApi
            val requestFavouriteFeed = RequestFavouriteFeed()
            // Concatenating with an empty string turns the feed id into a String.
            requestFavouriteFeed.setPostId("" + feedAction.content.getFeedId())
            requestFavouriteFeed.setContent_type(contentType)
            // Starts as true, and the try then replaces it with the inverse of the saved state. If
            // isSaved throws, the request still asks to favourite.
            requestFavouriteFeed.setFavorite(true)
            requestFavouriteFeed.setContentId(feedAction.feed.getFeedId())
            try {
                requestFavouriteFeed.setFavorite(!feedAction.content.isSaved())
            } catch (ignored: Exception) {
            }
            val isFav = requestFavouriteFeed.isFavorite()
            feedAction.content.setSaved(!isFav)
            api.postStringMap(
                g20.l.O(
                    requestFavouriteFeed.getPostId(),
                    requestFavouriteFeed.getContent_type(),
                    requestFavouriteFeed.isFavorite()
                ),
                bb.w_2(this, requestFavouriteFeed, isFav, 16)
            )
        }
    }

    /**
     * Creates the result vector from initialValue on the first call and then reuses it, so later
     * calls overwrite the returned object. For each index, the fling info for that start velocity
     * gives a duration c. Progress is elapsed ms over c, passed through z.b_2.a, or 1 when c is
     * zero or less. The value written is signum(a) times progress times b over c, times 1000 to
     * turn per-ms into per-second. At 50 ms into a 100 ms fling, the input ratio is 0.5.
     */
    fun calculateVelocity(playTimeNanos: Long, initialValue: a0.t_2, initialVelocity: a0.t_2): a0.t_2 {
        if (third == null) {
            third = initialValue.c()
        }
        val velocityVector = third as a0.t_2
        val size = velocityVector.b()
        for (index in 0 until size) {
            val vector = third as a0.t_2
            val decaySpec = first as ro.n_2
            val startVelocity = initialVelocity.a(index)
            // Converts nanoseconds to milliseconds: 16,000,000 ns becomes 16 ms, and integer
            // division drops any remainder.
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (decaySpec.b as lx.c_2).a(startVelocity)
            val duration = flingInfo.c
            val progress = z.b_2.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0F).b
            vector.e(Math.signum(flingInfo.a) * progress * flingInfo.b / duration * 1000.0F, index)
        }
        return third as a0.t_2
    }

    /**
     * Under the lock in fourth, returns the model stored for key if it is an instance of
     * modelClass. Otherwise it creates a model through the factory, stores it, and clears any
     * model it replaced.
     */
    fun getViewModel(modelClass: KClass<out androidx.lifecycle.ViewModel>, key: String): androidx.lifecycle.ViewModel {
        synchronized(fourth as ez.c_2) {
            val store = first as androidx.lifecycle.i1_2
            val viewModel = store.a.get(key) as androidx.lifecycle.ViewModel?
            if (modelClass.isInstance(viewModel)) {
                val factory = second as androidx.lifecycle.ViewModelProvider.Factory
                if (factory is androidx.lifecycle.b1_2) {
                    val existing = viewModel!!
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        androidx.lifecycle.x0_2.a(existing, factory.e!!, lifecycle)
                    }
                }
                return viewModel!!
            }
            val extras: h5.c_2 = h5.d_2(third as h5.c_2)
            val viewModelKey = androidx.lifecycle.h1_2.b
            extras.a.put(viewModelKey, key)
            val factory = second as androidx.lifecycle.ViewModelProvider.Factory
            // Tries the create overload with a KClass first. On AbstractMethodError, which the JVM
            // raises when a factory lacks that method, it tries the Class overload and finally the
            // overload without extras.
            val created: androidx.lifecycle.ViewModel = try {
                factory.create(modelClass, extras)
            } catch (ignored: AbstractMethodError) {
                try {
                    factory.create(modelClass.java, extras)
                } catch (ignored2: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }
            // put returns the model previously stored under the key. That model is cleared because
            // the store no longer holds it.
            val previous = (first as androidx.lifecycle.i1_2).a.put(key, created) as androidx.lifecycle.ViewModel?
            previous?.`clear$lifecycle_viewmodel_release`()
            return created
        }
    }

    /**
     * If the key is already in flight, parks the request under it and returns true. Otherwise it
     * marks the key in flight with no waiters, registers this instance as the request's completion
     * listener and returns false.
     */
    @Synchronized
    fun maybeAddToWaitingRequests(request: Request<*>): Boolean {
        val cacheKey = request.getCacheKey()
        val waitingRequests = first as HashMap<String, MutableList<Request<*>>?>
        if (waitingRequests.containsKey(cacheKey)) {
            var requests = waitingRequests.get(cacheKey)
            // The first waiter on a key that holds null creates the list.
            if (requests == null) {
                requests = ArrayList()
            }
            request.addMarker("waiting-for-response")
            requests.add(request)
            waitingRequests.put(cacheKey, requests)
            if (VolleyLog.DEBUG) {
                VolleyLog.d("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
            }
            return true
        }
        waitingRequests.put(cacheKey, null)
        request.setNetworkRequestCompleteListener(this)
        if (VolleyLog.DEBUG) {
            VolleyLog.d("new request, sending to network %s", cacheKey)
        }
        return false
    }

    fun offer(update: r4.i_2) {
        val result = (third as i10.c_2).m(update)
        if (result is i10.h_2) {
            throw result.a ?: ClosedSendChannelException("Channel was closed normally")
        }
        if (result is i10.i_2) {
            throw IllegalStateException("Check failed.")
        }
        // Only the first pending update starts the consumer coroutine
        if ((fourth as AtomicInteger).getAndIncrement() == 0) {
            (first as kotlinx.coroutines.CoroutineScope).launch(block = p0.o_2(this, null, 4))
        }
    }

    /**
     * m calls this when the response cannot serve the waiters. It removes the key and, if requests
     * were waiting, promotes the first one as the next in-flight request for that key.
     */
    @Synchronized
    override fun l(request: Request<*>) {
        val cacheKey = request.getCacheKey()
        val waitingRequests = first as HashMap<String, MutableList<Request<*>>?>
        val requests = waitingRequests.remove(cacheKey)
        if (requests != null && !requests.isEmpty()) {
            if (VolleyLog.DEBUG) {
                VolleyLog.v("%d waiting requests for cacheKey=%s; resend to network", requests.size, cacheKey)
            }
            val nextRequest = requests.removeAt(0)
            // The remaining list, possibly empty, goes back into the map, so the key still counts
            // as in flight while nextRequest runs.
            waitingRequests.put(cacheKey, requests)
            nextRequest.setNetworkRequestCompleteListener(this)
            // The resend happens only when both third and fourth are set.
            if (third != null) {
                val networkQueue = fourth as BlockingQueue<Request<*>>?
                if (networkQueue != null) {
                    try {
                        networkQueue.put(nextRequest)
                    } catch (e: InterruptedException) {
                        VolleyLog.e("Couldn't add request to queue. %s", e.toString())
                        Thread.currentThread().interrupt()
                        val cacheDispatcher = third as ja.b_2
                        cacheDispatcher.e = true
                        cacheDispatcher.interrupt()
                    }
                }
            }
        }
    }

    /**
     * When the response has a cache entry whose e time is not yet past, every waiter for the key
     * is removed and handed this response through second. In every other case the call falls to l,
     * which resends one waiter.
     */
    override fun m(request: Request<*>, response: ja.n_2) {
        val cacheEntry = response.b
        if (cacheEntry != null) {
            val currentTimeMillis = System.currentTimeMillis()
            // Entry not expired yet: serve all waiting requests from it
            if (cacheEntry.e >= currentTimeMillis) {
                val cacheKey = request.getCacheKey()
                // Only the map removal is locked; delivery to the waiters runs outside the lock.
                val waitingRequests = synchronized(this) {
                    (first as HashMap<String, MutableList<Request<*>>?>).remove(cacheKey)
                }
                if (waitingRequests != null) {
                    if (VolleyLog.DEBUG) {
                        VolleyLog.v("Releasing %d waiting requests for cacheKey=%s.", waitingRequests.size, cacheKey)
                    }
                    for (waitingRequest in waitingRequests) {
                        (second as `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.i_2).m(waitingRequest, response, null)
                    }
                }
                return
            }
        }
        l(request)
    }

    /**
     * Chains the callable after the current tail with continueWith on the executor in first, so
     * callables run one at a time in submit order. continueWith runs whatever the previous outcome
     * was. The new tail is a continuation of this task, while the caller gets the task itself and
     * sees the callable's own outcome.
     */
    fun submit(callable: Callable<*>): Task<*> {
        synchronized(third!!) {
            val task = (second as Task<Any?>).continueWith(first as Executor, up.c_2(callable, 14))
            second = task.continueWith(first as Executor, mw.p_2(19))
            return task
        }
    }

    /**
     * Works like submit, but the callable yields a Task through continueWithTask. The next queued
     * item therefore waits until that inner task finishes.
     */
    fun submitTask(callable: Callable<*>): Task<*> {
        synchronized(third!!) {
            val task = (second as Task<Any?>).continueWithTask(first as Executor, up.c_2(callable, 14))
            second = task.continueWith(first as Executor, mw.p_2(19))
            return task
        }
    }

    /**
     * A null response does nothing. A non-null one saves its login data, resets several
     * preferences and the cached period_tabs entry, and passes first and third as strings, with
     * the stage and LMP date, to the activity's Z1. It then calls a2.E2 with a Bearer value built
     * from the response guid.
     */
    override fun onSuccess(result: Any?) {
        val response = result as APICommonResponse<*>?
        val onboardingData = second as TempOnboardingData
        val activity = fourth as GetLmpDaysNewTtcActivity
        if (response != null) {
            val context = activity.activityContext
            val q = SessionManager2.Companion
            // The shop-first preference is set only when the login type is SHOP_FIRST and the
            // activity's A2 is true.
            if (q.getInstance(context).getLoginTypeEnum() == LoginType.SHOP_FIRST && activity.A2) {
                (activity.preferenceManager as AppPreferences).d6(true)
            }
            val login = ResponseLogin()
            login.data = response.getData() as ResponseLoginData
            q.getInstance(activity.getApplicationContext()).saveLogin(login)
            (activity.preferenceManager as AppPreferences).setChangeState(true)
            (activity.preferenceManager as AppPreferences).setProfileSave(true)
            (activity.preferenceManager as AppPreferences).setImpressionYoutubeId("")
            (activity.preferenceManager as AppPreferences).setHomeVideoToolImpCount(null)
            CacheStore.getInstance(activity.getApplicationContext())
            CacheStore.remove("period_tabs")
            (activity.preferenceManager as AppPreferences).setFirstVisitOfCal(false)
            (activity.preferenceManager as AppPreferences).setNuxJourneyScreensList(null)
            (activity.Z1 as ut.c_2).l(
                first as String?,
                onboardingData.getStage(),
                third as String?,
                onboardingData.getLmpDate(),
                (activity.preferenceManager as AppPreferences).O()
            )
            val guid = (response.getData() as ResponseLoginData).getGuid()
            activity.a2.E2(up.c_2(activity, 1), "Bearer $guid")
        }
    }

    /**
     * Removes all four page actions, then re-adds only those that apply. None are added without an
     * adapter, with zero items, or with user input disabled. Horizontal pagers (orientation 0) map
     * next to right, or to left in an RTL layout (direction 1), and vertical pagers use down and
     * up. Next is offered below the last index and previous above 0: with 3 items at index 0, only
     * next is added.
     */
    fun updatePageActions() {
        val pageBackward = second as ro.n_2
        val pageForward = first as s4.a_2
        val viewPager = fourth as ViewPager2
        var previousActionId = android.R.id.accessibilityActionPageLeft
        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageLeft)
        var isRtl = false
        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageRight)
        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageUp)
        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageDown)
        if (viewPager.getAdapter() != null) {
            val itemCount = viewPager.getAdapter()!!.getItemCount()
            if (itemCount != 0 && viewPager.isUserInputEnabled) {
                if (viewPager.getOrientation() == 0) {
                    if (viewPager.g.b.getLayoutDirection() == 1) {
                        isRtl = true
                    }
                    val nextActionId = if (isRtl) android.R.id.accessibilityActionPageLeft
                    else android.R.id.accessibilityActionPageRight
                    if (isRtl) {
                        previousActionId = android.R.id.accessibilityActionPageRight
                    }
                    if (viewPager.currentItem < itemCount - 1) {
                        ViewCompat.replaceAccessibilityAction(viewPager, AccessibilityActionCompat(nextActionId, null as String?), null, pageForward)
                    }
                    if (viewPager.currentItem > 0) {
                        ViewCompat.replaceAccessibilityAction(viewPager, AccessibilityActionCompat(previousActionId, null as String?), null, pageBackward)
                        return
                    }
                } else {
                    if (viewPager.currentItem < itemCount - 1) {
                        ViewCompat.replaceAccessibilityAction(
                            viewPager,
                            AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, null as String?),
                            null, pageForward
                        )
                    }
                    if (viewPager.currentItem > 0) {
                        ViewCompat.replaceAccessibilityAction(
                            viewPager,
                            AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, null as String?),
                            null, pageBackward
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the Views entry at uid/title once through CountUpdateCallback. It needs an instance
     * built with a type other than 2, whose first is the Views reference.
     */
    fun subscribe(uid: String, title: String) {
        (first as com.google.firebase.database.DatabaseReference).child(uid).child(title).addListenerForSingleValueEvent(CountUpdateCallback(this, uid, title, 0))
    }

    /**
     * A successful task is returned unchanged. A failure that zzach.zzb accepts, logged as an
     * invalid token, is replaced by second's U task for the tenant in first, with true and the
     * action in third, chained with fourth. Other failures are returned as they are.
     */
    override fun then(task: Task<Any?>): Any? {
        val tenantId = first as String?
        var result: Task<*> = task
        if (!task.isSuccessful()) {
            val exception = task.getException()
            // A failed task must carry an exception; if it is null, the check throws here.
            Preconditions.checkNotNull(exception)
            if (zzach.zzb(exception)) {
                if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                    Log.i(
                        "RecaptchaCallWrapper",
                        "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant "
                                + tenantId
                    )
                }
                result = (second as aa.i_2).U(tenantId, true, third as RecaptchaAction)
                    .continueWithTask(fourth as nn.n_2)
            }
        }
        return result
    }

    /**
     * Only type 7 uses fourth's text; every other type uses the default Object form.
     */
    override fun toString(): String {
        return when (type) {
            7 -> (fourth as mo.k_2).toString()
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Shared instance, created lazily with type 0, so it holds the four database references.
         */
        @Volatile
        @JvmField
        var instance: AppTaskHandler? = null

        @JvmStatic
        fun getInstance(): AppTaskHandler {
            // Double-checked locking. The Volatile field makes an instance built inside the lock
            // visible to threads that skip the lock.
            if (instance == null) {
                synchronized(AppTaskHandler::class.java) {
                    if (instance == null) {
                        instance = AppTaskHandler(0)
                    }
                }
            }
            return instance!!
        }
    }
}

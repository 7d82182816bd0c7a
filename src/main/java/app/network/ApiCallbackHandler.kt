/*
 * Routes many unrelated jobs through one class: operation picks the behaviour, and the three
 * shared slots context, responseDataString and responseDataBoolean hold whatever objects that
 * behaviour needs. Each constructor fixes operation, either directly or from a parameter, and
 * fills the slots. Later calls cast the slots back to the types that constructor stored, so each
 * method only works on an instance built for its role; otherwise a ClassCastException follows.
 * onSuccess and onError2 dispatch API results by operation. They refresh view-model LiveData, read
 * or write cached JSON through CacheStore, and restore the saved state of feed items when a save
 * request fails. The other methods build multipart form parts, track a set of requests, unregister
 * a receiver, and report subchannel transport events.
 */
package app.network

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.lifecycle.d1_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import okhttp3.RequestBody.Companion.asRequestBody

import app.coroutine.actions.CacheResultCallback
import app.coroutine.actions.EnableCacheAction
import app.coroutine.actions.GeneralViewModel
import app.coroutine.actions.ProfileUpdateCoroutine

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.FeedPollModel
import `in`.landeno.pregnancy.baby.app.data.models.ViewAllDetailResponse
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed
import `in`.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel2
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarContentNormalViewHolder
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation
import `in`.landeno.pregnancy.baby.app.utils.DrawerMenuHelper
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraListResponseType
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailViewModel

import java.io.File
import java.lang.reflect.Type
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ScheduledFuture

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import wy.j1_2
import wy.k1_2
import wy.m1_2
import wy.p2_2

import melrerio.MelreRioListener
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.auth2.ApiCallback
import app.tracker.CacheStore
import app.cart.listeners.GeneralDataViewModel
import norletix.NorleTixListType
import app.norletix.NorleTixViewModel
import app.gesture.FeedItemBinder
import forms.MultipartParams
import app.handlers.CallbackHandler
import app.helpers3.CommonHelpers
import holders.FeedActionHolder
import app.medicinetime.ui.AddMedicineFragment
import app.suspend.CollectionUtils
import app.feed.reactions.FeedDetailView
import com.google.gson.Gson

/**
 * Shared handler whose behaviour is selected by [operation].
 */
class ApiCallbackHandler : ApiCallback, MelreRioListener, p2_2 {
    /**
     * Chooses the branch taken in onSuccess, onError2 and toString. It is fixed at construction:
     * some constructors hard-code it (0, 1, 3, 12, 13, 14, 15), and the others take it as a
     * parameter.
     */
    @JvmField
    val operation: Int

    /**
     * Despite its name, this holds whatever the operation needs: a view model, a
     * RequestFavouriteFeed, a map of text fields, a weak-keyed set, an application Context, a
     * monitor or a transport. responseDataString is just as loose and may hold a cache key, a view
     * holder, a part map, a set or a subchannel.
     */
    @JvmField
    val context: Any?

    @JvmField
    var responseDataString: Any? = null

    /**
     * The meaning depends on the role. For cache operations it is a refresh flag, and true skips
     * the unchanged-cache check. For feed saves it is the earlier saved state. For multipart use
     * it selects the file-part map. In unregister, setFuture and the subchannel callbacks it is a
     * one-way state flag.
     */
    @JvmField
    var responseDataBoolean = false

    private fun logError(error: ApiError) {

    }

    private fun reportError(error: ApiError) {

    }

    /**
     * Handles a failed request for the current operation.
     * @param error the API error
     */
    override fun onError2(error: ApiError?) {
        // Any operation without its own branch falls into else, which requires responseDataString
        // to be a FeedActionHolder.
        when (operation) {
            // Clears the in-progress flag first so a later fetch is not blocked. It then falls
            // back to the cached record stored under cacheKey plus "_main_tab"; a key "home" reads
            // "home_main_tab", and a null key becomes "null_main_tab".
            3 -> {
                val viewModel = context as GeneralViewModel
                viewModel.fetchInProgress = false
                val repository = viewModel.dbRepository
                val cacheKey = responseDataString as String?
                // Fall back to the cached main tab data
                repository.loadGeneralDataByKey(
                    cacheKey + "_main_tab",
                    CacheResultCallback(viewModel, cacheKey)
                )
            }
            // This only ends the loading state; there is no cache fallback for this operation.
            4 -> {
                val cvm = context as GeneralDataViewModel
                cvm.statusData.setValue(false)
            }
            // An empty cached string means nothing was stored, so the LiveData is left untouched.
            // Otherwise the cached JSON is parsed with the list Type and posted as if it had just
            // arrived.
            5 -> {
                val smc = context as SelroTraViewModel
                // The returned instance is discarded; the static getString reads follow this call.
                CacheStore.getInstance(smc.dataManager)
                val cacheKey = responseDataString as String?
                if (CacheStore.getString(cacheKey).length > 0) {
                    CacheStore.getInstance(smc.dataManager)
                    val catText: String = CacheStore.getString(cacheKey)
                    val catType: Type = SelroTraListResponseType().getType()
                    smc.responseLiveData?.setValue(Gson().fromJson(catText, catType))
                }
            }
            // Errors for these two operations change no state.
            6, 8 -> {
            }
            // Posting null clears the period data. The toast is shown only while the view model
            // still holds a contextWrapper to show it on.
            7 -> {
                val viewModel = context as DalnoLorViewModel2
                viewModel.periodDataLiveData?.setValue(null)
                val contextWrapper = viewModel.contextWrapper
                if (contextWrapper != null) {
                    Toast.makeText(
                        contextWrapper,
                        "Something Went Wrong.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Same cache fallback as operation 5, keyed the same way but using the activity and
            // the NorleTix list Type.
            10 -> {
                val norleTixViewModel = context as NorleTixViewModel
                CacheStore.getInstance(norleTixViewModel.activity)
                val cacheKey = responseDataString as String?
                if (CacheStore.getString(cacheKey).length > 0) {
                    CacheStore.getInstance(norleTixViewModel.activity)
                    val catText: String = CacheStore.getString(cacheKey)
                    val catType: Type = NorleTixListType().getType()
                    norleTixViewModel.responseLiveData?.setValue(Gson().fromJson(catText, catType))
                }
            }
            // No state is changed on failure for this operation.
            16 -> {
                (responseDataString as AppTaskHandler).fourth as FeedItemBinder
                error!!.message
            }
            else -> {
                // Tells the feed detail view held by the FeedActionHolder that the save did not go
                // through.
                val view = (responseDataString as FeedActionHolder).view
                error!!.message
                (view as FeedDetailView).onSaveFailed()
            }
        }
    }

    /**
     * Holds one lazily created shared instance, built with the context-only constructor (operation
     * 0).
     */
    companion object {
        /**
         * Volatile makes the double-checked read below see a fully constructed instance written by
         * another thread.
         */
        @Volatile
        @JvmField
        var mInstance: ApiCallbackHandler? = null

        /**
         * The first caller's application context is used, so no activity is retained. Later calls
         * return the same instance and ignore their context argument.
         */
        @JvmStatic
        fun getInstance(context: Context): ApiCallbackHandler? {
            if (mInstance == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                synchronized(ApiCallbackHandler::class.java) {
                    if (mInstance == null) {
                        mInstance = ApiCallbackHandler(context.applicationContext)
                    }
                }
            }
            return mInstance
        }
    }

    /**
     * Generic form: the caller supplies the operation and all three slots directly.
     */
    constructor(operation: Int, context: Any?, responseDataString: Any?, responseDataBoolean: Boolean) {
        this.operation = operation
        this.responseDataBoolean = responseDataBoolean
        this.context = context
        this.responseDataString = responseDataString
    }

    /**
     * Used by the cache-backed view-model operations (4 to 7 and 10). refresh becomes
     * responseDataBoolean, and the cache key goes into responseDataString.
     */
    constructor(viewModel: ViewModel?, refresh: Boolean, cacheKey: String?, type: Int) {
        this.operation = type
        this.context = viewModel
        this.responseDataBoolean = refresh
        this.responseDataString = cacheKey
    }

    /**
     * Used by the feed-save operations. Here the slots are swapped relative to their names: the
     * view holder goes into responseDataString and the feed request into context. flag is the
     * state the UI falls back to when the request fails.
     */
    constructor(holder: Any?, feed: RequestFavouriteFeed?, flag: Boolean, type: Int) {
        this.operation = type
        this.responseDataString = holder
        this.context = feed
        this.responseDataBoolean = flag
    }

    /**
     * Type 11 prepares a text-field map and a RequestBody map for addField, addImage and build.
     * Any other type prepares a weak-keyed set and a strong HashSet for removeAndClear; toString
     * for type 2 reports the size of the weak-keyed set.
     */
    constructor(type: Int) {
        this.operation = type
        when (type) {
            11 -> {
                this.context = HashMap<String, String>()
                this.responseDataString = HashMap<String, RequestBody>()
            }
            else -> {
                // Entries in this set do not keep their keys alive, so a request dropped elsewhere
                // can disappear from it without an explicit remove.
                this.context = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
                this.responseDataString = HashSet<Any>()
            }
        }
    }

    /**
     * Stores this handler on the fragment, so the fragment and handler refer to each other.
     */
    constructor(host: sa.f_2?, fragment: AddMedicineFragment, flag: Boolean) {
        this.operation = 12
        this.context = host
        this.responseDataString = fragment
        this.responseDataBoolean = flag
        fragment.callbackHandler = this
    }

    /**
     * The event stored here is what isSelectedById searches.
     */
    constructor(source: x.p_2?, event: p0.n_2?) {
        this.operation = 1
        this.context = source
        this.responseDataString = event
    }

    /**
     * Keeps only the application context so an activity passed in is not retained. The object
     * built from this, handler and listener is the one unregister later removes.
     */
    constructor(context: Context, handler: Handler, listener: x5.x_2) {
        this.operation = 15
        this.context = context.applicationContext
        this.responseDataString = x5.a_2(this, handler, listener)
    }

    /**
     * The monitor implementation is picked by SDK level. On API 24 and above PostApi24Monitor is
     * used; below it PreApi24Monitor is used, which also receives the context. Both get the
     * wrapped supplier and a listener that refers back to this handler.
     */
    constructor(context: Context) {
        this.operation = 0
        this.responseDataString = HashSet<Any>()
        val supplier = ContextSupplier(context, 0)
        val cachedSupplier = ib.g_2(supplier)
        val listener = MonitorListener(this)
        this.context = if (Build.VERSION.SDK_INT >= 24) {
            PostApi24Monitor(cachedSupplier, listener)
        } else {
            PreApi24Monitor(context, cachedSupplier, listener)
        }
    }

    /**
     * Operation 3 form, used by onSuccess and onError2 with a GeneralViewModel.
     */
    constructor(viewModel: GeneralViewModel, cacheKey: String?, flag: Boolean) {
        this.operation = 3
        this.context = viewModel
        this.responseDataString = cacheKey
        this.responseDataBoolean = flag
    }

    /**
     * responseDataBoolean starts false and is set by onShutdown; onTerminated checks it.
     */
    constructor(subchannel: m1_2, transport: j1_2) {
        this.operation = 13
        this.responseDataString = subchannel
        this.responseDataBoolean = false
        this.context = transport
    }

    /**
     * Only stores the value; none of the methods here branch on operation 14.
     */
    constructor(value: Any?) {
        this.operation = 14
        this.context = value
    }

    /**
     * Searches the event's list in order for the first element whose a matches pointerId according
     * to b2.q_2.a, and returns that element's h. When the list is empty or nothing matches, found
     * stays null and the result is false.
     */
    fun isSelectedById(pointerId: Long): Boolean {
        val list = (responseDataString as p0.n_2).b as List<*>
        val size = list.size
        var i = 0
        var found: Any?
        while (true) {
            if (i >= size) {
                found = null
                break
            }
            found = list[i]
            if (b2.q_2.a((found as b2.t_2).a, pointerId)) {
                break
            }
            i++
        }
        val change = found as b2.t_2?
        if (change != null) {
            return change.h
        }
        return false
    }

    /**
     * Null values and values whose string form is empty are skipped, so 0 is stored as "0" but ""
     * is dropped. A repeated key overwrites the earlier value. When responseDataBoolean is true
     * the value is wrapped as a text/plain RequestBody in the part map; otherwise it is stored as
     * plain text in the context map.
     */
    fun addField(value: Any?, key: String) {
        if (value != null && value.toString().length != 0) {
            if (responseDataBoolean) {
                val parts = responseDataString as HashMap<String, RequestBody>
                val text = value.toString()
                parts[key] = text.toRequestBody("text/plain".toMediaType())
                return
            }
            (context as HashMap<String, String>)[key] = value.toString()
        }
    }

    /**
     * The part key embeds the file name after the field name, so "a.jpg" gives the key image";
     * filename="a.jpg". The media type comes from the file extension. It stays image/png when the
     * extension is unknown or the lookup throws, and any exception is recorded in Crashlytics.
     */
    fun addImage(file: File?) {
        if (file == null) {
            return
        }
        val parts = responseDataString as HashMap<String, RequestBody>
        val partName = "image\"; filename=\"" + file.name
        var mimeType = "image/png"
        try {
            val fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
            val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl)
            if (mimeTypeFromExtension != null) {
                mimeType = mimeTypeFromExtension
            }
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
        val mediaType = mimeType.toMediaType()
        parts[partName] = file.asRequestBody(mediaType)
    }

    /**
     * Starts with two empty maps, then replaces exactly one of them with the map this handler
     * filled, so the other is always empty. The returned params refer to the same map objects, not
     * copies.
     */
    fun build(): MultipartParams {
        val params = MultipartParams()
        params.textParts = HashMap()
        params.fileParts = HashMap()
        if (responseDataBoolean) {
            params.fileParts = responseDataString as HashMap<String, RequestBody>
            return params
        }
        params.textParts = context as HashMap<String, String>
        return params
    }

    override fun onAlarmSet(alarm: MelreRio?) {

    }

    /**
     * A null request counts as removed. The request is removed from both sets, because the HashSet
     * remove is evaluated even after the weak-set remove. clear() runs only when it was found in
     * at least one set, and false means it was in neither.
     */
    fun removeAndClear(request: eb.c_2?): Boolean {
        var removedAny = true
        if (request == null) {
            return true
        }
        val removed = (context as MutableSet<Any?>).remove(request)
        if (!(responseDataString as HashSet<Any?>).remove(request) && !removed) {
            removedAny = false
        }
        if (removedAny) {
            request.clear()
        }
        return removedAny
    }

    /**
     * Compares info.b with info.c and returns 2 when b is less than c, 1 when greater, and 3 when
     * equal. For example, b 3 and c 7 gives 2, which toString shows as NOT_CROSSED.
     */
    fun getCrossStatus(): Int {
        val info = responseDataString as r0.l
        val start = info.b
        val end = info.c
        if (start < end) {
            return 2
        }
        if (start > end) {
            return 1
        }
        return 3
    }

    override fun onFinished() {
        (responseDataString as AddMedicineFragment).isAdded
    }

    /**
     * Unregisters only while responseDataBoolean is true, then clears the flag, so a repeated call
     * does nothing. Without this guard unregisterReceiver would throw IllegalArgumentException for
     * a receiver that is not registered.
     */
    fun unregister() {
        val receiver = responseDataString as x5.a_2
        val appContext = context as Context
        if (responseDataBoolean) {
            appContext.unregisterReceiver(receiver)
            responseDataBoolean = false
        }
    }

    /**
     * Locks on context, so context must be non-null. Once responseDataBoolean is true, later
     * futures are ignored and the stored one is kept.
     */
    fun setFuture(future: ScheduledFuture<*>?) {
        synchronized(context!!) {
            if (!responseDataBoolean) {
                responseDataString = future
            }
        }
    }

    /**
     * Does not act on the calling thread; it hands the subchannel, transport and new in-use state
     * to subchannel.j.execute.
     */
    fun onInUseChanged(inUse: Boolean) {
        val subchannel = responseDataString as m1_2
        val transport = context as j1_2
        subchannel.j.execute(d1_2(2, subchannel, transport, inUse))
    }

    /**
     * Logs the shutdown with the transport and status, then sets responseDataBoolean. onTerminated
     * checks that flag, so this must run before onTerminated.
     */
    fun onShutdown(status: vy.j1_2?) {
        val subchannel = responseDataString as m1_2
        subchannel.i.e(2, "{0} SHUTDOWN with {1}", (context as j1_2).a(), m1_2.h(status))
        responseDataBoolean = true
        subchannel.j.execute(wy.d0_2(16, this, status))
    }

    /**
     * Handles a successful request for the current operation.
     */
    override fun onSuccess(result: Any?) {
        // Unknown operations use the else branch, which expects a FeedActionHolder in
        // responseDataString.
        when (operation) {
            // The in-progress flag is cleared before the null check, so an empty response still
            // ends the fetch. When data is present, the whole response is serialized and handed,
            // with an EnableCacheAction, to a CallbackHandler. That handler receives the existing
            // record stored under the key plus "_main_tab".
            3 -> {
                val response = result as APICommonResponse<*>?
                val viewModel = context as GeneralViewModel
                viewModel.fetchInProgress = false
                if (response != null && response.getData() != null) {
                    val cacheKey = responseDataString as String?
                    val cacheAction = EnableCacheAction(responseDataBoolean, viewModel, response, cacheKey)
                    val json: String = Gson().toJson(response)
                    viewModel.dbRepository.loadGeneralDataByKey(
                        PdpUtils.concatTwo(cacheKey, "_main_tab"),
                        CallbackHandler(5, json, cacheAction)
                    )
                }
            }

            // statusData is set to false on every path, including a null response. Unless
            // refreshing, the JSON of the whole response is compared with the cached string, and
            // an identical result stops early without reposting. Otherwise the response is kept,
            // its data posted and its JSON cached; a non-null cacheKey is required at that point.
            4 -> {
                val response = result as APICommonResponse<`in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList>?
                val cacheKey = responseDataString as String?
                val viewModel = context as GeneralDataViewModel
                if (response != null && response.getData() != null) {
                    // Skip the update when the response equals the cached one, unless refreshing
                    if (!responseDataBoolean) {
                        val json: String = Gson().toJson(response)
                        CacheStore.getInstance(viewModel.appContext)
                        val cached = CacheStore.getString(cacheKey)
                        if (json == cached) {
                            viewModel.statusData.setValue(false)
                            return
                        }
                    }
                    viewModel.lastResponse = response
                    viewModel.resultData!!.setValue(response.getData())
                    CacheStore.getInstance(viewModel.appContext)
                    CacheStore.putString(cacheKey!!, Gson().toJson(response))
                }
                viewModel.statusData.setValue(false)
            }

            // Runs the follow-up work in viewModelScope so it is cancelled with the view model.
            // Mode 1 is passed here and mode 2 for operation 10.
            5 -> {
                val smc = context as SelroTraViewModel
                val response = result as APICommonResponse<*>?
                if (response != null && response.getData() != null) {
                    smc.viewModelScope.launch(
                        block =
                        ProfileUpdateCoroutine(
                            responseDataBoolean, smc,
                            responseDataString as String?,
                            response, null, 1
                        )
                    )
                }
            }

            // Unlike operation 4, only the data part is serialized both for the comparison and for
            // storage, so the stored form matches what is compared. The data must be a
            // ViewAllDetailResponse when not refreshing. No loading flag is changed here.
            6 -> {
                val mainFilterDetailResponse = result as APICommonResponse<*>?
                val cacheKey = responseDataString as String?
                val viewModel = context as TopicFilterDetailViewModel
                if (mainFilterDetailResponse != null && mainFilterDetailResponse.getData() != null) {
                    // Skip the update when the response equals the cached one, unless refreshing
                    if (!responseDataBoolean) {
                        val detail = mainFilterDetailResponse.getData() as ViewAllDetailResponse
                        val json: String = Gson().toJson(detail)
                        CacheStore.getInstance(viewModel.context)
                        val cached = CacheStore.getString(cacheKey)
                        if (json == cached) {
                            return
                        }
                    }
                    viewModel.loadResult?.setValue(mainFilterDetailResponse.getData())
                    CacheStore.getInstance(viewModel.context)
                    CacheStore.putString(cacheKey, Gson().toJson(mainFilterDetailResponse.getData()))
                }
            }

            // The check and the store use one key built as loggingKey, query, an underscore and
            // cacheKey. For example, "lg", "q1" and "k" give "lgq1_k". Deciding whether the data
            // changed is left to isValueChanged. The cache is written before the LiveData is
            // posted.
            7 -> {
                val response = result as APICommonResponse<*>?
                val cacheKey = responseDataString as String?
                val cvm = context as DalnoLorViewModel2
                val loggingKey = cvm.loggingKey
                if (response != null && response.getData() != null) {
                    if (!responseDataBoolean) {
                        val keyToCheck = "$loggingKey${cvm.query}_$cacheKey"
                        if (!DalnoLorViewModel2.isValueChanged(cvm, keyToCheck, response.getData())) {
                            return
                        }
                    }
                    CacheStore.getInstance(cvm.contextWrapper)
                    val keyToStore = "$loggingKey${cvm.query}_$cacheKey"
                    CacheStore.putString(keyToStore, Gson().toJson(response.getData()))
                    cvm.periodDataLiveData?.setValue(response.getData())
                }
            }

            // Shows the save or unsave toast and analytics event according to the isFavorite value
            // the server returned, not the value that was requested. A null response restores the
            // holder to the opposite of the flag. A response without data changes nothing.
            8 -> {
                val response = result as APICommonResponse<*>?
                val feedId = context as RequestFavouriteFeed
                val position = responseDataString as SimilarContentNormalViewHolder
                if (response != null) {
                    if (response.getData() != null) {
                        if ((response.getData() as CommonFeedV2).isFavorite()) {
                            Toast.makeText(
                                position.itemView.context,
                                R.string.save_feed,
                                Toast.LENGTH_LONG
                            ).show()
                            (position.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackSavePost(
                                position.genericRepost.getId(), feedId.getContent_type(),
                                "" + feedId.getPostId()
                            )
                            val applicationContext = position.itemView.context.applicationContext
                            DrawerMenuHelper.scope.launch(
                                block =
                                SplashAnimationContinuation(true, applicationContext, null)
                            )
                        } else {
                            Toast.makeText(
                                position.itemView.context,
                                R.string.unsave_feed,
                                Toast.LENGTH_LONG
                            ).show()
                            (position.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackUnsavePost(
                                position.genericRepost.getId(), feedId.getContent_type(),
                                "" + feedId.getPostId()
                            )
                        }
                    }
                } else {
                    position.isFavourite(!responseDataBoolean)
                }
            }

            // Same flow as operation 5, using NorleTixViewModel and mode 2.
            10 -> {
                val viewModel = context as NorleTixViewModel
                val response = result as APICommonResponse<*>?
                if (response != null && response.getData() != null) {
                    viewModel.viewModelScope.launch(
                        block =
                        ProfileUpdateCoroutine(
                            responseDataBoolean, viewModel,
                            responseDataString as String?,
                            response, null, 2
                        )
                    )
                }
            }

            // On success with data, the returned feed is stored and broadcast, and the item's
            // content is replaced. The message and analytics event follow the returned isSaved
            // value, and the request is then tracked as a save through the first analytics
            // tracker. An unsuccessful response or one without data restores savedBefore and
            // tracks an unsave. A null response only restores savedBefore.
            16 -> {
                val response = result as APICommonResponse<*>?
                val savedBefore = responseDataBoolean
                val feed = context as RequestFavouriteFeed?
                val data = responseDataString as AppTaskHandler
                val analytics = data.first as AnalyticsTracker?
                val feedPollModel = data.third as FeedPollModel?
                val feedItem = data.fourth as FeedItemBinder?
                if (response != null) {
                    if (response.isSuccess && response.getData() != null) {
                        feedPollModel!!.saveFeedContent(response.getData() as CommonFeedV2)
                        feedPollModel.notifyAppAboutChangedFeed(response.getData() as CommonFeedV2)
                        val commonFeedV2 = response.getData() as CommonFeedV2?
                        val binding = feedItem!!.binding
                        if (commonFeedV2 != null) {
                            feedItem.content = commonFeedV2
                            if (commonFeedV2.isSaved()) {
                                (feedItem.analytics as FirebaseAnalyticsUtil).trackSavePost(
                                    feedItem.feed.getFeedId(),
                                    "" + feedItem.feedType,
                                    CommonHelpers.appendFeedId(feedItem.content!!, StringBuilder(""))
                                )
                                CollectionUtils.showMessage(R.string.save_feed, binding.contentView)
                                val applicationContext = binding.contentView.context.applicationContext
                                DrawerMenuHelper.scope.launch(
                                    block =
                                    SplashAnimationContinuation(true, applicationContext, null)
                                )
                            } else {
                                (feedItem.analytics as FirebaseAnalyticsUtil).trackUnsavePost(
                                    feedItem.feed.getFeedId(),
                                    "" + feedItem.feedType,
                                    CommonHelpers.appendFeedId(feedItem.content!!, StringBuilder(""))
                                )
                                CollectionUtils.showMessage(R.string.unsave_feed, binding.contentView)
                            }
                        }
                        (analytics as FirebaseAnalyticsUtil).trackSavePost(
                            feed!!.getContentId(),
                            feed.getContent_type(),
                            "" + feed.getPostId()
                        )
                    } else {
                        feedItem!!.content!!.setSaved(savedBefore)
                        (analytics as FirebaseAnalyticsUtil).trackUnsavePost(
                            feed!!.getContentId(),
                            feed.getContent_type(),
                            "" + feed.getPostId()
                        )
                    }
                } else {
                    feedItem!!.content!!.setSaved(savedBefore)
                }
            }

            else -> {
                // Success passes the returned feed to the view. A failed or null response sets the
                // view back to the opposite of the flag; only a non-null response is tracked.
                val response = result as APICommonResponse<*>?
                val flag = responseDataBoolean
                val holder = responseDataString as FeedActionHolder
                val analytics = holder.analytics
                val view = holder.view
                val feed = context as RequestFavouriteFeed?
                if (response != null) {
                    if (response.isSuccess) {
                        (view as FeedDetailView).onFeedSaved(response.getData() as CommonFeedV2?)
                        (analytics as FirebaseAnalyticsUtil).trackSavePost(
                            feed!!.getContentId(),
                            feed.getContent_type(),
                            "" + feed.getPostId()
                        )
                    } else {
                        (view as FeedDetailView).setSavedState(!flag)
                        (analytics as FirebaseAnalyticsUtil).trackUnsavePost(
                            feed!!.getContentId(),
                            feed.getContent_type(),
                            "" + feed.getPostId()
                        )
                    }
                } else {
                    (view as FeedDetailView).setSavedState(!flag)
                }
            }
        }
    }

    /**
     * Checks that onShutdown already set responseDataBoolean, using the message as the failure
     * text. The transport's entry is removed from subchannel.g.c under transport.a().c. The
     * in-use-false task and then the k1_2 task are passed to the same executor in that order.
     */
    fun onTerminated() {
        bg.g_2.q("transportShutdown() must be called before transportTerminated().", responseDataBoolean)
        val subchannel = responseDataString as m1_2
        val logger: vy.e_2 = subchannel.i
        val transport = context as j1_2
        logger.e(2, "{0} Terminated", transport.a())
        subchannel.g.c.remove(transport.a().c)
        val executor: vy.l1_2 = subchannel.j
        executor.execute(d1_2(2, subchannel, transport, false))
        executor.execute(k1_2(this, 1))
    }

    /**
     * Operation 2 reports how many requests the weak-keyed set holds and the paused flag.
     * Operation 9 reports the handle flag, the crossing state from getCrossStatus and the info
     * object; any other status value prints "null".
     */
    override fun toString(): String {
        when (operation) {
            2 -> return CommonHelpers.appendBooleanAndString(
                StringBuilder().append(super.toString()).append("{numRequests=")
                    .append((context as Set<*>).size).append(", isPaused="),
                "}",
                responseDataBoolean
            )
            9 -> {
                val builder = StringBuilder("SingleSelectionLayout(isStartHandle=").append(responseDataBoolean)
                    .append(", crossed=")
                val crossStatus = when (getCrossStatus()) {
                    1 -> "CROSSED"
                    2 -> "NOT_CROSSED"
                    3 -> "COLLAPSED"
                    else -> "null"
                }
                return builder.append(crossStatus)
                    .append(", info=\n\t").append(responseDataString as r0.l?).append(')').toString()
            }
            else -> return super.toString()
        }
    }
}

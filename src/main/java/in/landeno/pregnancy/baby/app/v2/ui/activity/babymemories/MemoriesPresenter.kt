/*
 * Drives the memories screen and reports to its view, which is cast to FramesView. It restores
 * memories from a JSON cache, fetches them from the network and sends selected memories for
 * upload. Requests go through apiService, and results come back in callbacks that receive this
 * presenter: MultiModeHandler for uploads and DispatchingCallback for fetches. apiService, prefs
 * and component resolve the singleton component again on every access.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories

import app.network2.ApiService
import base.MeasureLayoutOwner
import app.tracker.CacheStore
import app.cache.DispatchingCallback
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.GetFramesData
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages
import kotlin.jvm.internal.Ref
import app.prefs.AppPreferences
import app.component.SingletonComponentImpl
import app.helpers.ServiceLocator
import app.launch.AppEntryPoint
import app.util.CommonUtils
import `in`.landeno.pregnancy.baby.app.application.MyloApplication

class MemoriesPresenter : MeasureLayoutOwner() {
    /**
     * GetFramesData is stored as JSON in CacheStore under this key.
     */
    private val cacheKey = "MEMORIES_DATA_V2"
    fun uploadMemories(selectedMemoriesList: ArrayList<MemoryImages>) {
        // Refuses a new upload while the progress bar is visible, so requests do not overlap.
        if ((this.view as FramesView).isProgressVisible()) {
            (this.view as FramesView).showToast(R.string.please_wait)
            return
        }

        val feedIds = ArrayList<Int>()
        for (memory in selectedMemoriesList)
            feedIds.add(memory.id)

        // Comma separated ids without brackets or spaces, empty when there are none
        val feedIdsString = feedIds.toString()
        var feedsString = ""
        // For ids 1, 2 and 3, toString gives "[1, 2, 3]", and trimming the brackets and spaces
        // leaves "1,2,3". An empty list prints "[]" with length 2, which fails this check.
        if (feedIdsString.length > 2) {
           feedsString = feedIdsString.substring(1, feedIdsString.length - 1).replace(" ", "")
        }

        // The full loader appears only when nothing is cached to show, but the progress bar is
        // shown in both cases.
        if (!(this.view as FramesView).hasCachedData()) {
            (this.view as FramesView).showLoader()
        }

        (this.view as FramesView).showProgressBar()


        (this.apiService as ApiService).fetchByStringK(android.support.v4.media.session.MultiModeHandler(13,this,selectedMemoriesList), feedsString)
    }

    /**
     * Returns true only when the cache is non-empty, parses, the device is online and re-saving
     * succeeds. Offline it returns false without showing the cached data. When oldFramesData is
     * given, its frames replace the cached frames, and that merged result is shown and written
     * back.
     */
    fun restoreFromCache(oldFramesData: GetFramesData?): Boolean {
        (this.apiService as ApiService).fetchDefaultResult()
        val serializedData = CacheStore.getString(cacheKey)

        if (serializedData.isNotEmpty()) {
            try {
                val cacheData = Gson().fromJson(serializedData, GetFramesData::class.java)
                if (isOnline()) {

                    if (oldFramesData != null) {
                        cacheData.frames = oldFramesData.frames
                    }

                    (view as FramesView).showFrames(cacheData!!)
                    (view as FramesView).showFramesLoading()
                    (view as FramesView).hideProgressBar()

                    try {
                        (this.apiService as ApiService).fetchDefaultResult()
                        val serializedCacheData = Gson().toJson(cacheData)
                        CacheStore.putString(cacheKey, serializedCacheData)
                        // fetchMemories stores this result in usedCacheFetch and hands it to the
                        // fetch callback.
                        return true
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            } catch (ex: Exception) {
                // Bad JSON or a failure while showing the data is recorded and treated as a cache
                // miss.
                FirebaseCrashlytics.getInstance().recordException(ex)
            }

        }
        return false
    }

    fun fetchMemories(isPullToRefresh: Boolean) {
        (view as FramesView).hideFramesLoading()
        // A Ref.BooleanRef lets DispatchingCallback read the flag. It stays false on
        // pull-to-refresh, which skips the cache and goes straight to the network.
        val usedCacheFetch = Ref.BooleanRef()

        if (!isPullToRefresh){
            usedCacheFetch.element = restoreFromCache(null)
        }

        // Sent with the fetch request, and is an empty string when no timestamp has been stored.
        val lastMemoriesTime = (prefs as AppPreferences).contextPrefs.getString(
            "memory_api_timestamp",
            ""
        )

        (this.apiService as ApiService).fetchByStringI(DispatchingCallback(this,isPullToRefresh,usedCacheFetch), lastMemoriesTime)

    }

    /**
     * The app component's API store, fetched the way ProfileUpdater fetches its apiService; the
     * presenters (this one and MediaPresenter) send their requests through apiService.
     */
    val apiService: Any
        get() = component().getStore()

    /** The app preferences from the same component; the memories timestamp is read from them. */
    val prefs: Any
        get() = component().getSession()

    /** Whether the device has a network that reaches the internet. */
    fun isOnline(): Boolean = CommonUtils.isNetworkConnected(MyloApplication.getAppContext())

    /**
     * Looked up through ServiceLocator on each call rather than held in a field.
     */
    private fun component(): SingletonComponentImpl =
        ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
}

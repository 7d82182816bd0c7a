/*
 * Loads a topic page's view-all details, showing a cached copy first and then asking the network
 * for fresh data. loadTagsByKey and addPageType each set the shared pageType, make a new LiveData
 * and queue a cache read on CacheStore.executor with this object as the listener. The cache layer
 * answers through onDataLoaded, which posts any cached response to loadResult and then calls
 * fetchViewAllDetails with the tag name and pageType. addPageType also keeps a persisted list of
 * page types, and both load calls hand context to CacheStore.getInstance.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.callback.ResponseHandler
import app.network.ApiCallbackHandler
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import app.tasks.TaskRunnable
import app.tracker.CacheStore
import app.tracker.DataLoadedListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.ViewAllDetailResponse
import javax.inject.Inject

class TopicFilterDetailViewModel @Inject constructor(
    private val dataManager: ApiService,
    private val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel(), DataLoadedListener {

    /**
     * Each load call replaces these with a fresh MutableLiveData, so onDataLoaded passes cached data only to
     * the instance that loadTagsByKey created last.
     */
    var loadResult: MutableLiveData<Any>? = null
    private var addPageResult: MutableLiveData<ArrayList<TagsWithID>>? = null
    var context: Context? = null
    /**
     * Shared by every request: the latest loadTagsByKey or addPageType call decides the page type
     * used by refreshPageData and onDataLoaded.
     */
    private var pageType: String = ""

    /**
     * Asks for the details again with an empty tag name, so it relies on pageType having been set
     * by an earlier load call.
     */
    fun refreshPageData(isCheckHash: Boolean) {
        val dataCompleteListener = ResponseHandler(isCheckHash, this, 7)
        dataManager.fetchViewAllDetails(dataCompleteListener, "", pageType)
    }

    fun loadTagsByKey(key: String, pageType: String): MutableLiveData<Any>? {
        this.pageType = pageType
        loadResult = MutableLiveData()
        val cacheStore = CacheStore.getInstance(context)
        // The cache read runs on CacheStore.executor with this as the listener, so the MutableLiveData
        // returned here is filled later.
        CacheStore.executor.execute(TaskRunnable(cacheStore, key, this, 21))
        return loadResult
    }
    fun addPageType(pageType: String): MutableLiveData<ArrayList<TagsWithID>>? {
        addPageResult = MutableLiveData()
        this.pageType = pageType
        // A stored non-empty list gets the type appended only if absent: with [a, b], adding b
        // leaves it unchanged and adding c gives [a, b, c]; a null or empty list is replaced by
        // one holding just this type.
        if (sharedPreferencesUtil.categoryDataType != null && sharedPreferencesUtil.categoryDataType.size > 0) {
            val data = sharedPreferencesUtil.categoryDataType
            if (!data.contains(pageType)) {
                data.add(pageType)
                sharedPreferencesUtil.categoryDataType = data
            }
        } else {
            val array: ArrayList<String> = ArrayList()
            array.add(pageType)
            sharedPreferencesUtil.categoryDataType = array
        }

        val cacheStore = CacheStore.getInstance(context)
        // The cache key here is the page type itself, not a key given by the caller.
        CacheStore.executor.execute(TaskRunnable(cacheStore, pageType, this, 22))
        return addPageResult
    }

    override fun onDataLoaded(jsonString: String, tagName: String) {
        try {

            // An empty string means nothing was cached, so only the network request is made, and
            // its handler gets true as the last argument instead of false.
            if (jsonString.isNotEmpty()) {
                val listType = object : TypeToken<ViewAllDetailResponse?>() {}.type
                val cachedData: ViewAllDetailResponse? =
                    Gson().fromJson(jsonString, listType)

                loadResult?.setValue(cachedData)
                dataManager.fetchViewAllDetails(
                    ApiCallbackHandler(6, this, tagName, false),
                    tagName,
                    pageType
                )
            } else {

                dataManager.fetchViewAllDetails(
                    ApiCallbackHandler(6, this, tagName, true),
                    tagName,
                    pageType
                )
            }
        } catch (e: Exception) {
            // Malformed cached JSON makes Gson throw, which lands here and falls back to the same
            // request as the empty-cache case.
            dataManager.fetchViewAllDetails(ApiCallbackHandler(6, this, tagName, true), tagName, pageType)

        }
    }
}

/*
 * Search-suggestions screen. Once the binding is ready, it shows trending topics, cached first and
 * then fetched, and a horizontal history list. On the "products" tab it also fetches a second
 * list. Tag taps are logged as analytics events and submitted as a query in the host
 * SearchActivity's search view. Several listener methods are left empty.
 */
package app.ui.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.AnalyticsTracker
import app.callback.ResponseHandler
import callbacks.ActivityCallbacks
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.dispatch4.CallbackHandler
import app.util.EnumMappers
import app.velnorex.ui.StripFragment
import app.tracker.CacheStore
import app.databinding.FragmentSearchSuggestionsBinding
import com.google.gson.reflect.TypeToken
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TagClickListener
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.search.SearchHistoryAdapter
import java.lang.reflect.Type
import java.util.ArrayList

class SearchFragment : StripFragment(), ActivityCallbacks, TagClickListener, GeoPopupLoader,
    TabPositionListener {

    /**
     * While null, tag taps change no search view, and the history adapter may be built with null.
     */
    var searchActivity: SearchActivity? = null
    lateinit var binding: FragmentSearchSuggestionsBinding
    var adapter: GeneralMainAdapter? = null
    var selectedTagPosition = -1
    var selectedQueryText = ""


    /**
     * Gson needs this TypeToken to keep the String element type of the list.
     */
    val trendingListType: Type = object : TypeToken<ArrayList<String>>() {}.type

    /**
     * Only "products" triggers the second list.
     */
    @JvmField
    var selectedTab = "all"

    /**
     * Built on first access with whatever searchActivity holds at that moment; a later assignment
     * is not seen.
     */
    val searchHistoryAdapter by lazy {
        SearchHistoryAdapter(searchActivity, analyticsTracker, true)
    }


    fun loadTrendingTopics(type: String, isServiceProp: Boolean, ) {
        // Returns before doing anything if the topics view or the repository is missing.
        val topicsView = binding.topicsView ?: return
        topicsView.setOnTagClickListener(this)
        val repository = notificationRepository ?: return
        repository.fetchDefaultResult()
        // Show cached trending searches before the fresh ones arrive
        val localData = CacheStore.getString("TRENDING_SEARCHES")
        // An empty cache skips straight to the network fetch.
        if (localData.isNotEmpty()) {
            try {
                binding.topicsView.spanCount = 2
                binding.topicsView.setData(
                    com.google.gson.Gson().fromJson<ArrayList<String>>(
                        localData,
                        trendingListType
                    )
                )
            } catch (ex: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
        // The tab key is the request type, and the reply comes back through ResponseHandler code
        // 21.
        notificationRepository.fetchStringForCallback(
            ResponseHandler(isServiceProp, this, 21),
            type
        )
    }

    fun setupHistoryList() {
        // Two rows that scroll sideways.
        binding.firstList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        binding.firstList.adapter = searchHistoryAdapter
        // Only "products" fetches the second list via CallbackHandler code 5; every other tab
        // hides it and its divider.
        if (selectedTab == "products") {
            notificationRepository.fetchWithCallbackHandler(CallbackHandler(this, 5))
        } else {
            binding.secondList.visibility = View.GONE
            binding.bottomDivider.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_suggestions
    }

    override fun initViews() {
        // Must run before the loaders because binding is lateinit; the cast throws if
        // fragmentBinding is another type.
        binding = fragmentBinding as FragmentSearchSuggestionsBinding
        loadTrendingTopics(selectedTab, true)
        setupHistoryList()
    }

    override fun onTagClick(queryParam: String, query: String, selected: Boolean, id: TagsWithID?, position: Int, tagName: String) {
        val tracker = analyticsTracker as AnalyticsTracker
        var bundle = EnumMappers.buildBundle(
            tracker, "query", tagName, "query_param", queryParam
        )
        // For tagName "iron" this stores "{'title':iron}".
        bundle.putString("support_variable", "{'title':$tagName}")
        tracker.sendEvent(bundle, "clicked_trending_search")
        // Passing true submits the query, not just fills the box.
        searchActivity?.binding?.searchView?.setQuery(tagName, true)

    }

    override fun onTagCrossClick(position: Int) {
    }

    override fun getStripData(): StripData {
        var pageData = StripData()
        // Gives "SearchFragment".
        pageData.screenName = SearchFragment::class.java.simpleName
        pageData.sharedPreferences = stripDataRepository
        pageData.isFromlogin = false
        return pageData
    }

    override fun getTabPos(position: Int, tabKey: String) {
    }

    override fun loadGeoPopUp(thresholdResult: Int, count: Int, isServiceProp:  Boolean) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both are set before the superclass's onCreateView runs.
        stripScreenProvider = this
        usesDataBinding = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /** The search screen's query parameter (its KEY_QUERY_PARAM extra), set when the fragment is added. */
    var queryParam = ""
}

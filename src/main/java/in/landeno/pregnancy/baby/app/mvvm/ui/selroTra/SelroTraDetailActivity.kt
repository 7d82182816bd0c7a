/*
 * Shows a category's sections in a main list (listFirst) with a filter strip (listFourth) above
 * it. onCreate reads the launch extras, builds the query when the screen was opened from another
 * screen, and observes fetchSubTabData through a callback dispatcher. applyFilterItems takes the
 * filter row from the fetched items and records the selected id, grid size and UX flag.
 * setupRecyclerView then attaches the main adapter with a scroll listener. tabPositions maps tab
 * keys to a section position and a filter position: selectTab scrolls the main list to a section,
 * and selectSubtab highlights the matching filter unless isScrolling is set.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.glide.BaseMyloActivity
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.selrotra.CallbackDispatcher
import app.selrotra.ConfigurableSmoothScroller
import app.selrotra.DelegatingObserver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivitySmartCategoriesDetailBinding
import dialogs.CallbackBottomSheet
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import java.lang.reflect.Type

class SelroTraDetailActivity: BaseMyloActivity(), GeoPopupLoader, TabPositionListener {

    override fun getLayoutId(): Int= R.layout.activity_smart_categories_detail

    /**
     * Assigned in onCreate from the base class's dataBinding, so any access before that throws.
     */
    lateinit var binding: ActivitySmartCategoriesDetailBinding
    var mainAdapter: GeneralMainAdapter?= null
    var filterAdapter: SmartCategoryFilterAdapter? = null
    var eventsData: EventsData?= null
    val viewModel: SelroTraViewModel by viewModels()
    var isPaused = false
    var isScrolling = false
    var isLoading = false
    var isRefreshing = false
    /**
     * The id of the last filter item flagged isSelected, as found by applyFilterItems; it is empty
     * when none is flagged.
     */
    var selectedFilterId = ""
    var filterItems = ArrayList<ResponseGeneralData>()
    var items = ArrayList<ResponseGeneralData>()
    var newUx = false
    /**
     * Never changed in this class. While it is false, a click on a later filter expands the app
     * bar, and a selectTab call that is not from a click collapses it.
     */
    var isAutoSelect = false
    var screenKey = ""
    var queryParams = ""
    /**
     * Each entry holds sectionPosition for the main list and filterPosition for the filter strip.
     * selectTab and selectSubtab read it, and onDestroy empties it.
     */
    var tabPositions = HashMap<String, TermIdPosition>()
    /**
     * Defaults to 4 and is replaced only when the filter row carries its own gridSize.
     */
    var gridSize= 4
    /**
     * Index of the filter row within the fetched items; it stays 0 until applyFilterItems finds
     * one.
     */
    var filterIndex = 0
    var screenName = ""
    var previousScreen = ""
    /**
     * lateinit, so calling showServiceForm with an empty value before any non-empty call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serviceFormData: ServiceFormData
    var selectedPosition = -1
    var pendingPosition = -1
    var currentPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before fetchSubTabData is called below.
        viewModel.disposable = this
        // The cast fails if the layout's binding is a different type.
        binding = dataBinding as ActivitySmartCategoriesDetailBinding
        val extras = intent?.extras
        if (extras != null) {
            // Each missing extra falls back to an empty string.
            screenKey = extras.getString("tabKey", "")
            queryParams = extras.getString("queryParam", "")
            previousScreen = extras.getString("previousScreen", "")
        }
        setupLoaderRecycler(binding.listSecond)
        // When opened from another screen, the query is built from that screen and the tab key
        if (previousScreen.isNotEmpty()) {
            // For example, previousScreen "home" with screenKey "diapers" gives
            // "s=home&m=categories&cm=diapers", replacing any queryParam extra.
            queryParams = "s=$previousScreen&m=categories&cm=$screenKey"
        }
        // The observer is tied to this activity's lifecycle, so updates stop being delivered once
        // it is destroyed.
        viewModel.fetchSubTabData(screenKey, queryParams)
            .observe(this, DelegatingObserver(CallbackDispatcher(this, 14), 6))
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))
        // Codes 0 and 1 tell the shared listener which avatar was tapped.
        binding.avatarLeft.setOnClickListener(SelroTraDetailClickListener(this, 0))
        binding.avatarRight.setOnClickListener(SelroTraDetailClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Glide memory is cleared for both this activity and currentActivity, but only when
        // currentActivity is finishing.
        currentActivity?.let {
            if (it.isFinishing) {
                com.bumptech.glide.Glide.get(this).clearMemory()
                com.bumptech.glide.Glide.get(it).clearMemory()
            }
        }
        // The main adapter is cleaned up before the lists drop their adapters.
        mainAdapter?.cleanup()
        binding.listThird.adapter = null
        binding.listFirst.adapter = null
        binding.listFourth.adapter = null
        binding.listFifth.adapter = null
        filterAdapter = null
        mainAdapter = null
        tabPositions.clear()
        // After the map is cleared, the field is pointed at a fresh map as well.
        tabPositions = HashMap()
        filterItems.clear()
        items.clear()
        isPaused = true
        isScrolling = false
        isLoading = false
        isRefreshing = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        mainAdapter?.pauseResources()
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    /**
     * An empty value reuses the form data from an earlier call. form!! throws if the parsed data
     * has no form.
     */
    fun showServiceForm(value: String, previousScreenName: String) {
        if (value.isNotEmpty()) {
            // TypeToken supplies the full type that Gson needs to build ServiceFormData.
            val form_data: Type = object : TypeToken<ServiceFormData>() {}.type
            serviceFormData = Gson().fromJson(value, form_data)
        }
        CallbackBottomSheet.newInstance(serviceFormData.form!!.id.toString(), serviceFormData, "0")
            .show(supportFragmentManager, "callbackbottomsheet")
        // This parent value matches the default that trackEvent already sets, so the logged parent
        // stays "service_form_suggest".
        trackEvent(Bundle().apply {
            putString("parent", "service_form_suggest")
        }, "viewed_popup")
    }

    // Highlights the filter for the given tab key and logs the subtab change
    fun selectSubtab(tabKey: String, isFromClick: Boolean) {
        // Nothing happens while isScrolling is true. Exceptions, such as an index past the end of
        // filterItems, are recorded to Crashlytics instead of crashing the screen.
        try {
            if (!isScrolling) {
                if (tabPositions.containsKey(tabKey) && filterAdapter != null) {
                    val tabTitle = tabPositions[tabKey]
                    // A key whose entry is null falls back to the first filter.
                    val tabPosition = tabTitle?.filterPosition ?: 0
                    filterAdapter?.changeTheSelection(tabPosition)
                    // Position 0 scrolls plainly; any later filter is placed 300 pixels from the
                    // strip's start.
                    if (tabPosition == 0) {
                        binding.listFourth.scrollToPosition(tabPosition)
                    } else {
                        (binding.listFourth.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            tabPosition,
                            300
                        )
                    }
                    // Only a click on a filter after the first, with auto-select off, sets
                    // isScrolling and expands the app bar without animation.
                    if (isFromClick && isAutoSelect.not() && tabPosition > 0) {
                        isScrolling = true
                        binding.appBar.setExpanded(true, false)
                    }
                    // filterItems.get throws when the stored filter position is past the end of
                    // the list; the catch below records it.
                    trackSubtabChanged(
                        filterItems.get(tabPosition).name ?: "",
                        tabKey,
                        "organic"
                    )
                } else {
                    // For an unknown key only clicks do anything: they reset the strip to the
                    // first filter and log only if that filter has an id.
                    if (isFromClick) {
                        binding.listFourth.scrollToPosition(0)
                        filterAdapter?.changeTheSelection(0)
                        filterItems.get(0).id?.let {
                            trackSubtabChanged(
                                filterItems.get(0).name ?: "",
                                it,
                                "organic"
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * putAll runs last, so keys in the passed bundle override the defaults; for example, a
     * caller's own "parent" replaces "service_form_suggest".
     */
    fun trackEvent(bundle: Bundle, eventName: String) {
        val defaultBundle = Bundle().apply {
            putString("screen_name", screenName)
            putString("screen_key", screenKey)
            putString("parent", "service_form_suggest")
            putString("query_params", queryParams)
            putAll(bundle)
        }
        (chatClient as AnalyticsTracker).logEvent(eventName, defaultBundle)
    }

    /**
     * Logs "subtab_changed" with the same screen name, key and query fields that trackEvent uses.
     */
    fun trackSubtabChanged(subtabName: String, subtabId: String, parent: String) {
        val bundle = Bundle().apply {
            putString("screen_name", screenName)
            putString("screen_key", screenKey)
            putString("subtab_name", subtabName)
            putString("subtab_id", subtabId)
            putString("parent", parent)
            putString("query_params", queryParams)
        }
        (chatClient as AnalyticsTracker).logEvent("subtab_changed", bundle)
    }

    /**
     * Only the first item with isFilterItem true is used, and its items!! throws if null. If no
     * item qualifies, the previous filterItems is returned and the other fields stay unchanged.
     * For example, [banner, filter(items=[a, b selected], gridSize=3)] sets filterItems to [a, b],
     * selectedFilterId to "b", filterIndex to 1 and gridSize to 3.
     */
    fun applyFilterItems(items: ArrayList<ResponseGeneralData>): ArrayList<ResponseGeneralData> {
        var selectedSubTab = ""
        for (i in items.indices) {
            if (items[i].isFilterItem != null && items[i].isFilterItem!!) {
                this.filterItems = items[i].items!!
                binding.titleText.setText(items[i].heading ?: "")
                if (filterItems.size > 0) {
                    filterItems.forEach {
                        if (it.isSelected ?: false) {
                            // If several items are flagged, the last one wins; id!! throws on a
                            // flagged item without an id.
                            selectedSubTab = it.id!!
                        }
                    }
                }
                selectedFilterId = selectedSubTab
                filterIndex = i
                if (items[i].gridSize != null) {
                    gridSize = items[i].gridSize!!
                }
                if (items[i].isNewUx != null) {
                    newUx = items[i].isNewUx!!
                }
                break
            }
        }
        return this.filterItems
    }

    /**
     * isScrolling is set on every call, which makes selectSubtab do nothing until the flag is
     * cleared.
     */
    fun selectTab(tabKey: String, isFromClick: Boolean, isFromScroll: Boolean) {
        isScrolling = true
        if (isFromClick.not() && isAutoSelect.not()) {
            // Collapses the app bar with animation only for selections that are neither clicks nor
            // auto-selects.
            binding.appBar.setExpanded(false, true)
        }
        if (tabPositions.containsKey(tabKey)) {
            val tabTitle = tabPositions[tabKey]
            if (tabTitle != null) {
                scrollToPosition(tabTitle.sectionPosition, isFromClick)
            }
        } else {
            // An unknown key smooth-scrolls the list back to the top.
            scrollToPosition(0, false)
        }
    }

    /**
     * eventsData!! throws unless eventsData was set before this call.
     */
    fun setupRecyclerView(items: ArrayList<ResponseGeneralData>) {
        val adapter = GeneralMainAdapter(
            items,
            screenKey,
            false,
            false,
            "",
            "",
            0,
            true,
            false,
            false,
            true,
            eventsData!!,
            this,
            preferenceManager,
            false,
            this,
            "",
            supportFragmentManager,
            null,
            null,
            className = "SelroTraDetailActivity"
        )
        val layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
        binding.listFirst.adapter = adapter
        binding.listFirst.layoutManager = layoutManager
        binding.listFirst.itemAnimator = DefaultItemAnimator()
        binding.listFirst.setHasFixedSize(true)
        // The listener is given the same item list and adapter that the list shows.
        binding.listFirst.addOnScrollListener(
            CategoryScrollListener(layoutManager, this, items, adapter, 0)
        )
    }

    // A click jumps straight to the section, otherwise the list scrolls smoothly
    fun scrollToPosition(position: Int, isFromClick: Boolean) {
        val smoothScroller =
            ConfigurableSmoothScroller(this, 12)
        if (isFromClick) {
            (binding.listFirst.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        } else {
            smoothScroller.targetPosition = position
            binding.listFirst.layoutManager?.startSmoothScroll(smoothScroller)
        }
        // The runnable is posted three seconds after either kind of scroll, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            SmartCategoryActionRunnable(this, 0),
            3000L
        )
    }

    /**
     * Does nothing: tab position reports from the interface are ignored.
     */
    override fun getTabPos(position: Int, tabKey: String) {
    }

    /**
     * Does nothing: geo popup requests are ignored by this screen.
     */
    override fun loadGeoPopUp(searchIndex: Int, locId: Int, isFromGeoPopUp: Boolean) {

    }

    companion object {
        const val INITIAL_TAB_POS = 0
    }

    // Deepest last-visible card seen; ImpressionScrollListener raises it on each idle scroll.
    var lastVisibleCard = -1
}

/*
 * Shows one category's detail screen. It reads the tab key and query string from the launching
 * intent and asks SelroTraViewModel for the section list. On success it swaps the loader list
 * (secondRecycler) for the app bar and the main list (firstRecycler) built by setupCategoryList.
 * tabPositions is filled from the loaded sections; it maps each section id to its index in the
 * main list and to a filter index, and every scroll helper resolves keys through it. When the main
 * list comes to rest, onTabSelected picks a subtab, while EventBus events and the app bar offset
 * listener drive programmatic scrolls; isScrollPending and isAppBarExpanded keep these two paths
 * from fighting, so a scroll asked for while the app bar is collapsed is replayed after it fully
 * expands.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.selrotra.ConfigurableSmoothScroller

import app.glide.BaseMyloActivity
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.payload.NameHolder
import app.payload.NamePair
import app.payload.NavigationArgs
import app.payload.StatusHolder
import app.payload.TextFlagPair
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivitySmartCategoryDetailNewBinding
import app.databinding.ActivitySmartCategoriesDetailBinding
import app.suspend.CollectionUtils

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.Resource
import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback
import `in`.landeno.pregnancy.baby.app.ui.activity.CallMainActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.Constants
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelroTraDetailActivityNew : BaseMyloActivity(), GeoPopupLoader,
    TabPositionListener {
    lateinit var serviceFormData: ServiceFormData
    var mainAdapter: GeneralMainAdapter? = null
    lateinit var binding: ActivitySmartCategoryDetailNewBinding
    var isActive = false
    var isFirstLoad = false
    var filterAdapter: SmartCategoryFilterAdapter? = null
    var currentTabIndex = -1
    var lastTabIndex = -1
    var lastQuery = ""
    var categoryItems: ArrayList<ResponseGeneralData> = ArrayList()
    var eventsData: EventsData? = null
    var isInitialLoadPending: Boolean = false
    /**
     * Keyed by section id; each value holds the section's index in firstRecycler (sectionPosition)
     * and its index in the filter list (filterPosition). Entries are overwritten but never
     * removed, so with section ids a, b, a the key a ends up pointing at section 2.
     */
    val tabPositions: HashMap<String?, TermIdPosition2?> = HashMap<String?, TermIdPosition2?>()
    var tabKey = ""
    var queryParams = ""
    /**
     * While true, onTabSelected ignores scroll-driven selections; the app bar offset listener
     * clears it and replays the scroll once the offset reaches 0.
     */
    var isScrollPending: Boolean = false
    var scrollTargetPosition: Int = -1
    var screenName = ""
    val selectedCategoryId = ArrayList<String>()
    private var previousScreenName: String = ""
    /**
     * True only while the app bar offset is exactly 0, as reported by the offset listener set up
     * in onCreate.
     */
    var isAppBarExpanded: Boolean = false
    val viewModel: SelroTraViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.activity_smart_category_detail_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.disposable = this
        // The cast only holds while dataBinding is the binding of the layout returned by
        // getLayoutId.
        binding = dataBinding as ActivitySmartCategoryDetailNewBinding
        if (intent != null && intent.extras != null) {
            // Missing extras leave tabKey, queryParams and previousScreenName as empty strings.
            tabKey = intent.extras!!.getString("tabKey", "")
            queryParams = intent.extras!!.getString("queryParam", "")
            previousScreenName = intent.extras!!.getString("previousScreen", "")
        }
        setupLoaderRecycler(binding.secondRecycler)
        if(previousScreenName.isNotEmpty()){
            // A previous screen name replaces any queryParam extra; with previousScreen home and
            // tabKey baby the result is s=home&m=categories&cm=baby.
            queryParams = "s="+previousScreenName+"&m=categories&cm="+tabKey
        }
        // Analytics failures are only recorded to Crashlytics, so they never stop the screen from
        // loading.
        try {
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, tabKey)
            params.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "138")
            if (chatClient != null) {
                chatClient!!.logEvent("view_item_list", params)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Every emission is handled here, and any status other than SUCCESS shows a toast and
        // closes the screen.
        viewModel.fetchSubTabData(tabKey, queryParams).observe(this) { result: Resource<List<ResponseGeneralData>> ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    binding.secondRecycler.visibility = View.GONE
                    binding.appBar.visibility = View.VISIBLE
                    binding.firstRecycler.visibility = View.VISIBLE
                    val dataList: List<ResponseGeneralData>? =
                        result.data?.let { it1 -> java.util.ArrayList(it1) }
                    binding.progressBar.visibility = View.GONE
                    if (dataList != null) {
                        // The adapter needs the events data, so it is set before the list is built
                        eventsData = result.data?.get(0)?.list?.get(0)?.eventsData
                            ?: EventsData(
                                tabKey,
                                tabKey,
                                "",
                                0,
                                queryParams
                            )
                        // Clearing first keeps a repeated SUCCESS emission from appending the same
                        // sections twice.
                        categoryItems.clear()
                        selectedCategoryId.clear()
                        categoryItems.addAll(dataList)
                        // Every entry built here uses filterPosition 0, with sectionPosition equal
                        // to the section's index in the list; sections with a null id get no entry
                        // and cannot be reached by key.
                        for (i in categoryItems.indices) {
                            val id = categoryItems.get(i).id
                            if (id != null) {
                                tabPositions[id] = TermIdPosition2(tabName = id, filterPosition = 0, sectionPosition = i)
                            }
                        }
                        setupCategoryList(categoryItems)
                    } else {
                        showToast(getString(R.string.somethingWentWrong))
                        finish()
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    // A DNS lookup failure is shown as lost connectivity; every other error
                    // message gets the generic toast.
                    if(result.message?.contains("Unable to resolve host") == true){
                        showToast(getString(R.string.connectionLost))
                    }else {
                        showToast(getString(R.string.somethingWentWrong))
                    }
                    finish()

                }
                else -> {
                    binding.progressBar.visibility = View.GONE
                    showToast(getString(R.string.somethingWentWrong))
                    finish()
                }
            }
        }

        binding.collapsingAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // If the AppBarLayout is fully expanded (verticalOffset == 0)
            if (verticalOffset == 0) {
                isAppBarExpanded = true

                // Handle deferred scroll operations
                if (isScrollPending) {
                    isScrollPending = false
                    // The 300 ms delay lets the expansion settle. The replay passes deferScroll
                    // false, so the pending flag stays cleared, and it targets the activity's own
                    // tabKey field rather than the key of the original request.
                    binding.secondRecycler.postDelayed({
                        scrollToTabKey(tabKey, false, false)
                    }, 300)
                }
            } else {
                isAppBarExpanded = false
            }
        })
        binding.avatarImage.setOnClickListener(View.OnClickListener { view: View? ->

            onBackPressed()
        })

        binding.coverImage.setOnClickListener(View.OnClickListener { view: View? ->
            // Opens the cart screen
            val cartItemsActivityIntent = Intent(this, CallMainActivity::class.java)
            cartItemsActivityIntent.putExtra(
                Constants.DUMMY_FRAGMENT, ActivitySmartCategoriesDetailBinding.CART_FRAGMENT
            )
            startActivity(cartItemsActivityIntent)
        })


    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = this.getCurrentActivity()
        // Glide's memory cache is cleared only when the activity is really finishing, not when it
        // is destroyed for a configuration change.
        if (activity != null && activity.isFinishing) {
            Glide.get(this).clearMemory()
            Glide.get(this.getCurrentActivity()).clearMemory()
        }
    }

    // Logs a subtab change
    fun trackSubTabChanged(subtabName: String?, subtabId: String?, subTabParent: String?) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_key", tabKey)
        bundle.putString("subtab_name", subtabName)
        bundle.putString("subtab_id", subtabId)
        bundle.putString("parent", subTabParent)
        bundle.putString("query_params", queryParams)

        chatClient.logEvent("subtab_changed", bundle)
    }



    /**
     * Builds the main list adapter from the loaded sections and attaches the idle-scroll listener
     * that keeps the subtab selection in step with the section in view.
     */
    fun setupCategoryList(dataList: ArrayList<ResponseGeneralData>) {
        // Stays -1 when no item is a filter item, which makes every resting position count as past
        // the filter row.
        var lastImageIndex = -1

        // Marks the first filter item as the smart categories row
        for (i in dataList.indices) {
            if (dataList.get(i).isFilterItem == true) {
                dataList.get(i).itemType = "SMART_CATEGORIES_NEW"
                lastImageIndex = i
                break
            }
        }
        mainAdapter = GeneralMainAdapter(
            dataList,
            tabKey,
            false,
            false,
            "",
            "",
            0,
            true,
            false,
            true,
            true,
            eventsData!!,
            this@SelroTraDetailActivityNew,
            preferenceManager,
            false,
            this@SelroTraDetailActivityNew,
            "",
            supportFragmentManager,
            null,
            null,
            className = "SelroTraDetailActivityNew"
        )

        // Setup main category list
        val layoutManager1 = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
        binding.firstRecycler.adapter = mainAdapter
        binding.firstRecycler.layoutManager = layoutManager1
        binding.firstRecycler.itemAnimator = DefaultItemAnimator()
        binding.firstRecycler.setHasFixedSize(true)

        binding.firstRecycler.smoothScrollBy(0, 2)
        HomeCardUtils.scrollToTopDelayed(binding.firstRecycler)
        // Selects the subtab of the section the list has come to rest on
        binding.firstRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisible = layoutManager1.findFirstVisibleItemPosition()
                    // findFirstVisibleItemPosition returns -1 (NO_POSITION) on an empty list,
                    // which this range check skips.
                    if (firstVisible >= 0 && firstVisible < dataList.size) {
                        val sectionId = dataList.get(firstVisible).id
                        if (sectionId != null) {
                            // With the filter row at index 1, coming to rest on index 3 passes
                            // changeSelection true, while resting on index 0 or 1 passes false.
                            onTabSelected(sectionId, firstVisible > lastImageIndex)
                        }
                    }
                }
            }
        })
    }


    /**
     * Shows a bottom sheet with service form data.
     *
     * This method initializes the service form and displays it in a bottom sheet dialog.
     */
    fun showServiceFormPopup(value: String, previousScreenName: String) {
        // An empty value reuses serviceFormData from an earlier call; if none was ever parsed,
        // reading the lateinit property throws. The form id and the fixed service type 0 go to
        // CollectionUtils.newInstance.
        val serviceType = "0"
        if (value.isNotEmpty()) {
            val type: Type = object : TypeToken<ServiceFormData?>() {}.type
            serviceFormData = Gson().fromJson(value, type)
        }
        val dialog: DialogFragment =
            CollectionUtils.newInstance(serviceFormData.form!!.id.toString(), serviceFormData, serviceType)
        dialog.show(supportFragmentManager, "callbackbottomsheet")

        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_key", tabKey)
        bundle.putString("parent", "service_form_suggest")
        bundle.putString("query_params", queryParams)
        // The popup view is logged only after the dialog has been shown, always with parent
        // service_form_suggest.
        chatClient.logEvent("viewed_popup", bundle)
    }


    override fun onPause() {
        super.onPause()
        // The call is skipped while mainAdapter is still null, that is, before the first
        // successful load.
        mainAdapter?.pauseResources()
    }

    override fun onResume() {
        super.onResume()
        // The cart value is fetched on every resume and again on each enabled cart update event.
        refreshCartValue()
    }


    /**
     * Opens the deep link of a card the user clicked in the category content
     * and logs the click.
     */
    fun openDeeplink(deeplinkType : Int, deeplinkValue : String, sourceType : String, extras: Bundle) {
        try {
            val data = ResponseListHomeBannerCardsDetails()
            data.deeplink = deeplinkType.toString()
            data.deeplink_value = deeplinkValue
            // The source type is appended as sm; with queryParams s=home&m=categories&cm=baby and
            // source banner this gives s=home&m=categories&cm=baby&sm=banner.
            data.deeplinkExtraValue =
                "$queryParams&sm=$sourceType"
            data.isFromCategory = true
            val intent = DeeplinkHandler(this).getDeeplinkIntent(data)
            // A null intent starts nothing, but the click is still logged. Any exception skips the
            // log and is recorded to Crashlytics.
            if (intent != null) {
                startActivity(intent)
            }
            chatClient.logEvent("clicked_card_in_general_screen", extras)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    private fun refreshCartValue() {
        try {
            // Failures are recorded and tracked as error_getCartValue instead of being rethrown.
            sessionTracker.getCartValue(MultiCallback(this, 8))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            chatClient.trackSimpleEvent("error_getCartValue")
        }
    }

    @Subscribe
    fun cartUpdate(updateHomeCartData: TextFlagPair) {
        // Only events with enabled set trigger a refresh.
        if (updateHomeCartData.enabled) {
            refreshCartValue()
        }
    }

    /**
     * Required by GeoPopupLoader; does nothing on this screen.
     */
    override fun loadGeoPopUp(
        geoPopUpWtoFrom: Int,
        geoPopUpWtoTo: Int,
        geoPopUpWtoBlockType: Boolean
    ) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenDeeplinkEvent(event: NavigationArgs) {
        // The event fields map by position: tabIndex is the deeplink type, title the value, url
        // the source type. A null title, url or extras throws here, outside openDeeplink's try
        // block.
        openDeeplink(event.tabIndex, event.title!!, event.url!!, event.extras!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFireSubTabChangeEvent(event: NamePair) {
        // Subtab clicks are logged with parent click, unlike the organic parent used for changes
        // driven by scrolling.
        trackSubTabChanged(event.first, event.second, "click")
    }

    /**
     * Required by TabPositionListener; does nothing on this screen.
     */
    override fun getTabPos(position: Int, tabKey: String) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollTabEvent(event: NameHolder) {
        // Only moves the filter strip; the main list does not scroll.
        smoothScrollToTab(event.name!!)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToPositionEvent(event: StatusHolder) {
        // Passes isSmoothScroll true, which makes scrollToPosition jump straight to the section,
        // and never defers.
        scrollToTabKey(event.status, true, false)
    }

    /**
     * deferScroll is stored as isScrollPending before anything else, so onTabSelected ignores
     * selections until the offset listener next reports offset 0. An unknown key falls back to
     * position 0 with an animated scroll, and a key mapped to null does not scroll at all.
     */
    fun scrollToTabKey(tabKey: String, isSmoothScroll: Boolean, deferScroll: Boolean) {
        // Store the scroll request for later
        isScrollPending = deferScroll

        // Check if AppBarLayout is currently expanded
        val isAppBarCompletelyExpanded = isAppBarExpanded

        // If not expanded and we should expand it first
        if (!isSmoothScroll && !isAppBarCompletelyExpanded) {
            // Expand the app bar
            binding.collapsingAppBar.setExpanded(false, true)
        }


        // Scroll to the section of the tab
        if (tabPositions.containsKey(tabKey)) {
            val termIdPosition = tabPositions[tabKey]
            if (termIdPosition != null) {
                scrollToPosition(termIdPosition.sectionPosition, isSmoothScroll)
            }
        } else {
            // If tab key not found, scroll to top
            scrollToPosition(0, false)
        }
    }

    private fun scrollToPosition(
        position: Int,
        isSmoothScroll: Boolean
    ) {
        // isSmoothScroll true jumps straight to the position with offset 0; false animates there
        // with this scroller. The cast throws unless firstRecycler's layout manager is a
        // LinearLayoutManager.
        val smoothScroller: RecyclerView.SmoothScroller = ConfigurableSmoothScroller(this, 13)
        if (isSmoothScroll) {
            val layoutManager2: RecyclerView.LayoutManager? = binding.firstRecycler.layoutManager
            (layoutManager2 as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        } else {
            smoothScroller.targetPosition = position
            val layoutManager2: RecyclerView.LayoutManager? = binding.firstRecycler.layoutManager
            layoutManager2?.startSmoothScroll(smoothScroller)
        }
        // Each call schedules, on the main thread, a reset of isInitialLoadPending three seconds
        // later, whichever kind of scroll was used.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isInitialLoadPending) {
                isInitialLoadPending = false
            }
        }, 3000)
    }

    /**
     * Syncs the filter strip to the section with the given key and logs an organic subtab change.
     * changeSelection allows the app bar to be expanded, or the strip reset to the first filter
     * when the key is unknown.
     */
    fun onTabSelected(tabKey: String, changeSelection: Boolean) {
        try {
            // Returning here keeps a deferred scroll that is waiting for the app bar from being
            // overridden by the selection.
            if (isScrollPending) return
            if (tabPositions.containsKey(tabKey) && filterAdapter != null) {
                val termIdPosition = tabPositions[tabKey]

                val filterPosition = if (termIdPosition != null) termIdPosition.filterPosition else 0

                // Scroll to the filter position
                filterAdapter?.changeTheSelection(filterPosition)
                // Position 0 scrolls plainly; any other position is placed 300 px from the start
                // of the filter strip.
                if (filterPosition == 0) {
                    binding.thirdRecycler.scrollToPosition(filterPosition)
                } else {
                    (binding.thirdRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        filterPosition,
                        300
                    )
                }
                // If app bar is not expanded and we need to expand it for non-first items
                if (changeSelection) {
                    // Expanding without animation lets the offset listener see offset 0 and replay
                    // the scroll to tabKey.
                    if (!isAppBarExpanded && filterPosition > 0) {
                        // Flag a scroll is pending once the app bar expands
                        isScrollPending = true
                        // Expand the app bar
                        binding.collapsingAppBar.setExpanded(true, false)
                    }
                }
                // The name is read from categoryItems at the filter index, so filterPosition must
                // also be a valid section index.
                val selCatId = categoryItems.get(filterPosition).name
                trackSubTabChanged(selCatId?:"", tabKey, "organic")
            } else {
                // If tab key not found, scroll to top
                if (changeSelection) {
                    // Runs when the key is unknown or filterAdapter is null. An empty
                    // categoryItems throws here, and the catch below records it.
                    binding.thirdRecycler.scrollToPosition(0)
                    filterAdapter?.changeTheSelection(0)
                    val firstId = categoryItems.get(0).id
                    if (firstId != null) {
                        val selCatId = categoryItems.get(0).name
                        trackSubTabChanged(selCatId?:"", firstId, "organic")
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Helper method to scroll the filter list to a specific tab key
     */
    fun smoothScrollToTab(tabKey: String) {
        // Unknown keys and keys mapped to null leave the filter strip where it is.
        if (tabPositions.containsKey(tabKey)) {
            val termIdPosition = tabPositions[tabKey]
            if (termIdPosition != null) {
                (binding.thirdRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    termIdPosition.filterPosition,
                    300
                )
            }
        }
    }


    fun trackEvent(bundle: Bundle, eventName: String) {
        val mBundle = Bundle()
        mBundle.putString("screen_name", screenName)
        mBundle.putString("screen_key", tabKey)
        mBundle.putString("parent", "service_form_suggest")
        mBundle.putString("query_params", queryParams)
        // The caller's bundle is added last, so its keys replace the defaults; for example, a
        // parent value in it overrides service_form_suggest.
        mBundle.putAll(bundle)

        chatClient.logEvent(eventName, mBundle)
    }
}

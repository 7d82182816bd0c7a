/*
 * Binds one general section as a horizontal strip of offer filters. bindView loads the optional
 * background image, takes the first item's id, and builds a GeneralOfferFilterAdapter with that id
 * and the category id, passing this holder as the adapter's DataListener. It also attaches an
 * OfferImpressionScrollListener for the bound data. Ranges the adapter reports through setData are
 * sent on to the ProgressDataListener given by setListener. bindView must run before scroll,
 * because scroll reads the saved filter selection from the preferences object stored there.
 * onDestroyed clears the adapter, the listener, the preferences and the scroll listener.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.DataListener
import app.callbacks8.ProgressDataListener
import app.databinding.ItemAllNewGeneralCategoryBinding
import extensions.loadImageAny
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FilterCategoryGeneral
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralOfferFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil

class GeneralCategoryNewViewHolder(var binding: ItemAllNewGeneralCategoryBinding) : BaseViewHolder(binding.root), DestroyListener,
    DataListener {

    private var adapter: GeneralOfferFilterAdapter? = null
    private var categoryId: Int = 0
    private var limit: Int = 0
    private var skip: Int = 0
    private var itemId: Int = 0
    var lastVisibleCard = -1
    private var scrollListener1: RecyclerView.OnScrollListener? = null

    private var offerId: Int = 0

    private var listener: ProgressDataListener? = null
    fun bindView(
        data: ResponseGeneralData,
        screenName: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        sendEvents: Boolean,
        eventsData: EventsData,
        sectionName: String,
        categoryId: Int,
        sectionId: String,
        shouldScrollToTop: Boolean,
    ) {
        // Stored before scroll() can run further down, since scroll dereferences this field with
        // !! and throws if it is still null.
        this.sharedPreferencesUtil = sharedPreferencesUtil
        if (data.sectionBgImage?.isNotEmpty() == true) {
            binding.imageView.loadImageAny(data.sectionBgImage)
        }
        // With no items, or a first item without an id, itemId is 0.
        val firstItemId = data.items?.firstOrNull()?.id
        // Reset on every bind because a recycled holder would otherwise keep the previous
        // section's id.
        itemId = 0
        if (firstItemId != null) {
            itemId = firstItemId.toInt()
        }

        val itemList: ArrayList<FilterCategoryGeneral>? = data.offerFilters
        adapter = GeneralOfferFilterAdapter(
            itemList,
            firebaseAnalyticsUtil,
            sharedPreferencesUtil,
            "general",
            this,
            itemId,
            categoryId
        )
        binding.itemRecycler.adapter = adapter

        val layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
        binding.itemRecycler.layoutManager = layoutManager
        if (shouldScrollToTop) {
            scroll()
        }

        // Removes the listener from an earlier bind first, so that rebinding a recycled holder
        // leaves exactly one impression listener on the strip.
        scrollListener1?.let { binding.itemRecycler.removeOnScrollListener(it) }
        scrollListener1 = OfferImpressionScrollListener(
            layoutManager = layoutManager,
            holder = this,
            data = data,
            adapterRef = adapter!!,
            events = eventsData,
            visibleFlag = sendEvents
        )
        binding.itemRecycler.addOnScrollListener(scrollListener1!!)

    }

    fun newScroll(categoryId: Int) {
        // The argument is used as an adapter position in the strip, not looked up as an id.
        binding.itemRecycler.scrollToPosition(categoryId)
    }

    fun resetAdapter() {
    }

    /**
     * Puts the saved filter index 300 px from the start edge. It throws if bindView has not stored
     * preferences or if they are not an AppPreferences.
     */
    fun scroll() {
        (binding.itemRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            (sharedPreferencesUtil!! as AppPreferences).getFilterSelection(),
            300
        )
    }

    fun scrollImp() {
        // Two scrolls of -2 move the strip 4 px back in total.
        binding.itemRecycler?.scrollBy(-2, 0)
        binding.itemRecycler?.scrollBy(-2, 0)
    }

    override fun setData(start1: Int, end: Int) {
        // Adds skip and a page size of 20 to the visible range and itemId. If setListener has not
        // been called, nothing happens.
        listener?.setData(skip, 20, start1, end, itemId)
    }

    fun setListener(dataSetListener: ProgressDataListener) {
        listener = dataSetListener
    }

    /**
     * Detaching the adapter and the scroll listener lets the strip drop its references to this
     * holder and its data.
     */
    override fun onDestroyed() {
        adapter = null
        listener = null
        sharedPreferencesUtil = null
        binding.itemRecycler.adapter = null

        if (scrollListener1 != null) {
            binding.itemRecycler.removeOnScrollListener(scrollListener1!!)
        }
        scrollListener1 = null

    }

    fun setRecyclerPool(sharedViewPool: androidx.recyclerview.widget.RecyclerView.RecycledViewPool) {
        // Sharing the pool lets strips in different holders reuse one another's item views.
        // Turning off nested scrolling keeps the strip's scrolling from being passed on to the
        // parent list.
        binding.itemRecycler.setRecycledViewPool(sharedViewPool); binding.itemRecycler.setNestedScrollingEnabled(false); binding.itemRecycler.setHasFixedSize(true)
    }

    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }

    /**
     * Null until bindView runs and again after onDestroyed.
     */
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var arrayList: ArrayList<String> = ArrayList()

}

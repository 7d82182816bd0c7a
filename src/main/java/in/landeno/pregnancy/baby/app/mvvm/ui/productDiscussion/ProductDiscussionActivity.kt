/*
 * Shows the paged discussion list for one product in a recycler view and lets the user re-sort it
 * from a bottom sheet. onCreate copies the launch extras into the view model and then observes
 * three sources. The first loadDiscussions result creates the adapter with its header data, and
 * later discussionList pages and commentsLiveData items are appended to that adapter. A tap on the
 * adapter's filter header calls showFilters here. Picking an option runs selectFilter, which
 * resets the view model's page and sort key, reloads and clears the adapter. The filters list
 * object is shared with the adapter, so selection flags changed here are what its header binds.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.BaseMyloActivity
import app.databinding.ActivityProductDiscussionBinding
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion.ProductDiscussionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.filter.FiltersListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.filters.ProductDiscussionFilters
import app.dates.CommonUtils

@AndroidEntryPoint
class ProductDiscussionActivity : BaseMyloActivity(), FiltersListener {
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Counts the pages received; it goes up by one on each non-null discussionList emission.
     */
    private var pageNumber = 0
    private var eventId = 0
    private var isFiltering: Boolean = false
    private var isFromCategory: Boolean = false
    private var isRewardFaq: Boolean = false
    private lateinit var binding: ActivityProductDiscussionBinding
    lateinit var rvDiscussion: RecyclerView
    private val viewModel: ProductDiscussionViewModel by viewModels()
    private var adapter: ProductDiscussionAdapter? = null
    private val filters = ArrayList<ProductDiscussionFilters>()
    /**
     * Cleared when a page reports isLastPage, and set again whenever a new filter is chosen.
     */
    private var shouldReload = true
    /**
     * Defaults to "1" when no product_id extra is given; it must parse as an integer in onCreate.
     */
    private var productId = "1"
    private var queryParams = ""

    override fun getLayoutId() = R.layout.activity_product_discussion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = dataBinding as ActivityProductDiscussionBinding
        intent.extras?.let {
            productId = it.getString("product_id", "1")
            queryParams = it.getString("query_params", "")
            isFromCategory = it.getBoolean("is_from_category", false)
            isRewardFaq = it.getBoolean("is_reward_faq", false)
            eventId = it.getInt("event_id", 0)
            // A missing or empty query_params extra falls back to deeplink_value, and analytics
            // events report whichever value ends up here.
            if (queryParams == "") {
                queryParams = it.getString("deeplink_value", "")
            }
        }
        // toInt throws NumberFormatException if the extra is not a decimal integer.
        viewModel.productId = productId.toInt()

        binding.iconImage.setOnClickListener { onBackPressed() }

        rvDiscussion = binding.itemList
        setupLoaderRecycler(rvDiscussion)
        layoutManager = LinearLayoutManager(this)
        rvDiscussion.layoutManager = layoutManager
        rvDiscussion.setHasFixedSize(true)

        // Exactly three options in this order, with Most Helpful selected at the start;
        // showFilters and selectFilter index them as 0, 1 and 2.
        filters.add(ProductDiscussionFilters("Most Helpful", 1, true))
        filters.add(ProductDiscussionFilters("Recently Added", 2, false))
        filters.add(ProductDiscussionFilters("Most Comment", 3, false))

        // Until the adapter exists, the safe call drops the page's content, but pageNumber and
        // shouldReload are still updated.
        viewModel.discussionList.observe(this) { discussionData ->
            discussionData?.let {
                adapter?.addItems(it.content)
                isFiltering = false
                ++pageNumber
                if (it.isLastPage) {
                    shouldReload = false
                }
            }
        }

        viewModel.commentsLiveData.observe(this) {
            adapter?.addItems(it)
        }

        // The adapter is created only here, from the header response, and starts with an empty
        // list; if loadDiscussions returns null, nothing is observed and no adapter is created.
        viewModel.loadDiscussions(eventId, isFromCategory, isRewardFaq)?.observe(this) { pdpDiscussionResponse ->
            pdpDiscussionResponse?.let {
                adapter = ProductDiscussionAdapter(
                        ArrayList(0),
                        filters, it
                )
                adapter!!.addFilters(filters)
                adapter!!.setFiltersListener(this)
                rvDiscussion.adapter = adapter
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showFilters() {
        val mBottomSheetDialog = BottomSheetDialog(
                this, R.style.BottomSheetStyle
        )
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_payment_review_filters, null)
        val option1 = sheetView.findViewById<TextView>(R.id.tvOption1)
        val option2 = sheetView.findViewById<TextView>(R.id.tvOption2)
        val option3 = sheetView.findViewById<TextView>(R.id.tvOption3)
        val close: ImageView = sheetView.findViewById(R.id.ivBottomPopupDissmiss)

        option1.text = filters[0].name
        option2.text = filters[1].name
        option3.text = filters[2].name

        // Only the selected option gets the shaded background; the others keep the layout's
        // default.
        filters.forEachIndexed { index, item ->
            if (item.selected) {
                when (index) {
                    0 -> {
                        option1.setBackgroundColor(
                                ContextCompat.getColor(
                                        this,
                                        R.color.actualBlack_08
                                )
                        )
                    }
                    1 -> {
                        option2.setBackgroundColor(
                                ContextCompat.getColor(
                                        this,
                                        R.color.actualBlack_08
                                )
                        )
                    }
                    2 -> {
                        option3.setBackgroundColor(
                                ContextCompat.getColor(
                                        this,
                                        R.color.actualBlack_08
                                )
                        )
                    }
                }
            }
        }

        // Closing with the dismiss icon leaves the current sort untouched; each option below
        // applies its own index and then closes the sheet.
        close.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }

        option1.setOnClickListener {
            selectFilter(0)
            mBottomSheetDialog.dismiss()
        }

        option2.setOnClickListener {
            selectFilter(1)
            mBottomSheetDialog.dismiss()
        }

        option3.setOnClickListener {
            selectFilter(2)
            mBottomSheetDialog.dismiss()
        }

        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.show()
    }

    /**
     * Reached only from the sheet opened through the adapter's header, so the adapter is already
     * set when the !! runs. The adapter gets the same list back, so its header shows the new
     * selection when the next addItems refreshes the view.
     */
    private fun selectFilter(position: Int) {
        setupLoaderRecycler(rvDiscussion)
        shouldReload = true
        isFiltering = false
        // Restart loading from the first page with the chosen sort key
        viewModel.page = 0
        viewModel.sortKey = filters[position].key
        viewModel.loadDiscussions(eventId, isFromCategory, isRewardFaq)
        adapter!!.clearData()
        // Single selection: every flag is reset before the chosen one is set.
        filters.forEach {
            it.selected = false
        }
        filters[position].selected = true
        adapter!!.addFilters(filters)
    }

    /**
     * Wraps the chosen option name as option_clicked and sends it through logAnalyticsEvent.
     */
    fun logOptionClicked(selectedName: String, trackerType: String?) {
        val bundle = Bundle()
        bundle.putString("option_clicked", selectedName)
        logAnalyticsEvent(trackerType, bundle)
    }

    /**
     * Builds the event from the trimmed query params, adds ad_params only when filterAdParams
     * returns text, and copies the caller's keys in last so they replace keys with the same name.
     * The event is sent as discussed_in_community with the given tracker.
     */
    fun logAnalyticsEvent(tracker: String?, bundle: Bundle) {
        var bundle2 = Bundle()
        bundle2.putAll(bundle)
        val deeplinkValue = queryParams
        val trackerBundle = Bundle()
        trackerBundle.putString("query_params", CommonUtils.trimQueryParams(deeplinkValue, true))
        val adParams = CommonUtils.filterAdParams(deeplinkValue)
        if (adParams.length > 0) {
            trackerBundle.putString("ad_params", adParams)
        }
        trackerBundle.putAll(bundle2)
        CommonUtils.sendAnalyticsEvent(
                this,
                chatClient,
                preferenceManager,
                "discussed_in_community",
                tracker,
                trackerBundle
        )
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

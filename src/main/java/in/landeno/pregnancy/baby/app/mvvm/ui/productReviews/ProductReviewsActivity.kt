/*
 * Shows a product's rating summary and a paged list of its reviews, with a row of star-rating
 * filters and a bottom sheet of sort options. The view model's fetchReviews returns one shared
 * LiveData, and the single observer set up in onCreate receives every response from it.
 * isFirstLoad decides whether a response rebuilds the header and review adapter or is appended as
 * the next page. Scrolling near the end asks for the next page. Choosing a filter or sort option
 * resets paging and sets isFirstLoad again before fetching. Analytics events from this screen add
 * product pricing and deeplink parameters to their payloads.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.BaseMyloActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityProductReviewsBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPAnalyticsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.filters.ProductDiscussionFilters
import `in`.landeno.pregnancy.baby.app.mvvm.models.filters.ProductRatingFilters
import reviewfilter.FilterListener
import androidx.core.content.ContextCompat
import app.dates.CommonUtils

@AndroidEntryPoint
class ProductReviewsActivity : BaseMyloActivity(), FilterListener {

    private lateinit var binding: ActivityProductReviewsBinding
    private val viewModel: ProductReviewsViewModel by viewModels()
    /**
     * True until a response has built the header and adapter; filter and sort changes set it back
     * so the next response starts the list over instead of appending.
     */
    private var isFirstLoad = true
    /**
     * Kept as text and parsed in onCreate, so "1" is also the id used when the intent has no
     * extras.
     */
    private var productId = "1"
    private lateinit var rvReviews: RecyclerView
    private var reviewAdapter: ProductReviewAdapter? = null
    val discussionFilters = ArrayList<ProductDiscussionFilters>()
    val otherFilters = ArrayList<ProductRatingFilters>()
    /**
     * Source of the query and ad parameters attached to every analytics event.
     */
    private var deeplinkValue = ""
    /**
     * Total number of reviews reported by the first response; paging stops once the adapter holds
     * this many items.
     */
    private var totalCount = 0
    /**
     * Set when a next-page request goes out and cleared when its response is appended, so scroll
     * callbacks in between don't ask for more pages.
     */
    private var isPageLoading: Boolean = false
    private var pdpAnalyticsData: PDPAnalyticsData? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_product_reviews
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = dataBinding as ActivityProductReviewsBinding
        val extras = intent.extras
        if (extras != null) {
            productId = extras.getString("product_id", "1")
            deeplinkValue = extras.getString("query_params", "")
            // An empty query_params falls back to the deeplink_value extra, which also defaults to
            // empty.
            if (deeplinkValue == "") {
                deeplinkValue = extras.getString("deeplink_value", "")
            }
            // The non-null cast throws if extras exist but carry no pdp_analytics_data entry.
            pdpAnalyticsData =
                extras.getSerializable("pdp_analytics_data") as PDPAnalyticsData
        }

        // The id must be numeric text, because toInt throws NumberFormatException otherwise.
        viewModel.productId = productId.toInt()
        binding.imageView.setOnClickListener { super.onBackPressed() }
        rvReviews = binding.secondList
        setupLoaderRecycler(rvReviews)
        rvReviews.layoutManager = LinearLayoutManager(this)
        rvReviews.setHasFixedSize(true)

        //set filters
        discussionFilters.add(ProductDiscussionFilters("Most Helpful", 1, true))
        discussionFilters.add(ProductDiscussionFilters("Recently Added", 2, false))
        discussionFilters.add(ProductDiscussionFilters("Most Comment", 3, false))

        // The keys go straight into the view model. Sort keys 1 to 3 become sortType. Rating keys
        // become ratingType: 0 for ALL, 5 to 1 for stars, 6 for image reviews. The entries
        // preselected here match the view model's defaults, sortType 1 and ratingType 0.
        otherFilters.add(ProductRatingFilters("ALL", 0, true))
        otherFilters.add(ProductRatingFilters("5star", 5, false))
        otherFilters.add(ProductRatingFilters("4star", 4, false))
        otherFilters.add(ProductRatingFilters("3star", 3, false))
        otherFilters.add(ProductRatingFilters("2star", 2, false))
        otherFilters.add(ProductRatingFilters("1star", 1, false))
        otherFilters.add(ProductRatingFilters("Review by Images", 6, false))
        viewModel.loadingState.observe(this) { isLoading ->
            if (isLoading)
                showProgressBar()
            else
                hideProgressBar()
        }

        // Shows or hides the whole list container, separately from the progress bar driven by
        // loadingState.
        viewModel.progressVisibility.observe(this) { visibility ->
            if (visibility) {
                binding.listContainer.visibility = View.VISIBLE
            } else {
                binding.listContainer.visibility = View.GONE

            }
        }
        // Only this first call's return value is observed, and later fetchReviews calls post to
        // the same LiveData. So this one block handles the first page, later pages and filter
        // reloads.
        viewModel.fetchReviews()?.observe(this) { response ->

            if (isFirstLoad) {
                binding.subtitleView.text = response.avgRating
                binding.footerView.text = response.totalReviews
                binding.labelView.text = "(${response.ratingCount})"
                totalCount = response.totalReviewCount ?: 0

                // The null check builds the rating chip row only once, even when a filter change
                // sets isFirstLoad again.
                if (otherFilters.isNotEmpty() && ratingFilterAdapter == null) {
                    rvRatings = binding.firstList
                    rvRatings.layoutManager =
                        LinearLayoutManager(this@ProductReviewsActivity, LinearLayoutManager.HORIZONTAL, false)
                    //set filters
                    ratingFilterAdapter = ProductRatingFilterAdapter(otherFilters, this)

                    rvRatings.adapter = ratingFilterAdapter
                    ratingFilterAdapter?.setListener(this)
                    rvRatings.setHasFixedSize(true)
                    binding.cardView.visibility = View.VISIBLE
                }
                // The adapter gets the same filter list instances this activity changes later. A
                // filter change also passes them back through addFilters and addRatingFilters.
                reviewAdapter = ProductReviewAdapter(
                    response.content as ArrayList<CommonFeedV2Outer>,
                    discussionFilters,
                    otherFilters,
                    notificationRepository
                )
                reviewAdapter!!.notifyDataSetChanged()
                isFirstLoad = false
                // Lets the adapter call showFilters and setSelectedRatingType on this activity.
                reviewAdapter!!.listener = this
                rvReviews.adapter = reviewAdapter
                rvReviews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // childCount is the number of item views currently laid out, not the size
                        // of the data set.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        val visibleItemCount = layoutManager!!.childCount
                        val total = reviewAdapter!!.itemCount
                        val firstVisibleItemPosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        if (!isPageLoading) {
                            // Example: 5 visible views, first complete item at 15 and 20 items
                            // loaded gives 20 >= 20, so the end is reached. A result of -1,
                            // meaning no fully visible item, never counts.
                            if ((visibleItemCount + firstVisibleItemPosition) >= total && firstVisibleItemPosition >= 0) {
                                // With a totalCount of 57 and 20 loaded, another page is
                                // requested. Once 57 are loaded, scrolling requests nothing more.
                                if (total < totalCount) {
                                    viewModel.pageNumber = viewModel.pageNumber + 1
                                    isPageLoading = true
                                    viewModel.fetchReviews()
                                }

                            }
                        }
                    }
                })
                try {
                    val fragmentManager = supportFragmentManager
                    // The dialog gets the response that built this adapter, not any later page.
                    binding.titleView.setOnClickListener {
                        reviewAdapter!!.showPdpResviewDialog(
                            response,
                            this,
                            fragmentManager
                        )
                    }
                } catch (ignored: Exception) {

                }
            } else {
                // Only responses after the first arrive here, so each one ends the pending page
                // load and appends its items.
                isPageLoading = false

                reviewAdapter!!.addItems(response.content)
            }
        }

        // Logged once per onCreate, separately from the filter-click events.
        trackAnalyticsEvent("viewed_rating_and_review_page")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes back the same way as the back arrow image.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var ratingFilterAdapter: ProductRatingFilterAdapter? = null
    private lateinit var rvRatings: RecyclerView

    /**
     * Called by the rating filter adapter. It resets paging and isFirstLoad before fetching, so
     * the response replaces the list instead of being appended. It needs reviewAdapter and
     * ratingFilterAdapter to exist already, since both are dereferenced with !!.
     */
    override fun setSelectedRatingType(position: Int) {
        setupLoaderRecycler(rvReviews)
        isFirstLoad = true
        isPageLoading = false
        viewModel.pageNumber = 0
        // The chosen chip's key becomes the server's rating filter, for example "4star" sends 4.
        viewModel.ratingType = otherFilters.get(position).key.toInt()
        viewModel.fetchReviews()
        reviewAdapter!!.clearData()
        for (filter in otherFilters) {
            filter.selected = false
        }
        // Exactly one rating chip stays selected, and the notify call below redraws the chip row.
        otherFilters[position].selected = true
        reviewAdapter!!.addRatingFilters(otherFilters, position)
        ratingFilterAdapter!!.notifyDataSetChanged()
    }

    /**
     * Opens a bottom sheet with the three sort options and highlights the selected one. Tapping an
     * option applies it, logs the choice and closes the sheet.
     */
    override fun showFilters() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetStyle)
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_payment_review_filters, null)

        val tvOption11 = sheetView.findViewById<TextView>(R.id.tvOption1)
        val tvOption22 = sheetView.findViewById<TextView>(R.id.tvOption2)
        val tvOption3 = sheetView.findViewById<TextView>(R.id.tvOption3)
        val dismissIcon = sheetView.findViewById<ImageView>(R.id.ivBottomPopupDissmiss)

        // Assumes discussionFilters holds at least three entries; get(2) throws otherwise.
        tvOption11.text = discussionFilters.get(0).name
        tvOption22.text = discussionFilters.get(1).name
        tvOption3.text = discussionFilters.get(2).name
        // Only selected entries at indices 0 to 2 get the highlight colour.
        for (i in 0 until discussionFilters.size) {
            if (discussionFilters[i].selected) {
                if(i == 0) tvOption11.setBackgroundColor(ContextCompat.getColor(this, R.color.actualBlack_08))
                else if(i == 1) tvOption22.setBackgroundColor(ContextCompat.getColor(this, R.color.actualBlack_08))
                else if(i == 2) tvOption3.setBackgroundColor(ContextCompat.getColor(this, R.color.actualBlack_08))
            }
        }

        dismissIcon.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // Each option applies its sort first, then logs its own name as option_clicked, then
        // dismisses the sheet.
        tvOption11.setOnClickListener {
            selectDiscussionFilter(0)
            val selectedName = discussionFilters.get(0).name
            trackFilterClick(selectedName, AppConstants.ANN_FILTER_OPTION_CLICK)
            bottomSheetDialog.dismiss()
        }

        tvOption22.setOnClickListener {
            selectDiscussionFilter(1)
            val selectedName = discussionFilters.get(1).name
            trackFilterClick(selectedName, AppConstants.ANN_FILTER_OPTION_CLICK)
            bottomSheetDialog.dismiss()
        }

        tvOption3.setOnClickListener {
            selectDiscussionFilter(2)
            val selectedName = discussionFilters.get(2).name
            trackFilterClick(selectedName, AppConstants.ANN_FILTER_OPTION_CLICK)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
    }

        /**
         * Same reset as a rating change, but it sets sortType from the chosen entry's key and
         * keeps the current ratingType, so sort and rating filters combine.
         */
        private fun selectDiscussionFilter(position: Int) {
        //reload data
       setupLoaderRecycler(rvReviews)
       isFirstLoad = true
       isPageLoading= false
       viewModel.pageNumber = 0
           viewModel.sortType = discussionFilters.get(position).key.toInt()

       viewModel.fetchReviews()
       reviewAdapter!!.clearData()
        for (filter in discussionFilters) {
            filter.selected = false
        }
        // Keeps exactly one sort option selected, which showFilters reads to pick the highlighted
        // row.
        discussionFilters[position].selected = true
        reviewAdapter!!.addFilters(discussionFilters)


   }

    /**
     * Wraps the chosen option name in a bundle under option_clicked before sending the event.
     */
    fun trackFilterClick(selectedName: String, eventName: String) {
        val bundle = Bundle()
        bundle.putString("option_clicked", selectedName)
        trackAnalyticsEvent(eventName,bundle)
    }

    /**
     * Builds the event payload in layers: product data first, then the caller's params, then the
     * deeplink params underneath both.
     */
    fun trackAnalyticsEvent(eventName: String, bundleParams: Bundle = Bundle()) {
        var bundle = Bundle()
        // Without analytics data from the intent, no product or pricing keys are added.
        pdpAnalyticsData?.let {

            // Each param is a comma-joined string, and the third conversion value is price +
            // deliveryCharge.
            val conversionParam = "${it.price}, ${it.deliveryCharge}, ${it.price + it.deliveryCharge}"
            val pricingParam = "${it.strikePrice}, ${it.price}, ${it.myloCoinsDiscount}"
            bundle.putString("id", productId)
            bundle.putString("sku_nickname", it.nickName)
            bundle.putString("conversion_param", conversionParam)
            bundle.putString("pricing_param", pricingParam)
            val offerDTO = it.offer
            if (offerDTO != null) {
                // Offer and term ids are only sent when positive.
                if (offerDTO.offerId > 0) {
                    bundle.putString(
                        "offer_id",
                        offerDTO.offerId.toString()
                    )
                }
                if (offerDTO.termId > 0) {
                    bundle.putString(
                        "term_id",
                        offerDTO.termId.toString()
                    )
                }
            }
        }

        // Caller params are copied last, so on a duplicate key they replace the product values.
        bundle.putAll(bundleParams)

        // every event of this screen carries the deeplink's query and ad params
        val eventParams = Bundle()
        eventParams.putString("query_params", CommonUtils.trimQueryParams(deeplinkValue, true))
        val adParams = CommonUtils.filterAdParams(deeplinkValue)
        // ad_params is left out entirely when the filtered string is empty.
        if (adParams.length > 0) {
            eventParams.putString("ad_params", adParams)
        }
        // Copied after the deeplink values, so a caller or product key named query_params or
        // ad_params replaces them.
        eventParams.putAll(bundle)

        // Every event from this screen is sent under the ratings_n_review group, with eventName
        // distinguishing them.
        CommonUtils.sendAnalyticsEvent(
            this,
            chatClient,
            preferenceManager,
            "ratings_n_review",
            eventName,
            eventParams
        )
    }

}

/*
 * Hosts a pull-to-refresh list of category content opened from a deeplink, with share controls in
 * the header and in the empty view. onCreate reads the deeplink from the intent extras and uses
 * its prefix to decide clinic mode. It then passes the deeplink to the view model and observes two
 * streams. A status text becomes both the visible subtitle and the share title, and tab data is
 * wrapped in a fresh GeneralMainAdapter on each emission. Tapping a share control calls shareItem
 * and then trackCategoryView, which builds a ShareContent from the stored title and deeplink and
 * logs the share.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import app.share.ShareContent
import app.share.ShareSnippetSender
import app.databinding.ActivityAllCategoriesDeltaBinding
import app.cart.listeners.GeneralDataViewModel as AllCategoriesDeltaViewModel
import dagger.hilt.android.AndroidEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import app.glide.BaseMyloActivity

@AndroidEntryPoint
class AllCategoriesDeltaActivity : BaseMyloActivity() {
    var isClinic: Boolean = false
    var generalAdapter: GeneralMainAdapter? = null
    lateinit var binding: ActivityAllCategoriesDeltaBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_all_categories_delta
    }

    private val viewModel: AllCategoriesDeltaViewModel by viewModels()
    private var queryParams: String = ""
    private var deeplinkValue: String = ""
    private var shareTitle: String = ""
    val eventsData: EventsData = EventsData()
    private var position = -1
    private var categoryTag = ""
    /**
     * Both tasks read binding, so they may only run after onCreate has assigned it; this one stops
     * the pull-to-refresh spinner.
     */
    private val refreshCompleteTask = Runnable { binding.refreshLayout.isRefreshing = false }
    private val scrollToTopTask = Runnable { binding.recyclerView.scrollToPosition(0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be set here, before any observer, click listener or the Runnables above
        // touch it.
        binding = dataBinding as ActivityAllCategoriesDeltaBinding

        viewModel.appContext = this
        intent.extras?.apply {
            // Missing extras fall back to an empty string, so deeplinkValue is never null; an
            // empty value just leaves clinic mode off.
            getString("query_params", "").also { queryParams = it }
            getString("deeplink_value", "").also { deeplinkValue = it }
            getString("previous_screen", "")
        }

        // A deeplink such as "clinic_42" turns clinic mode on, which hides both share icons
        // further down.
        if (deeplinkValue.startsWith("clinic_")) {
            isClinic = true
        }


        binding.apply {
            refreshLayout.setOnRefreshListener { refreshData() }
            setupLoaderRecycler(this.recyclerView)

            // The subtitle stays blank until statusData emits its first text.
            emptyView.subtitleView.text = ""
            HomeCardUtils.makeGone(emptyView.relativeContainer)
            emptyView.imageOne.setOnClickListener {
                onBackPressed()
            }
            emptyView.imageOne.visibility = VISIBLE
            emptyView.frameContainer.visibility = GONE
            // Tapping the container only shares when imageView is visible, which is never the case
            // in clinic mode.
            containerLayout.setOnClickListener {
                if (imageView.visibility == VISIBLE) {
                    shareItem()
                    trackCategoryView()
                }
            }
            emptyView.subtitleView.alpha = 0.6f

            // The same text is kept as shareTitle, so a share made before the first emission
            // carries an empty title.
            viewModel.statusData.observe(this@AllCategoriesDeltaActivity) {
                emptyView.subtitleView.text = it
                shareTitle = it
            }

            // Every emission builds a new adapter and swaps it in, rather than updating the
            // previous one.
            viewModel.loadTabData(deeplinkValue, true).observe(this@AllCategoriesDeltaActivity) {
                generalAdapter = GeneralMainAdapter(
                    this@AllCategoriesDeltaActivity,
                    it,
                    preferenceManager,
                    chatClient,
                    false,
                    false,
                    null
                )
                recyclerView.adapter = generalAdapter
            }

            // Outside clinic mode, both the empty-view icon and the header image are shown and run
            // the same share-then-track pair as the container tap.
            if (!isClinic) {

                HomeCardUtils.makeVisible(emptyView.imageThree)
                HomeCardUtils.makeVisible(imageView)
                emptyView.imageThree.setOnClickListener {
                    shareItem()
                    trackCategoryView()
                }
                imageView.setOnClickListener {
                    shareItem()
                    trackCategoryView()
                }
            } else {
                HomeCardUtils.makeGone(emptyView.imageThree)
                HomeCardUtils.makeGone(imageView)
            }
        }


    }

    fun trackCategoryView() {
        val shareContent = ShareContent()
        shareContent.shareTitle = shareTitle
        shareContent.shareText = ""
        shareContent.deeplink = deeplinkValue
        // category is only filled when a tag is present; otherwise this method leaves it unset.
        if (categoryTag.isNotEmpty()) {
            shareContent.category = categoryTag
        }
        shareContent.source = "Shop_category"

        // The share snippet is tagged "l1_category", while the analytics event below uses
        // "category_l1" together with the deeplink.
        val shareSender = ShareSnippetSender(
            this,
            "l1_category",
            chatClient,
            true,
            shareContent
        )
        (chatClient as AnalyticsTracker).trackCategoryShare("category_l1", deeplinkValue)
        // The analytics event is logged before the snippet load begins.
        shareSender.loadSnippet()
    }


    // Deepest last-visible position seen; ImpressionScrollListener raises it on each idle scroll.
    @JvmField
    var lastVisiblePosition = -1
}

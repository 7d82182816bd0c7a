/*
 * Shows a vertical list of topic or category rows built from a tag response loaded through the
 * view model, along with an optional footer that points to the next tab. initViews reads the
 * arguments first. It then loads at once for a normal page, or defers the load to setVisibleState
 * for a view-all page. Each response is stored in viewAllResponse, flattened by buildItemList, and
 * handed to setupRecyclerView. buildItemList writes directly to binding views, so binding must
 * already be assigned when it runs. The adapter calls back through onItemStateChanged to scroll
 * the list.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ActivityCallbacks
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.FragmentCategoryFilterBinding as TopicFilterBinding
import extensions.makeGone
import preferences.PreferenceHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.TopicsTagData
import `in`.landeno.pregnancy.baby.app.data.models.ViewAllDetailResponse
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.MultiClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.OnItemStateListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import java.lang.ref.WeakReference
import java.util.ArrayList
import app.cart.listeners.ImpressionScrollListener
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class CategoryFilterFragment : HiltFragmentBase(), ActivityCallbacks, OnItemStateListener {

    lateinit var binding: TopicFilterBinding
    private var tagKey: String = ""
    private var tagType: String = ""
    private var nextTabData: String = ""
    private var nextTabColor: String = ""
    var queryParams: String = ""
    var filterData: TagsWithID? = null
    var viewAllResponse: ViewAllDetailResponse? = null

    private var hasLoadedViewAll = false
    private var isViewAll = false
    private val viewModel: TopicFilterDetailViewModel by viewModels()
    var layoutManager: WrapContentLinearLayoutManager? = null

    /**
     * Flattens the response into display rows, and the order of inserts fixes their positions. For
     * example, take a new-style page with a top banner, recommendations, tags [A, B] and general
     * items [G1]. It gives [banner, trending, A, B, G1, footer]. An old-style page with
     * recommendations, tags [A, B], general items [G1, G2] and a non-empty nextTabData gives [G1,
     * trending, A, B, G2, last button].
     */
    fun buildItemList(response: ViewAllDetailResponse): ArrayList<TopicsTagData> {
        // Copies the tags into a new list, so the inserts below leave the response's list
        // unchanged.
        val itemList = ArrayList<TopicsTagData>(response.tagsDetails)
        if (response.recommendations?.isNotEmpty() == true) {
            val trendingData = TopicsTagData()
            trendingData.description = requireContext().getString(R.string.trending_topics)
            trendingData.childTagsDetails = response.recommendations
            trendingData.isTrendingData = true
            itemList.add(0, trendingData)
        }
        // This is inserted at index 0 after the trending row, so the banner ends up above it.
        if (response.showNewViewAllPage && response.topBanner != null) {
            val topBanner = TopicsTagData()
            topBanner.topBanner = response.topBanner
            topBanner.isTopBanner = true
            itemList.add(0, topBanner)
        }
        // On the old page, only the first general item goes to the top (above trending, if
        // present), and the rest are appended after the tags.
        if (!response.showNewViewAllPage && (response.generalItems?.size ?: 0) > 0) {
            val generalItems = ArrayList(response.generalItems)
            for (i in generalItems.indices) {
                val generalItem = TopicsTagData()
                generalItem.generalData = generalItems[i]
                generalItem.isBanner = true
                if (i > 0) {
                    itemList.add(generalItem)
                } else if (i == 0) {
                    itemList.add(0, generalItem)
                }
            }
        }
        // The old page adds a last-button row only when a next tab name was passed in.
        if (!response.showNewViewAllPage && nextTabData.isNotEmpty()) {
            val showAll = TopicsTagData()
            showAll.description = nextTabData
            showAll.isLastButton = true
            itemList.add(showAll)
        }
        if (response.showNewViewAllPage && (response.generalItems?.size ?: 0) > 0) {
            val generalItems = ArrayList(response.generalItems)
            for (generalData in generalItems) {
                val generalItem = TopicsTagData()
                generalItem.generalData = generalData
                generalItem.isGeneralItem = true
                itemList.add(generalItem)
            }
        }
        // The new page always appends one footer row with extra space, even when nextTabData is
        // empty.
        if (response.showNewViewAllPage) {
            val showAll = TopicsTagData()
            showAll.showExtraSpace = true
            showAll.description = nextTabData
            showAll.nextTabColor = nextTabColor
            // The footer takes its child tags from the first tag, when that tag has any.
            if ((response.tagsDetails?.size ?: 0) > 0 && (response.tagsDetails?.get(0)?.childTagsDetails != null)) {
                showAll.childTagsDetails = (response.tagsDetails?.get(0) as TopicsTagData).childTagsDetails
            }
            // This is true only when there is exactly one general item and its items list has at
            // least one entry.
            showAll.showLastItem =
                if ((response.generalItems?.size
                        ?: 0) > 0 && response.generalItems?.size == 1 && response.generalItems!![0].items != null
                ) {
                    response.generalItems!![0].items!!.size >= 1
                } else {
                    false
                }
            itemList.add(showAll)
            // The fixed footer views are shown only with a next tab name, exactly two child tags
            // and showLastItem false. In every other case all three views are hidden.
            if (showAll.description.isNotEmpty() && showAll.childTagsDetails.size > 0 && showAll.childTagsDetails.size == 2 && !showAll.showLastItem) {
                // In right-to-left layouts the tab name comes before the go-to text, and the order
                // is reversed otherwise.
                if (SessionManager2.getInstance(context).isRtl
                ) {
                    binding.nameTv.text = "${showAll.description} ${getActivity()?.resources?.getString(
                                    R.string.gotoText
                                )}"
                } else {
                    binding.nameTv.text =
                        "${getActivity()?.resources?.getString(R.string.gotoText)} ${showAll.description}"
                }

                Glide.with(requireActivity()).asGif()
                    .load(R.drawable.ic_arrow_new).into(binding.arrowAnim)
                // The gradient is drawn only when the first tag has a non-empty background color.
                // Both it and nextTabColor must be strings that Color.parseColor accepts, because
                // it throws on anything else and nothing here catches that.
                if (response.showNewViewAllPage && (response.tagsDetails?.size
                        ?: 0) > 0 && (response.tagsDetails?.get(0)?.backgroundColor != null && response.tagsDetails?.get(
                        0
                    )?.backgroundColor!!.isNotEmpty())
                ) {
                    val startColor = response.tagsDetails?.get(0)?.backgroundColor
                    var colors = intArrayOf()
                    // The array ends up with two entries, the first tag's color on top and the
                    // next tab color at the bottom.
                    colors = colors + Color.parseColor(startColor)
                    colors = colors + Color.parseColor(showAll.nextTabColor)
                    val gradientDrawable =
                        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                    binding.gradientCl.background = gradientDrawable
                    binding.gradientCl.visibility = View.VISIBLE
                }
                // A click on the gradient area goes through MultiClickListener with the code 8 and
                // the footer row.
                binding.gradientCl.setOnClickListener(MultiClickListener(8, this, showAll))
            } else {
                makeGone(binding.nameTv)
                makeGone(binding.arrowAnim)
                makeGone(binding.gradientCl)
            }
        }
        return itemList
    }

    /**
     * An empty list leaves the recycler without an adapter. Otherwise each call builds a fresh
     * layout manager and adapter, and adds one more scroll listener to the recycler.
     */
    fun setupRecyclerView(itemList: ArrayList<TopicsTagData>) {
        if ((itemList.size) > 0) {
            // throws if the fragment is not attached
            requireContext()
            layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
            val adapter = CategoryTopicFilterAdapter(
                itemList,
                WeakReference(requireActivity()),
                requireContext(),
                analyticsTracker,
                requireActivity().supportFragmentManager,
                stripDataRepository,
                requireActivity().javaClass.simpleName
            )
            adapter.setListener(this)
            // The scroll listener reads these two values back from the adapter to fill its
            // analytics event fields.
            adapter.filterData = filterData
            adapter.queryParams = queryParams
            binding.recycler.layoutManager = layoutManager
            binding.recycler.adapter = adapter

            // Registers an ImpressionScrollListener with the code 9, this fragment and the
            // adapter.
            binding.recycler.addOnScrollListener(ImpressionScrollListener(9, this, adapter))
        }
    }

    override fun initViews() {
        // This must be assigned before any load starts, because buildItemList writes to binding
        // views.
        binding = fragmentBinding as TopicFilterBinding
        viewModel.context = requireContext()
        if (arguments != null) {
            tagKey = requireArguments().getString("KEY_TAG_KEY", "")
            tagType = requireArguments().getString("KEY_TAG_TYPE", "")
            nextTabData = requireArguments().getString("KEY_NEXT_TAB_DATA", "")
            nextTabColor = requireArguments().getString("KEY_NEXT_TAB_COLOR", "")
            // When arguments exist, this entry must be present: casting a missing value to the
            // non-null TagsWithID throws.
            filterData = requireArguments().getSerializable("KEY_FILTER_DATA") as TagsWithID
            queryParams = requireArguments().getString("query_params", "")
            isViewAll = requireArguments().getBoolean("KEY_VIEW_ALL", false)
        }
        setupTagsRecycler(binding.recycler)
        // View-all pages skip this and wait for setVisibleState to load.
        if (!isViewAll)
        viewModel.loadTagsByKey(tagKey,tagType)?.observe(
            viewLifecycleOwner,
            Observer { resource ->
                (resource as ViewAllDetailResponse?)?.let { response ->
                    viewAllResponse = response
                    setupRecyclerView(buildItemList(response))
                }
            }
        )
    }

    /**
     * Builds strip data under the name "GeneralTabFragment", backed by stripDataRepository and
     * marked as not coming from login.
     */
    override fun getStripData(): StripData {
        val helper = PreferenceHelper.createStripData("GeneralTabFragment")
        helper.setSharedPreferences(stripDataRepository)
        helper.setFromlogin(false)
        return helper
    }

    /**
     * Scrolls the list to the row the adapter reports. Negative indexes are ignored. With b true
     * the row's top aligns with the list top. Otherwise it is offset by -600 px, so state 3 with b
     * false puts row 3's top 600 px above the top edge. Any exception, such as a layout manager of
     * another type, is sent to Crashlytics.
     */
    override fun onItemStateChanged(stateIndex: Int, b: Boolean) {
        try {
            val rvRecycler = binding.recycler
            if (stateIndex > -1) {
                (rvRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    stateIndex,
                    if (b) 0 else -500 - 100
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This fragment is registered as the strip screen provider, so getStripData supplies its
        // strip data.
        stripScreenProvider = this
        usesDataBinding = true
        super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    /**
     * Each time a view-all page resumes, it scrolls smoothly back to the first row.
     */
    override fun onResume() {
        super.onResume()
        if (isViewAll){
            binding.recycler.smoothScrollToPosition(0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_category_filter
    }

    /**
     * The isVisible argument is not used. Only view-all pages load here. The flag is set only when
     * a non-null response arrives, so until then each call starts another load with its own
     * observer.
     */
    override fun setVisibleState(isVisible: Boolean) {
        if (!hasLoadedViewAll && isViewAll)
            viewModel.loadTagsByKey(tagKey,tagType)?.observe(
                viewLifecycleOwner,
                Observer { resource ->
                    (resource as ViewAllDetailResponse?)?.let { response ->
                        hasLoadedViewAll = true
                        viewAllResponse = response
                        setupRecyclerView(buildItemList(response))
                    }
                }
            )
    }

}

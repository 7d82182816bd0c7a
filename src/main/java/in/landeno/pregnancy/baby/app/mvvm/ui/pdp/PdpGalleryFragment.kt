/*
 * Shows a full-size horizontal image pager above a horizontal thumbnail strip, both built in
 * initViews from the fragment's arguments bundle. initViews reads the image list, the selected
 * image, the section and SKU values and the review settings. It then finds the selected image's
 * index and scrolls both lists to it. selectItem moves the strip's selection and logs a click
 * through trackEvent, which adds the screen's fixed keys to every event. When the review flag is
 * set, initViews also calls fetchReviews, which requests review gallery data for skuId using
 * pageNumber and pageLimit. BannerAdapter is a separate pager adapter that builds one page
 * fragment per banner string.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import util.StringUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics.AnalyticsTracker
import app.databinding.FragmentPdpGalleryBinding
import callbacks.ActivityCallbacks
import com.google.android.material.datepicker.h_2
import app.net.HttpHelper as GalleryFragments
import app.cart.listeners.ImpressionScrollListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher
import app.prefs.AppPreferences
import listeners.SmoothScrollToPosListener as VisibilityCallbacks
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPGalleryReivew
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class PdpGalleryFragment : PdpGalleryBaseFragment(), ActivityCallbacks,
    VisibilityCallbacks {
    var imageAdapter: PdpGalleryImageAdapter? = null
    var subImageAdapter: PdpGallerySubImageAdapter? = null
    var reviewCount = 0
    val itemList = ArrayList<String>()
     /**
      * Defaults to 100 and is replaced by REVIEWIMAGECOUNT (0 when absent) only when IS_REVIEW is
      * true.
      */
     var reviewImageCount = 100
    var selectedImage = ""
    var sectionName = ""
    @JvmField
    var eventSource = ""
    var subTabName = ""
    /**
     * Stays -1 when no SKU_ID argument is given, and is sent as-is in the review request and as
     * the event id.
     */
    var skuId = -1
    private val viewModel: PdpGalleryViewModel by viewModels()
    lateinit var binding: FragmentPdpGalleryBinding
    @JvmField
    var scrollPosition = 0
    private var reviewList: ArrayList<String>? = null
    private var isReview = false
    var pageNumber = 1
    /**
     * Stays 50 unless IS_REVIEW is true and a non-zero LIMITCOUNT is passed.
     */
    private var pageLimit = 50
    /**
     * Lets setVisibleState act only on its first visible call.
     */
    private var visibilityHandled = false
    /**
     * Becomes true only when the selected image is found at an index other than 0.
     */
    private var hasSelectedItem = false
    var imageCount = 0

    /**
     * The shop user type comes from stripDataRepository cast to AppPreferences, and the response
     * is routed through CallbackDispatcher with this fragment and code 3.
     */
    fun fetchReviews() {
        notificationRepository.postGalleryReview(
            CallbackDispatcher(this, 3),
            RequestPDPGalleryReivew(
                skuId, 1, true, pageNumber, pageLimit, true
            ), (stripDataRepository as AppPreferences).getShopUserType()
        )
    }

    override fun getStripData(): StripData {
        return StripData()
    }

    /**
     * The caller's keys are copied first, so the fixed keys below overwrite any input keys with
     * the same names.
     */
    fun trackEvent(eventName: String, bundle: Bundle) {
        val finalBundle = Bundle()
        finalBundle.putAll(bundle)
        finalBundle.putString("section_name", sectionName)
        finalBundle.putString("screen_name", "image_gallery")
        finalBundle.putString("subtab_name", subTabName)
        finalBundle.putInt("id", skuId)
        // This second put on section_name replaces sectionName, so events are always logged with
        // gallery_listings.
        finalBundle.putString(
            "section_name",
            "gallery_listings"
        )
        (analyticsTracker as AnalyticsTracker).logEvent(eventName, finalBundle)
    }

      /**
       * The cast assumes listTwo already holds the adapter set in initViews, which happens only
       * when the item list is non-empty.
       */
      fun selectItem(position: Int) {
        binding.listTwo.scrollToPosition(position)
        (binding.listTwo.adapter as PdpGallerySubImageAdapter).setSelecteItemPosition(
            position
        )
        // A full refresh rebinds every thumbnail, so both the old and the new selected rows are
        // redrawn.
        binding.listTwo.adapter?.notifyDataSetChanged()
        val extraBundle = StringUtils.buildBundle(position, "click_position")
        eventSource = "click"
        trackEvent("clicked_card_in_general_screen", extraBundle)
    }

    override fun initViews() {
        Log.d("PdpGalleryFragment", "initView")
        // binding is lateinit and must be assigned here before selectItem or setVisibleState read
        // it.
        binding = fragmentBinding as FragmentPdpGalleryBinding

        var currentPosition = 0

        var list = arrayListOf<String>()
        arguments?.let {
            it.getStringArrayList("ITEM_LIST")?.let {
                list = it
            }

            // Empty strings are skipped, so selectedImage keeps its previous value.
            it.getString("IMG_ITEM")?.let {
                if (it.isNotEmpty()) {
                    selectedImage = it
                }
            }

            it.getString("section_name")?.let { imgSource ->
                if (imgSource.isNotEmpty()) {
                    sectionName = imgSource
                }
            }

            // These arguments are read but their values are not used.
            val queryParams = it.getString("query_params")
            if (queryParams != null && queryParams.isNotEmpty()) {
                val query = it.getString("query_params")!!
            }
            if (it.getIntegerArrayList("ITEM_LIST_IDS") != null) {
                val itemIds = it.getIntegerArrayList("ITEM_LIST_IDS")!!
            }
            val videoPosition = it.getInt("VIDEO_POSITION", -1)

            skuId = it.getInt("SKU_ID", -1)
            subTabName = it.getString("SUB_TABNAME", "")
            isReview = it.getBoolean("IS_REVIEW", false)
            if (isReview) {
                reviewImageCount =
                    it.getInt("REVIEWIMAGECOUNT", 0)
                // A zero or missing LIMITCOUNT keeps the default; for example, LIMITCOUNT 20 gives
                // pageLimit 20.
                if (it.getInt("LIMITCOUNT", 0) != 0) {
                    pageLimit = it.getInt("LIMITCOUNT", 50)
                }
            }
            it.getStringArrayList("REVIEWLIST")?.let {
                reviewList = ArrayList()
                reviewList = it
                // getInt returns 0 when REVIEWLISTCOUNT is absent, so reviewCount becomes 0 in
                // that case.
                arguments?.getInt("REVIEWLISTCOUNT")?.let { count ->
                    reviewCount = count
                }

            }


        }

        // itemList is appended to rather than replaced, so a second initViews call would duplicate
        // its entries.
        itemList.addAll(list)

        Log.d("PdpGalleryFragment", "init")

        if (itemList.size > 0) {
            Log.d("PdpGalleryFragment", "addTabAdapter")

            // The last matching index wins: for ["a","b","a"] with selectedImage "a",
            // currentPosition ends as 2. With no match it stays 0.
            for (i in itemList.indices) {
                if (itemList[i] == selectedImage) currentPosition = i
                if (currentPosition != 0) {
                    hasSelectedItem = true
                }
            }


            val layoutManager = WrapContentLinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL, false
            )

            // REVIEWLIST must be present whenever ITEM_LIST is non-empty, or the non-null
            // assertion throws here.
            imageAdapter = PdpGalleryImageAdapter(itemList, reviewList!!, reviewCount)
            binding.listOne.apply {
                this.layoutManager = layoutManager
                adapter = imageAdapter

            }
            val snapHelper = PagerSnapHelper()

            // attachToRecyclerView throws IllegalStateException if a fling listener is already
            // set, so the helper is attached only when none exists.
            if (binding.listOne.onFlingListener == null)
                snapHelper.attachToRecyclerView(binding.listOne)

            val subLayoutManager = WrapContentLinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL, false
            )

            subImageAdapter =
                PdpGallerySubImageAdapter(itemList, currentPosition, this, reviewList!!)
            binding.listTwo.apply {
                this.layoutManager = subLayoutManager
                adapter = subImageAdapter
            }

            // At index 0 a plain scroll is used. Otherwise the strip is offset 100 pixels from its
            // start edge so the selected thumbnail is not flush with the edge.
            binding.listOne.scrollToPosition(currentPosition)
            if (currentPosition == 0) {
                binding.listTwo.scrollToPosition(currentPosition)
            } else {
                subLayoutManager.scrollToPositionWithOffset(currentPosition, 100)
            }
            binding.listOne.addOnScrollListener(
                h_2(
                    layoutManager,
                    this@PdpGalleryFragment, itemList, 3, false
                )
            )
            // This listener on the thumbnail strip is given the main pager's layoutManager, not
            // subLayoutManager.
            binding.listTwo.addOnScrollListener(
                ImpressionScrollListener(
                    5,
                    layoutManager,
                    this@PdpGalleryFragment
                )
            )


        }

        // All four click handlers use GalleryArrowClickListener and differ by the trailing code 0
        // to 3. The first two pass binding first, and the last two pass the fragment first.
        binding.addIcon.setOnClickListener(GalleryArrowClickListener(binding,this,0))

        binding.backIcon.setOnClickListener(GalleryArrowClickListener(binding,this,1))

        binding.folderLayout.setOnClickListener(
            GalleryArrowClickListener(this,binding,2)
        )

        binding.headerLayout.setOnClickListener(
            GalleryArrowClickListener(this,binding,3)
        )

        if (activity is PdpGalleryActivity) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                }, 4000
            )
        }



        // imageCount records the current item count, and fetchReviews runs whether or not itemList
        // has reached reviewImageCount; the comparison only logs.
        if (isReview) {
            imageCount = itemList.size
            if (itemList.size < reviewImageCount) {
                Log.d("PdpGalleryFragment", "appi call")
            }
            Log.d(
                "List size ",
                "api call"
            )
            fetchReviews()
        }
    }
    /**
     * stripScreenProvider and usesDataBinding are set before the base onCreateView runs, and the
     * fragment's view property is returned rather than the base result.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        stripScreenProvider = this
        usesDataBinding = true
        super.onCreateView(inflater, container, savedInstanceState)
        Log.d("PdpGalleryFragment", "onCreateView")
        return view
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pdp_gallery
    }

    /**
     * Only the first call with true has any effect; it leaves the overlay GONE, and later calls do
     * nothing.
     */
    override fun setVisibleState(isVisibleToUser: Boolean) {

        if (isVisibleToUser && isVisibleToUser&& !visibilityHandled) {
            visibilityHandled = true

            binding.contentBinding.overlayView.visibility = VISIBLE
            binding.contentBinding.overlayView.visibility =GONE
        }
    }

    /**
     * Creates one page per string in bannerList. Each page comes from
     * GalleryFragments.newGalleryFragment, given a new empty list, the banner at that position and
     * from.
     */
    class BannerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val bannerList: ArrayList<String>,
        val from: String
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return bannerList.size
        }

        override fun createFragment(position: Int): Fragment {
            val list = arrayListOf<String>()
            return GalleryFragments.newGalleryFragment(list, bannerList[position], from)
        }
    }
}

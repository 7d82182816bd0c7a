/*
 * Full-screen gallery of product and review images, opened through createIntent. onCreate reads
 * the extras and parses the GALLERY_TAB_LIST JSON into GalleryData with Gson. It then walks the
 * tabs, filling the product and review image lists, adding counts to the tab headings and finding
 * the index of the landing tab. Finally it logs a screen view. Tab styling is done by
 * highlightTab, and the tooltip callbacks do nothing.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityGalleryBannerViewBinding
import app.component.AppComponentImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryData
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryTabData
import app.network2.ApiService
import app.network2.ContextHolder
import app.notifications.cache.NotificationCacheManager
import app.prefs.SharedPreferencesUtil
import app.tooltip.TooltipListener
import app.tooltip.TooltipView
import app.analytics.params.HomeCardUtils

class PdpGalleryActivity : BaseActivity(), ActivityCallbacks, TooltipListener {
    var galleryData: GalleryData? = null
    var landingTabIndex = 0
    var tooltip: TooltipView? = null
    var tabContainer: LinearLayout? = null
    var productImagesFragment: PdpGalleryFragment? = null
    lateinit var reviewImagesFragment: PdpGalleryFragment
    lateinit var binding: ActivityGalleryBannerViewBinding
    var presenter2: PdpFragmentPagerAdapter? = null
    private var isInjected = false


    /**
     * Filled from the product_images tab, followed by a trailing "reviewImage" entry.
     */
    val productImages = ArrayList<String>()
    val reviewImages = ArrayList<String?>()
    /**
     * Holds at most the first three review images.
     */
    val reviewThumbnails = ArrayList<String?>()

    var imageItem = ""
    var sectionName = ""
    var galleryQueryParams = ""
    var itemListIds: ArrayList<Int> = ArrayList()
    /**
     * Holds -1 when the intent has no VIDEO_POSITION extra.
     */
    var videoPosition = -1
    /**
     * If LANDING_TAB is missing, the product images tab is the landing tab.
     */
    private var landingTab = "product_images"
    var tabs: ArrayList<GalleryTabData> = ArrayList()

    init {
        // Dependencies are injected once a context is available
        addOnContextAvailableListener { setupLayout() }
    }

    override fun initViews() {
        binding = screenLayout as ActivityGalleryBannerViewBinding
        // The back icon closes the gallery.
        binding.backIcon.setOnClickListener { finish() }
    }

    override fun getStripData(): StripData {
        // Returns a new, empty StripData on every call.
        return StripData()
    }


    override fun setupLayout() {
        // Same one-time fetch of app component singletons as the clinic activity. It runs from the
        // context-available listener.
        if (!isInjected) {
            isInjected = true
            val singletonComponent =
                (get() as AppComponentImpl).singletonComponent
            preferenceManager =
                singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
            chatClient =
                singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil
            notificationRepository = singletonComponent.apiServiceProvider.get() as ApiService
            contextHolder = singletonComponent.contextHolderProvider.get() as ContextHolder
            dataLoader =
                singletonComponent.notificationCacheManagerProvider.get() as NotificationCacheManager
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_gallery_banner_view
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Both are set before super.onCreate, so they are already in place when the base class's
        // onCreate runs.
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        binding = screenLayout as ActivityGalleryBannerViewBinding
        Log.d("PdpGallery", "onCreate")
        binding = screenLayout as ActivityGalleryBannerViewBinding
        val tabs = ArrayList<Any>()
        // Makes the empty-state root visible when the binding provides one.
        hideEmptyState()
        // Empty strings for IMG_ITEM, section_name, query_params and GALLERY_TAB_LIST are ignored,
        // so the defaults stay. LANDING_TAB is taken as given, even when empty.
        if (intent != null) {
            if (intent.getStringExtra("IMG_ITEM") != null) {
                if (intent.getStringExtra("IMG_ITEM")!!.isNotEmpty()) {
                    imageItem = intent.getStringExtra("IMG_ITEM")!!
                }
            }
            if (intent.getStringExtra("section_name") != null) {
                if (intent.getStringExtra("section_name")!!.isNotEmpty()) {
                    sectionName = intent.getStringExtra("section_name")!!
                }
            }
            if (intent.getStringExtra("query_params") != null) {
                if (intent.getStringExtra("query_params")!!.isNotEmpty()) {
                    galleryQueryParams = intent.getStringExtra("query_params")!!
                }
            }
            if (intent.getIntegerArrayListExtra("ITEM_LIST_IDS") != null) {
                itemListIds = intent.getIntegerArrayListExtra("ITEM_LIST_IDS")!!
            }
            videoPosition = intent.getIntExtra("VIDEO_POSITION", -1)
            if (intent.getStringExtra("GALLERY_TAB_LIST") != null) {
                if (intent.getStringExtra("GALLERY_TAB_LIST")!!.isNotEmpty()) {
                    val galleryListType = object : TypeToken<GalleryData>() {}.type
                    galleryData = Gson().fromJson(
                        intent.getStringExtra("GALLERY_TAB_LIST"),
                        galleryListType
                    )
                }
            }
            if (intent.getStringExtra("LANDING_TAB") != null) {
                landingTab = intent.getStringExtra("LANDING_TAB")!!
            }
        }

        // Example: a product tab "Photos" with 4 images gives productImages a size of 5 and the
        // heading "Photos (5)". A review tab "Reviews" with 2 images gives 2 thumbnails and
        // "Reviews (37)" when userReviewTotalCount is 37, or "Reviews (null)" when it is null. If
        // no tab matches landingTab, landingTabIndex stays 0. If several tabs match, the last one
        // wins.
        if (galleryData != null && galleryData!!.tabs != null && galleryData!!.tabs.size > 0) {
            for (i in 0 until galleryData!!.tabs.size) {
                val tab = galleryData!!.tabs[i]
                if (tab.type == "product_images") {
                    val list = tab.list
                    productImages.addAll(list)
                    productImages.add("reviewImage")
                    tab.heading = tab.heading + " (" + productImages.size + ")"
                    if (landingTab == "product_images") {
                        landingTabIndex = i
                    }
                }
                if (tab.type == "review_images") {
                    reviewImages.addAll(tab.list)
                    // Up to three review images are kept as thumbnails
                    if (tab.list.size > 0) reviewThumbnails.add(tab.list[0])
                    if (tab.list.size >= 2) reviewThumbnails.add(tab.list[1])
                    if (tab.list.size >= 3) reviewThumbnails.add(tab.list[2])
                    tab.heading = tab.heading + " (" + galleryData?.userReviewTotalCount + ")"
                    if (landingTab == "review_images") {
                        landingTabIndex = i
                    }
                }
            }
            // The field now holds the parsed tabs, whose headings already include the counts.
            this.tabs = galleryData?.tabs!!
            binding.titleLabel.text = galleryData?.name
            // The screen view is logged only when the gallery data has at least one tab.
            val evtBundle = Bundle()
            evtBundle.putString("screen_name", "image_gallery")
            evtBundle.putInt("id", galleryData?.productId!!)
            (chatClient as AnalyticsTracker).logEvent("viewed_general_screen", evtBundle)
        }


        Log.d("PdpGallery", "initView")
        // tabContainer stays null until this delayed post runs on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            tabContainer = binding.llInflatedContainer
        }, 150)
    }

    fun highlightTab(position: Int, tabLayout: TabLayout) {
        try {
            // The tab at position gets actual_black_87 and every other tab gets actualBlack_38. If
            // a tab has no custom view or no tabTv, the exception goes to Crashlytics and the
            // remaining tabs keep their colors.
            for (i in 0 until tabLayout.tabCount) {
                if (tabLayout.getTabAt(i) != null) {
                    val tv: TextView = tabLayout.getTabAt(i)?.customView!!.findViewById(R.id.tabTv)
                    if (i == position) {
                        tv.setTextColor(activityContext.resources.getColor(R.color.actual_black_87))
                    } else {
                        tv.setTextColor(activityContext.resources.getColor(R.color.actualBlack_38))
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Marked private, so it runs only from onCreate, before the extras are read.
     */
    private fun hideEmptyState() {
        val rlRoot = binding.emptyStateBinding.rlRoot
        if (rlRoot != null) HomeCardUtils.makeVisible(rlRoot)
    }

    override fun onTooltipFailed(phToast: TooltipView?) {}
    override fun onTooltipShown(phToast: TooltipView?) {}
    override fun onTooltipHidden(phToast: TooltipView?) {}
    override fun onTooltipClose(phToast: TooltipView?, fromUser: Boolean, containsTouch: Boolean) {}

    companion object {
        /**
         * Opens the gallery on its defaultTabType tab (galleryTabs: the tabs as JSON) at images;
         * title is the section logged with its events, informationCardDescription the query
         * params of the page it was opened from.
         */
        fun createIntent(
            images: String?,
            source: android.content.Context,
            imageLists: ArrayList<Int>?,
            title: String,
            informationCardDescription: String,
            screenId: Int,
            galleryTabs: String,
            defaultTabType: String
        ): android.content.Intent {
            // screenId is stored as VIDEO_POSITION and read back as videoPosition. If imageLists
            // is null, ITEM_LIST_IDS is left out and itemListIds stays empty.
            val intent = android.content.Intent(source, PdpGalleryActivity::class.java)
            intent.putExtra("IMG_ITEM", images)
            intent.putExtra("section_name", title)
            intent.putExtra("query_params", informationCardDescription)
            if (imageLists != null) {
                intent.putIntegerArrayListExtra("ITEM_LIST_IDS", imageLists)
            }
            intent.putExtra("VIDEO_POSITION", screenId)
            intent.putExtra("GALLERY_TAB_LIST", galleryTabs)
            intent.putExtra("LANDING_TAB", defaultTabType)
            return intent
        }
    }
}

/*
 * Shows a full-screen, swipeable gallery of product images passed in through intent extras, with a
 * thumbnail tab for each image. onCreate reads the extras and drops video entries. It then builds
 * one gallery fragment per remaining URL in BannerViewPagerAdapter, links the thumbnail tabs to
 * the pager through TabLayoutMediator, and opens on the page whose URL matches the selected image.
 * Page changes go to PageChangeListener, and the bars and buttons go to PdpBannerClickListener.
 * createIntent writes the same extra keys that onCreate reads, and logEvent tags each analytics
 * event with the section name and query params taken from those extras.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dates.CommonUtils
import app.net.HttpHelper
import app.databinding.ActivityPdpBannerViewBinding
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import community.ImageLoadListener2
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase

class PdpBannerActivity : InjectingActivityBase() {

    var position = DEFAULT_INDEX
    var isFirstLoad = false
    lateinit var binding: ActivityPdpBannerViewBinding

    /**
     * URLs left after filtering; an index here is also the pager page index and the tab index,
     * which the mediator and the tab loop below rely on.
     */
    private val bannerUrls: ArrayList<String> = ArrayList()

    /**
     * Matched by exact string equality against bannerUrls to pick the first page; if it stays
     * empty, is not found or was filtered out as a video, the gallery opens on page 0.
     */
    private var selectedImage: String = ""
    var sectionName = ""
    private var queryParams = ""
    var itemListIds = ArrayList<Int>()
    /**
     * -1 excludes no index, because forEachIndexed indices start at 0.
     */
    private var videoPosition: Int = -1
    val extraList = ArrayList<Any>()

    override fun getLayoutId(): Int =
        R.layout.activity_pdp_banner_view

    override fun onCreate(savedInstanceState: Bundle?) {
        enableScreenLayout()
        super.onCreate(savedInstanceState)
        var imageList: ArrayList<String> = arrayListOf()
        if (intent != null) {
            // A missing list becomes empty, so every loop below runs zero times and the pager has
            // no pages.
            imageList = intent.getStringArrayListExtra("ITEM_LIST") ?: arrayListOf()

            // Only a non-empty string replaces the default, so an absent or empty extra leaves the
            // field as "".
            if (intent.getStringExtra("IMG_ITEM") != null && intent.getStringExtra("IMG_ITEM")!!.isNotEmpty()) {
                selectedImage = intent.getStringExtra("IMG_ITEM")!!
            }
            if (intent.getStringExtra("section_name") != null && intent.getStringExtra("section_name")!!.isNotEmpty()) {
                sectionName = intent.getStringExtra("section_name")!!
            }

            if (intent.getStringExtra("query_params") != null && intent.getStringExtra("query_params")!!.isNotEmpty()) {
                queryParams = intent.getStringExtra("query_params")!!
            }

            if (intent.getIntegerArrayListExtra("ITEM_LIST_IDS") != null) {
                itemListIds = intent.getIntegerArrayListExtra("ITEM_LIST_IDS")!!
            }
            this.videoPosition = intent.getIntExtra("VIDEO_POSITION", -1)
        }
        // Example: ITEM_LIST [a, b?v=1, c, d] with VIDEO_POSITION 2 drops b for its "?v=" and c
        // for its index, leaving bannerUrls [a, d].
        imageList.forEachIndexed { index, imageUrl ->
            if (!imageUrl.contains("?v=") && videoPosition != index) { // Leave out video links and the item at the video position
                bannerUrls.add(imageUrl)
            }
        }
        // binding must be assigned here, before any pager, tab or button access below.
        binding = getScreenLayout() as ActivityPdpBannerViewBinding
        val adapter = BannerViewPagerAdapter(supportFragmentManager, lifecycle)
        // Fragments are added in bannerUrls order, so page i shows bannerUrls[i].
        bannerUrls.forEach { imageUrl ->
            adapter.addFragment(HttpHelper.newGalleryFragment(arrayListOf(), imageUrl, sectionName))
        }
        binding.pager.adapter = adapter
        // Keeps every page alive, so swiping back never rebuilds a gallery fragment.
        // ViewPager2 rejects a limit of 0, so an empty gallery keeps the default.
        if (bannerUrls.isNotEmpty())
            binding.pager.offscreenPageLimit = bannerUrls.size
        binding.pager.setUserInputEnabled(true)
        // attach is called after the adapter is set, so one tab is created for each adapter item.
        TabLayoutMediator(
            binding.tabLayout, binding.pager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.customView = createTabView(bannerUrls[position])
        }.attach()

        // The tab count equals bannerUrls.size because the adapter holds one fragment per URL, so
        // bannerUrls[i] stays in range; with [a, d] and selectedImage d, selectedPositon ends at
        // 1, and if a URL appears twice the last match wins.
        val tabCount: Int = binding.tabLayout.getTabCount()
        var selectedPositon = 0
        for (i in 0 until tabCount) {
            val tab: TabLayout.Tab = binding.tabLayout.getTabAt(i)!!
            tab.customView = createTabView(bannerUrls[i])
            if(bannerUrls[i] == selectedImage) {
                selectedPositon = i
            }
        }
        binding.pager.setCurrentItem(selectedPositon)
        binding.pager.setUserInputEnabled(true)
        // Gets the same bannerUrls instance the pager was built from, so page indices map to the
        // same URLs.
        binding.pager.registerOnPageChangeCallback(
            PageChangeListener(
                0,
                bannerUrls,
                this
            )
        )
        // All five controls share one listener class and differ only in the integer passed, so
        // these numbers are what tells the handlers apart.
        binding.previousButton.setOnClickListener(PdpBannerClickListener(this, 0))
        binding.closeButton.setOnClickListener(PdpBannerClickListener(this, 1))
        binding.nextButton.setOnClickListener(PdpBannerClickListener(this, 2))
        binding.bottomBar.setOnClickListener(PdpBannerClickListener(this, 3))
        binding.topBar.setOnClickListener(PdpBannerClickListener(this, 4))

    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Opens the viewer on images at selectedImageUrl; title is the section logged with its
         * events, informationCardDescription the query params of the page it was opened from.
         */
        fun createIntent(
            images: ArrayList<String>,
            selectedImageUrl: String?,
            source: android.content.Context,
            imageLists: ArrayList<Int>?,
            title: String,
            informationCardDescription: String,
            screenId: Int
        ): android.content.Intent {
            // The keys must match the ones onCreate reads; a null selectedImageUrl makes the
            // viewer open on page 0, and screenId is stored as the video position to skip.
            val intent = android.content.Intent(source, PdpBannerActivity::class.java)
            intent.putStringArrayListExtra("ITEM_LIST", images)
            intent.putExtra("IMG_ITEM", selectedImageUrl)
            intent.putExtra("section_name", title)
            intent.putExtra("query_params", informationCardDescription)
            // When imageLists is null the extra is left out, and itemListIds stays an empty list.
            if (imageLists != null) {
                intent.putIntegerArrayListExtra("ITEM_LIST_IDS", imageLists)
            }
            intent.putExtra("VIDEO_POSITION", screenId)
            return intent
        }
    }

    /**
     * section_name is put first and eventBundle is merged after it, so a section_name in
     * eventBundle overrides the activity's value.
     */
    fun logEvent(eventName: String, eventBundle: Bundle?) {
        val analyticsBundle = Bundle().apply {
            putString("section_name", sectionName)
            eventBundle?.let { this.putAll(it) }
        }

        CommonUtils.logPdpEvent(
            this,
            chatClient,
            preferenceManager,
            eventName,
            queryParams,
            analyticsBundle
        )
    }



    /**
     * Holds fragments built in advance; createFragment returns the stored instance for a position
     * instead of building a new one, and item ids come from the base class, which derives them
     * from the position.
     */
    class BannerViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {
        var videoPosition = -1
        var mFragmentList: MutableList<Fragment> = ArrayList()



        fun getFragment(position: Int): Fragment {
            return mFragmentList.get(position)
        }

        override fun createFragment(position: Int): Fragment {
            return mFragmentList.get(position)
        }

        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }

        override fun containsItem(itemId: Long): Boolean {
            return super.containsItem(itemId)
        }

        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        /**
         * Clears before adding, so afterwards the list holds exactly the fragments given, in their
         * order.
         */
        fun addFragmentList(fragmentList: ArrayList<Fragment>) {
            mFragmentList.clear()
            mFragmentList.addAll(fragmentList)
        }
    }

    /**
     * Inflated with no parent because TabLayout attaches it as the tab's custom view.
     */
    fun createTabView(imageUrl: String): View {
        val customView = LayoutInflater.from(this)
            .inflate(R.layout.view_tab_custom_banner, null)

        val iv = customView.findViewById<AppCompatImageView>(R.id.ivBanner)!!

        // If the activity is finishing, no image request is started and the returned view keeps an
        // empty image.
        if (!isFinishing) {
            // RESOURCE caches the transformed image on disk, so the rounded-corner thumbnail can
            // be reloaded without decoding and cropping again.
            Glide.with(this).load(imageUrl)
                .apply(
                        RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                )
                .transform(
                    com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)
                )
                .listener(ImageLoadListener2(5, this, imageUrl) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                .into(iv)
        }

        return customView
    }
}

/*
 * Binds the product-detail image carousel for one list row, choosing one of two views from the
 * item strings in PdpCardsData. When no item carries a "?v=" video link, the banners go into a
 * horizontal snapping RecyclerView that auto-advances through a delayed task. When one does, a
 * ViewPager of fragments is built with a video fragment at that index and image fragments at every
 * other index. setGalleryData should run before bindView, because the fragments and the recycler
 * adapter read the gallery fields while binding; setReviewList later pushes review images into
 * whichever adapter exists. Dot indicators, a trust-image strip and a mute toggle that posts to
 * EventBus sit on top, and onDestroyed tears all of it down.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.banner.BannerPageChangeListener
import app.banner.BannerPagerAdapter
import app.banner.BannerTask
import app.banner.BannerTouchListener
import app.databinding.ItemPdpBannerNewBinding
import com.google.gson.Gson
import app.dates.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dispatch9.TaskDispatcher
import extensions.getActivityFromContext
import extensions.hide
import extensions.loadImage
import extensions.makeInvisible
import extensions.show
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryData
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryTabData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewImages
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ProductGalleryCtaData
import `in`.landeno.pregnancy.baby.app.mvvm.models.TrustImage
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.BannerFeatureAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.BannerImagePdpAdapterNew
import app.pdp.banner.PdpBannerFragment
import app.pdp.banner.PdpClickListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVideoFragment
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.payload.BundleWithKey
import app.prefs.SharedPreferencesUtil
import org.greenrobot.eventbus.EventBus
import app.ui.general.ScrollListener
import app.timer.DelayedRunnableQueue
import app.comments.dpToPx

/**
 * Holds per-bind state in mutable fields. bindView resets only bannerList, productList,
 * videoPosition and visiblePosition; onDestroyed clears the rest, so a rebind after it starts from
 * empty lists and null adapters.
 */
class BannerCarouselPdpViewHolderNew(val binding: ItemPdpBannerNewBinding) : BaseViewHolder(binding.root),
    DestroyListener {
    /**
     * The pager adapter is created only on the video path and the recycler adapter only on the
     * other, so later methods test each one for null to learn which path is active.
     */
    var bannerViewPagerAdapter: BannerPagerAdapter? = null
    var bannerImagePdpAdapter: BannerImagePdpAdapterNew? = null
    var ivArrayDotsPager: ArrayList<ImageView>? = null
    /**
     * Read by setupPagerIndicatorDots to pick the selected dot when the video is at index 0; it
     * must stay below the dot count or that lookup goes out of range.
     */
    var currentBannerPosition = 0
    private var bannerFeatureAdapter: BannerFeatureAdapter? = null

    var lastFeaturePosition = 0
    private var lastBannerPosition = 0
    private var windowWidth = 0
    /**
     * Set by bindView before addTabAdapter runs; reading it earlier would throw, as it is an
     * uninitialised lateinit.
     */
    private lateinit var fragmentManager: FragmentManager
    private var itemData: PdpCardsData? = null
    private var userImageTotalCount = 0
    private var totalLimitCount = 0
    private var productGalleryTabs: GalleryData? = null
    var isAutoScrolled: Boolean = false
    var isManuallyMoved: Boolean = false
    private var productGalleryCtaData: ProductGalleryCtaData?= null

    /**
     * bannerList: BannerList
     * productList: ProductList
     * firedSwipImageEvent: List of fired Analytics Events
     * showLargeImage: isLargeImagePdp
     */
    var bannerList: ArrayList<String> = ArrayList()
    private var productList: ArrayList<String> = ArrayList()
    /**
     * Created only on the recycler path when there are at least two banners; cancelHandlerCallBack
     * needs both this and runnable to be non-null.
     */
    var handler: DelayedRunnableQueue? = null
    var runnable: Runnable? = null
    var firedSwipImageEvent = ArrayList<String>()
    /**
     * Index in bannerList of the first video item, or -1 when there is none; it decides the pager
     * path, the video fragment slot and the video dot.
     */
    var videoPosition: Int = -1
    /**
     * Compared with videoPosition by handleVideoPause and handleVideoPlay; bindView resets it to
     * -1, so neither acts until something else sets it.
     */
    var visiblePosition: Int = -1
    private var showLargeImage = false

    /**
     * pdpYtVideoFragment: PdpVideoFragment
     */
    private var pdpYtVideoFragment: PdpVideoFragment? = null
    /**
     * Starts from remote config in bindView, but handleAudioState stores the inverse of the state
     * it just applied, so after each call it holds the state the next tap will apply.
     */
    private var audioMute = true
    private var videoId = ""
    private var isInitialisedBefore = false
    private var showProductGalleryUx = false

    /**
     * userReviewImages: ReviewImages
     * newtoolTipData: toolTipText
     */
    private var userReviewImages = ArrayList<PDPReviewImages>()
    /**
     * Keyed by the image string, so a repeated string keeps only the last fragment built for it,
     * such as the copy of items[0] appended when a video is present.
     */
    private var bannerFragmentHashMap = LinkedHashMap<String, PdpBannerFragment>()
    private var userReviewImage = ArrayList<PDPReviewImages>()
    /**
     * URLs of the current review images, rebuilt by setReviewList and handed to the review gallery
     * tab.
     */
    var userReviewStringImages = ArrayList<String>()
    var newtoolTipData = ArrayList<TrustImage>()
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var lastPosition: Int = 0

    /**
     * setUp BannerViewPagerAdapter
     * show Product Gallery UX (reviewImage tab ui)
     */
    private fun addTabAdapter(bannerList: ArrayList<String>) {
        bannerViewPagerAdapter = BannerPagerAdapter(
            fragmentManager
        )
        bannerViewPagerAdapter?.keptPosition = videoPosition
        // position walks bannerList in step with the loop, so it equals the index the fragment
        // will get in the adapter's list.
        var position = 0
        for (imgItem in bannerList) {
            var fragment: Fragment = Fragment()
            // Only the index found by bindView gets a PdpVideoFragment; its arguments carry the
            // whole list and the video slot so the fragment can place itself.
            if (position == videoPosition) {
                val viewType = if (position == videoPosition) {
                    "video"
                } else {
                    "img"
                }
                val showLargeImage: Boolean = this.showLargeImage
                val args = Bundle()
                val videoFragment = PdpVideoFragment()
                fragment = videoFragment
                args.putBoolean("IS_FROM_VIEW_HOLDER", true)
                args.putStringArrayList("ITEM_LIST", bannerList)
                args.putString("IMG_ITEM", imgItem)
                args.putString("VIEW_TYPE", viewType)
                args.putString("section_name", "pdp_image")
                args.putInt("VIDEO_POSITION", videoPosition)
                args.putBoolean("FASHION_READY", showLargeImage)
                videoFragment.arguments = args
                // Kept so onDestroyed can still release its player after the adapter has been
                // dropped.
                pdpYtVideoFragment = videoFragment
            } else {
                val viewType: String
                viewType = if (position == videoPosition) {
                    "video"
                } else {
                    "img"
                }
                val showLargeImage: Boolean = this.showLargeImage
                // Review images, CTA data and gallery tabs reach each fragment as Gson JSON
                // strings captured at this moment; later changes reach existing fragments only
                // through setReviewList.
                val userReviewImage: String = Gson().toJson(userReviewImages)
                val galleryCtaData: String = Gson().toJson(productGalleryCtaData)
                val galleryTabs: String = Gson().toJson(productGalleryTabs)
                val showProductGalleryUx: Boolean = this.showProductGalleryUx
                // Only index 0 is flagged as the first item, and when index 0 is the video it
                // never reaches this branch.
                val isFirstItem = position == 0
                val args = Bundle()
                val imgFragment = PdpBannerFragment()
                args.putBoolean("IS_FROM_VIEW_HOLDER", true)
                args.putBoolean("IS_FIRST_ITEM", isFirstItem)
                args.putStringArrayList("ITEM_LIST", bannerList)
                args.putString("IMG_ITEM", imgItem)
                args.putString("VIEW_TYPE", viewType)
                args.putString("section_name", "pdp_image")
                args.putInt("VIDEO_POSITION", videoPosition)
                args.putInt("POSITION", position)
                args.putBoolean("FASHION_READY", showLargeImage)
                args.putString("USER_REVIEW_IMAGE", userReviewImage)
                /**
                 * if Json consists Data Pass Data
                 */
                if (galleryTabs.isNotEmpty()) {
                    args.putString("GALLERY_TABS", galleryTabs)
                }
                if (galleryCtaData.isNotEmpty()) {
                    args.putString("GALLERY_CTA_DATA", galleryCtaData)
                }
                args.putBoolean("SHOW_PRODUCT_GALLERY_UX", showProductGalleryUx)
                imgFragment.arguments = args
                bannerFragmentHashMap[imgItem] = imgFragment
                fragment = imgFragment
            }
            // Fragments are appended in list order, so an adapter index matches a bannerList
            // index; setReviewList and destroyVideoFragment rely on this when they call getItem.
            bannerViewPagerAdapter?.fragments?.add(fragment)
            position += 1
        }
        binding.bannerVp.adapter = bannerViewPagerAdapter
        // windowWidth is 0 until bindView reads the display, and then the height set there is
        // kept. Large images get a 3:4 portrait box, e.g. 1080 px wide gives 1440 px tall;
        // otherwise the pager is square.
        if (windowWidth > 0) {
            val layoutParams = binding.bannerVp.layoutParams
            if (showLargeImage) {
                layoutParams.height = (windowWidth * (4f / 3f)).toInt()
            } else {
                layoutParams.height = windowWidth
            }
            binding.bannerVp.setLayoutParams(layoutParams)
        }
        isInitialisedBefore = true
    }

    /**
     * Makes placeholder views only to size the dot list, and setupPagerIndicatorDots replaces each
     * one before use. The list returned is an ArrayList, which the cast there relies on.
     */
    private fun demoImageViewList(count: Int): List<ImageView> {
        val demos: MutableList<ImageView> = ArrayList(count)
        for (i in 0 until count) {
            demos.add(ImageView(itemView.context))
        }
        return demos
    }

    /**
     * Removes the entry at the given index, which need not be the marker, and only when some entry
     * equals "reviewImage" exactly; the list is changed in place and the same instance is
     * returned.
     */
    private fun getFinalList(array: ArrayList<String>, position: Int): ArrayList<String> {
        if (array.contains("reviewImage")) {
            array.removeAt(position)
        }
        return array
    }

    /**
     * Recycler path, used when no video was found. It reads itemData with !!, which bindView sets
     * just before calling it.
     */
    private fun setUpRecyclerView(bannerList: ArrayList<String>, newtoolTipData: ArrayList<TrustImage>) {
        bannerImagePdpAdapter = BannerImagePdpAdapterNew(showLargeImage)
        bannerImagePdpAdapter!!.bannerList = bannerList
        val layoutManager = WrapContentLinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.featuresRv.layoutManager = layoutManager
        binding.featuresRv.adapter = bannerImagePdpAdapter
        try {
            val snapHelper: SnapHelper = LinearSnapHelper()
            // LinearSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
            // OnFlingListener, so the one left by an earlier bind is dropped first; any failure is
            // logged to Crashlytics and the bind goes on.
            binding.featuresRv.onFlingListener = null
            snapHelper.attachToRecyclerView(binding.featuresRv)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (bannerImagePdpAdapter != null) bannerImagePdpAdapter!!.setBannerData(bannerList, itemData!!.isFromManualEntry)
        bannerImagePdpAdapter?.setStripData(newtoolTipData)
        // The adapter is new on every call, so without the UX flag it gets no gallery data here;
        // setReviewList can push it later.
        if (showProductGalleryUx) {
            bannerImagePdpAdapter?.setGalleryData(
                showProductGalleryUx, productGalleryTabs, productGalleryCtaData
            )
            bannerImagePdpAdapter?.setReviewItems(userReviewImage,userImageTotalCount)
            bannerImagePdpAdapter?.notifyDataSetChanged()
        }

        // Each call adds one more scroll listener and one more touch listener to the same
        // RecyclerView; onDestroyed clears the scroll listeners.
        binding.featuresRv.addOnScrollListener(ScrollListener(6, this, bannerList))
        binding.featuresRv.addOnItemTouchListener(
            BannerTouchListener(
                this
            )
        )
        // The auto-scroll task is built only for two or more banners. It starts at index 0 and
        // first fires after 3 seconds; when isFromManualEntry is set the queue and task still
        // exist but nothing is posted.
        if (bannerList.size > 1) {
            handler = DelayedRunnableQueue(Looper.getMainLooper())
            runnable = BannerTask(this, 0)
            if (!itemData!!.isFromManualEntry) {
                runnable?.let { handler?.postDelayed(it, 3000L) }
            }
        }
    }

    /**
     * With zero or one image no dots are drawn; the row is made invisible, so it still takes up
     * its space.
     */
    private fun setupPagerIndicatorDots(imageCount: Int) {
        if (imageCount <= 1) {
            makeInvisible(binding.llPageIndicator)
            return
        }
        CommonUtils.showView(binding.llPageIndicator)
        // The count can be one less than bannerList.size, because the pager path passes size - 1
        // so the copy of items[0] appended after the video gets no dot. E.g. items [a, video, b]
        // give bannerList [a, id, b, a] and 3 dots.
        ivArrayDotsPager = demoImageViewList(imageCount) as ArrayList<ImageView>
        binding.llPageIndicator.removeAllViews()
        /**
         * adding Banner dots
         */
        for (i in 0 until ivArrayDotsPager!!.size) {
            ivArrayDotsPager!![i] = ImageView(itemView.context)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(dpToPx(4), 0, dpToPx(4), 0)
            ivArrayDotsPager!![i].setLayoutParams(params)
            // The dot at videoPosition uses the video icon and the others use the plain dot; all
            // of them start unselected.
            if (i == videoPosition) {
                ivArrayDotsPager!![i].setImageResource(
                    R.drawable.ic_pdp_video_icon_unselected
                )
            } else {
                ivArrayDotsPager!![i].setImageResource(
                    R.drawable.pdp_page_indicator_unselector
                )
            }
            ivArrayDotsPager!![i].setOnClickListener { view -> resetViewAlpha(view) }
            // Repeats on every pass so that, right after the loop recreates the chosen dot, it
            // gets the selected icon: the dot at currentBannerPosition when the video is at index
            // 0, otherwise dot 0.
            if (ivArrayDotsPager!!.size > 0) {
                if (videoPosition == 0) {
                    ivArrayDotsPager!![currentBannerPosition].setImageResource(
                        R.drawable.ic_pdp_video_icon_selected
                    )
                } else {
                    ivArrayDotsPager!![0].setImageResource(
                        R.drawable.pdp_page_indicator_selector
                    )
                }
            }
            binding.llPageIndicator.addView(ivArrayDotsPager!![i])
            // Raises the indicator row to the top of its parent's drawing order after each dot is
            // added.
            binding.llPageIndicator.bringToFront()
        }
    }


    /**
     * Entry point for each bind. It rebuilds bannerList and productList from itemData.items, picks
     * the pager or the recycler path by whether a video link was found, then sets sizes, dots, the
     * trust strip and a fresh page-change listener.
     */
    fun bindView(
        itemData: PdpCardsData,
        fragmentManager: FragmentManager,
        config: Boolean,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        showLargeImage = itemData.showLargeImage
        // Width of the whole display, not of the parent view; every carousel height is derived
        // from it.
        windowWidth = Resources.getSystem().displayMetrics.widthPixels
        bannerList = ArrayList()
        productList = ArrayList()
        videoPosition = -1
        visiblePosition = -1
        CommonUtils.hideView(binding.featuresRv)
        CommonUtils.hideView(binding.bannerVp)
        var count = 0
        // Only the first "?v=" item counts: its text after the marker becomes videoId and takes
        // that slot in bannerList, and later video links are dropped. E.g. items [a, "x?v=ID", b,
        // "y?v=Z"] give bannerList [a, ID, b], productList [a, b] and videoPosition 1.
        itemData.items.forEachIndexed { position, str ->
            if (str.contains("?v=")) {
                if (count == 0) {
                    try {
                        videoId = str.split("?v=")[1]
                        count = 1
                        videoPosition = position
                        // Stops any auto-scroll task left from an earlier bind, since the pager
                        // path never posts one.
                        cancelHandlerCallBack()
                        bannerList.add(videoId)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } else {
                bannerList.add(str)
                productList.add(str)
            }
        }
        // The mute default comes from the config object held by TaskDispatcher; the cast throws if
        // its target is not a FirebaseConfig.
        audioMute = (TaskDispatcher.getInstance().target as FirebaseConfig).pdpYoutubeVideo.isMute
        if (videoPosition > -1) {
            makeInvisible(binding.ivVideoMuteUnmute)
            // Applying the state also flips audioMute, so the first tap on the button applies the
            // opposite of the configured default.
            handleAudioState(audioMute)
            binding.ivVideoMuteUnmute.setOnClickListener { view ->
                handleVideoActionClick(this, view)
            }
        } else {
            CommonUtils.hideView(binding.ivVideoMuteUnmute)
        }
        this.fragmentManager = fragmentManager
        this.itemData = itemData
        // With a video present, items[0] is appended unchanged, so the pager gets one more page
        // than there are dots.
        if (videoPosition > -1) {
            bannerList.add(itemData.items[0])
        }
        // The pager and the recycler get the same box: 3:4 portrait for large images and square
        // otherwise, e.g. 1440 or 1080 px high for a 1080 px wide display.
        if (showLargeImage) {
            val params =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (windowWidth * (4f / 3f)).toInt()
                )
            binding.bannerVp.layoutParams = params
            binding.featuresRv.layoutParams = params
        } else {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, windowWidth
            )
            binding.bannerVp.layoutParams = params
            binding.featuresRv.layoutParams = params
        }
        if (videoPosition == -1) {
            CommonUtils.showView(binding.featuresRv)
            CommonUtils.hideView(binding.bannerVp)
            CommonUtils.hideView(binding.ivVideoMuteUnmute)
            setUpRecyclerView(bannerList, itemData.toolTipData)
            setupPagerIndicatorDots(bannerList.size)
        } else {
            CommonUtils.hideView(binding.featuresRv)
            CommonUtils.showView(binding.bannerVp)
            makeInvisible(binding.ivVideoMuteUnmute)
            addTabAdapter(bannerList)
            setupPagerIndicatorDots(bannerList.size - 1)
        }
        val trustImageData = itemData.toolTipData

        // createToolTipData grows itemData.toolTipData in place, so the list held by itemData
        // changes as well; a null or empty list hides the strip.
        if (trustImageData != null && trustImageData.size > 0) {
            newtoolTipData = createToolTipData(trustImageData)
            setFeatureRecyclerView(newtoolTipData)
        } else {
            CommonUtils.hideView(binding.bannerRv)
        }

        // Cleared first so that rebinding the same holder does not stack listeners on the pager;
        // the new listener gets the current bannerList instance, which onDestroyed later empties.
        binding.bannerVp.clearOnPageChangeListeners()
        binding.bannerVp.addOnPageChangeListener(
            BannerPageChangeListener(
                this, bannerList, sharedPreferencesUtil
            )
        )
    }


    /**
     * Does nothing until both the queue and the task exist; it cancels the pending task but keeps
     * both objects.
     */
    fun cancelHandlerCallBack() {
        if (handler != null && runnable != null) {
            handler?.cancelRunnable(runnable!!)
        }
    }

    /**
     * Appends bannerList.size entries to the same list, cycling by index over its growing length.
     * E.g. [t1, t2] with 3 banners adds t1 (0 % 2), t2 (1 % 3) and t1 (2 % 4), giving [t1, t2, t1,
     * t2, t1]. bindView calls it only for a non-empty list, which avoids a modulo by zero.
     */
    fun createToolTipData(toolTipData: ArrayList<TrustImage>): ArrayList<TrustImage> {
        for (i in 0 until bannerList.size) {
            toolTipData.add(toolTipData[i % toolTipData.size])
        }
        return toolTipData
    }

    /**
     * The safe cast yields null when that slot holds any other fragment, and then nothing is
     * released; exceptions are logged.
     */
    fun destroyVideoFragment() {
        if (videoPosition > -1) {
            try {
                val pdpVideoFragment =
                    bannerViewPagerAdapter?.getItem(videoPosition) as? PdpVideoFragment
                pdpVideoFragment?.youTubePlayerView?.release()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Sets the button icon and adjusts STREAM_MUSIC with a negative direction to mute and a
     * positive one to unmute, passing no flags. audioMute then holds the inverse of isMuted, which
     * handleVideoActionClick reads as the next state.
     */
    fun handleAudioState(isMuted: Boolean) {
        val context: Context = itemView.context
        val audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (isMuted) {
            binding.ivVideoMuteUnmute.setImageResource(R.drawable.ic_video_mute_new)
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, -100, 0)
        } else {
            binding.ivVideoMuteUnmute.setImageResource(R.drawable.ic_video_unmute_new)
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, 100, 0)
        }
        audioMute = !isMuted
    }

    /**
     * Acts only while the video page is the visible page.
     */
    fun handleVideoPause() {
        if ((((visiblePosition == videoPosition)))) {
            val pdpVideoFragment =
                bannerViewPagerAdapter?.getItem(videoPosition) as? PdpVideoFragment
            pdpVideoFragment?.stopPlayback()
        }
    }

    /**
     * Only when the video page is visible and the holder's context is a PdpActivityNew does it
     * clear that activity's firebaseConfig flag.
     */
    fun handleVideoPlay() {
        if (visiblePosition == videoPosition && itemView.context is PdpActivityNew) {
            val activity = getActivityFromContext(itemView.context) as PdpActivityNew
            activity.firebaseConfig = false
        }
    }

    /**
     * Order matters here: cancelHandlerCallBack runs before handler and runnable are set to null,
     * since it needs both of them.
     */
    override fun onDestroyed() {
        /**
         * Remove Adapters
         */
        bannerImagePdpAdapter = null
        bannerFeatureAdapter = null
        binding.bannerVp.adapter = null
        binding.bannerRv.adapter = null
        binding.featuresRv.adapter = null

        // Cancels pending Glide loads tied to these three views.
        Glide.with(itemView).clear(binding.bannerVp)
        Glide.with(itemView).clear(binding.bannerRv)
        Glide.with(itemView).clear(binding.featuresRv)

        /**
         * Clear page change and scroll listeners
         */
        binding.bannerVp.clearOnPageChangeListeners()
        binding.bannerRv.clearOnScrollListeners()
        binding.featuresRv.clearOnScrollListeners()

        /**
         * Remove All View
         */
        binding.bannerVp.removeAllViews()
        binding.bannerRv.removeAllViews()
        binding.featuresRv.removeAllViews()

        /**
         * Remove Touch Listeners
         */
        binding.bannerVp.setOnTouchListener(null)
        binding.bannerRv.setOnTouchListener(null)
        binding.featuresRv.setOnTouchListener(null)

        /**
         * Remove Click Listener
         */
        binding.bannerVp.setOnClickListener(null)
        binding.bannerRv.setOnClickListener(null)
        binding.featuresRv.setOnClickListener(null)

        /**
         * Remove Long Click Listener
         */
        binding.bannerVp.setOnLongClickListener(null)
        binding.bannerRv.setOnLongClickListener(null)
        binding.featuresRv.setOnLongClickListener(null)

        /**
         * Remove video mute button listeners
         */
        binding.ivVideoMuteUnmute.setOnClickListener(null)
        binding.ivVideoMuteUnmute.setOnLongClickListener(null)
        binding.ivVideoMuteUnmute.setOnTouchListener(null)

        /**
         * Remove Pager Indicator and its listeners
         */
        binding.llPageIndicator.removeAllViews()
        binding.llPageIndicator.setOnClickListener(null)
        binding.llPageIndicator.setOnLongClickListener(null)
        binding.llPageIndicator.setOnTouchListener(null)
        cancelHandlerCallBack()

        /**
         * Remove BannerPagerAdapter
         */
        bannerViewPagerAdapter?.let { adapter ->
            val adapterList = adapter.fragments
            // One transaction removes every adapter fragment, and commitAllowingStateLoss avoids
            // the exception a plain commit throws after the host state is saved. If the adapter
            // has no fragmentManager, the !! throws, the error is logged and the list stays as it
            // is; the adapter is dropped either way.
            try {
                val ft = adapter.fragmentManager?.let {
                    it.beginTransaction()
                }!!
                adapterList.forEach {
                    ft.remove(it!!)
                }
                adapterList.clear()
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            bannerViewPagerAdapter = null
        }

        /**
         * Release the YouTube video fragment
         */
        pdpYtVideoFragment?.youTubePlayerView?.release()
        pdpYtVideoFragment = null
        bannerFragmentHashMap.clear()

        /**
         * Stop the auto scroll handler
         */
        handler?.let {
            // removeCallbacksAndMessages(null) drops every pending task on the queue's handler,
            // not only runnable.
            it.handler.removeCallbacksAndMessages(null)
            handler = null
        }
        runnable = null
        ivArrayDotsPager?.let {
            it.clear()
            ivArrayDotsPager = null
        }
        itemData = null
        // Lists are cleared before they are replaced, so the old instances handed to listeners and
        // adapters during bind are emptied as well.
        userReviewImages.clear()
        userReviewImages = ArrayList<PDPReviewImages>()
        newtoolTipData.clear()
        newtoolTipData = ArrayList<TrustImage>()
        bannerList.clear()
        bannerList = ArrayList()
        productList.clear()
        productList = ArrayList()
    }

    /**
     * Resets only the flag that addTabAdapter sets and leaves all other state alone.
     */
    fun refreshDataBoolean() {
        isInitialisedBefore = false
    }

    /**
     * Acts only when some banner equals "reviewImage". It removes the second-to-last entry when
     * some entry equals "?v=" exactly and the last entry otherwise, e.g. index 2 or 3 of a
     * four-item list. Each adapter that exists is notified and the dots are redrawn, and the pager
     * path counts size - 1 as bindView does.
     */
    fun removeDefaultBannerList() {
        try {
            if (bannerList.size > 0 && bannerList.contains("reviewImage")) {
                if (bannerList.contains("?v=")) {
                    bannerList = getFinalList(bannerList, bannerList.size - 2)
                } else {
                    bannerList = getFinalList(bannerList, bannerList.size - 1)
                }
                bannerImagePdpAdapter?.let {
                    it.notifyDataSetChanged()
                    setupPagerIndicatorDots(bannerList.size)
                }
                bannerViewPagerAdapter?.let { adapter ->
                    try {
                        // The page is removed straight from the adapter's fragment list;
                        // second-to-last is the page before the copy of items[0] appended at the
                        // end.
                        val ft = adapter.fragmentManager?.let {
                            it.beginTransaction()
                        }!!
                        (adapter.fragments).removeAt(adapter.fragments.size - 2)
                        ft.commitAllowingStateLoss()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    bannerViewPagerAdapter?.notifyDataSetChanged()
                    setupPagerIndicatorDots(bannerList.size - 1)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Shows the trust-image strip in bannerRv with the same snap setup as the banner list,
     * dropping any earlier fling listener first.
     */
    fun setFeatureRecyclerView(toolTipData: ArrayList<TrustImage>) {
        val layoutManager =
            WrapContentLinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL, false
            )
        bannerFeatureAdapter = BannerFeatureAdapter(toolTipData)
        binding.bannerRv.layoutManager = layoutManager
        binding.bannerRv.adapter = bannerFeatureAdapter
        CommonUtils.showView(binding.bannerRv)
        try {
            val snapHelper: SnapHelper = LinearSnapHelper()
            binding.bannerRv.onFlingListener =
                null
            snapHelper.attachToRecyclerView(binding.bannerRv)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Only stores the values; they take effect the next time addTabAdapter or setUpRecyclerView
     * runs, or when setReviewList pushes them into existing adapters.
     */
    fun setGalleryData(
        showProductGalleryUx: Boolean, productGalleryTabs: GalleryData?, productGalleryCtaData : ProductGalleryCtaData?
    ) {
        this.showProductGalleryUx = showProductGalleryUx
        this.productGalleryTabs = productGalleryTabs
        this.productGalleryCtaData = productGalleryCtaData
    }

    /**
     * Merges review images into the gallery tabs and then into whichever carousel adapter exists.
     * The URL list is rebuilt only when images arrive, so an empty update keeps the previous URLs.
     */
    fun setReviewList(
        userReviewImage: ArrayList<PDPReviewImages>, userImageTotalCount: Int, totalLimitCount: Int
    ) {
        this.userReviewImages.clear()
        this.userReviewImages.addAll(userReviewImage)
        if (this.userReviewImages.size > 0) {
            userReviewStringImages.clear()
            this.userReviewImages.forEach {
                userReviewStringImages.add(it.image)
            }
        }
        this.userImageTotalCount = userImageTotalCount
        this.totalLimitCount = totalLimitCount
        // tabList holds the same tab objects as productGalleryTabs.tabs, so assigning through
        // either one changes the same tab. The product tab shares productList itself, and the
        // review tab gets the URLs and counts or is marked unavailable when there are none.
        if (productGalleryTabs != null) {
            if (productGalleryTabs?.tabs?.size ?: 0 > 0) {
                val tabList = ArrayList<GalleryTabData>()
                tabList.clear()
                tabList.addAll(productGalleryTabs!!.tabs)
                tabList.forEachIndexed { index, s ->
                    if (tabList[index].type == "product_images") {
                        tabList[index].list = (productList)
                        productGalleryTabs!!.tabs[index].list = tabList[index].list
                    }
                    if (tabList[index].type == "review_images") {
                        if (userReviewStringImages.size > 0) {
                            tabList[index].list = (userReviewStringImages)
                            productGalleryTabs!!.tabs[index].list = tabList[index].list
                            productGalleryTabs?.isUserReviewImageAvailable = (true)
                            productGalleryTabs?.userReviewTotalCount = (userImageTotalCount)
                            productGalleryTabs?.totalLimitCount = (totalLimitCount)
                        } else {
                            productGalleryTabs?.isUserReviewImageAvailable = (false)
                        }
                    }
                }
                // Second pass: the product tab's list is swapped for a new list without any entry
                // that contains "reviewImage", so productList itself is not changed.
                var listItem = ArrayList<String>()
                var listArray = ArrayList<String>()
                productGalleryTabs!!.tabs.forEachIndexed { index, s ->
                    if (productGalleryTabs!!.tabs[index].type == "product_images") {
                        listItem.clear()
                        listItem.addAll(productGalleryTabs!!.tabs[index].list)
                        listItem.forEachIndexed { _, data ->
                            if (!data.contains("reviewImage")) {
                                listArray.add(data)
                            }
                        }
                        productGalleryTabs!!.tabs[index].list = (listArray)
                    }
                    if (productGalleryTabs!!.tabs[index].type == "review_images") {
                    }
                }
            }
        }
        // Recycler path: the adapter gets the review list passed in and the stored count, then the
        // dots are redrawn with the full banner count.
        if (bannerImagePdpAdapter != null) {
            bannerImagePdpAdapter?.setGalleryData(
                showProductGalleryUx, productGalleryTabs, productGalleryCtaData
            )
            bannerImagePdpAdapter?.setReviewItems(userReviewImage, this.userImageTotalCount)
            bannerImagePdpAdapter?.notifyDataSetChanged()
            setupPagerIndicatorDots(bannerList.size)
        }
        // Pager path: walks pages by bannerList index and skips the video slot. Meeting any other
        // video fragment returns at once, skipping the notify and dot redraw below; every other
        // page must be a PdpBannerFragment or the cast throws.
        if (bannerViewPagerAdapter != null) {
            for (index in 0 until bannerList.size) {
                if (index == videoPosition) {
                    continue
                }
                if (((bannerViewPagerAdapter?.getItem(index)) is PdpVideoFragment)) {
                    return
                }
                // Pass the gallery and review data to the banner fragment and refresh its review image page
                val bannerFragment =
                    bannerViewPagerAdapter?.getItem(index) as PdpBannerFragment
                bannerFragment.showProductGalleryUx = showProductGalleryUx
                bannerFragment.galleryData = productGalleryTabs
                bannerFragment.ctaData = productGalleryCtaData
                bannerFragment.reviewImages = userReviewImages
                productGalleryTabs?.userReviewTotalCount = this.userImageTotalCount
                bannerFragment.totalReviewCount = this.userImageTotalCount
                bannerFragment.galleryData?.totalLimitCount = this.totalLimitCount
                // Adds only the review URLs the fragment does not already list, so repeated calls
                // do not duplicate them.
                if (userReviewImages.size > 0) {
                    userReviewImages.forEach {
                        if (!bannerFragment.imageUrls.contains(it.image)) {
                            bannerFragment.imageUrls.add(it.image)
                        }
                    }
                }
                // Only the page whose image string is the "reviewImage" marker switches to the
                // review collage. One, two, or three or more images pick the matching layout, and
                // at most the first three are loaded.
                if (bannerFragment.imageUrl == "reviewImage") {
                    hide(bannerFragment.binding.ivBanner)
                    hide(bannerFragment.binding.zoomIvBanner)
                    show(bannerFragment.binding.reviewImagesCl)
                    if (bannerFragment.reviewImages.size == 1) {
                        show(bannerFragment.binding.singleImageCl)
                        hide(bannerFragment.binding.twoImageCl)
                        hide(bannerFragment.binding.thirdImageCl)
                        loadImage(bannerFragment.binding.img1, bannerFragment.reviewImages[0].image)
                    } else if (bannerFragment.reviewImages.size == 2) {
                        hide(bannerFragment.binding.singleImageCl)
                        show(bannerFragment.binding.twoImageCl)
                        hide(bannerFragment.binding.thirdImageCl)
                        loadImage(bannerFragment.binding.img2, bannerFragment.reviewImages[0].image)
                        loadImage(bannerFragment.binding.img3, bannerFragment.reviewImages[1].image)
                    } else if (bannerFragment.reviewImages.size >= 3) {
                        hide(bannerFragment.binding.singleImageCl)
                        hide(bannerFragment.binding.twoImageCl)
                        show(bannerFragment.binding.thirdImageCl)
                        loadImage(bannerFragment.binding.img4, bannerFragment.reviewImages[0].image)
                        loadImage(bannerFragment.binding.img5, bannerFragment.reviewImages[1].image)
                        loadImage(bannerFragment.binding.img6, bannerFragment.reviewImages[2].image)
                    }
                    bannerFragment.binding.seeallTv.text = bannerFragment.ctaData?.text
                    bannerFragment.binding.reviewImagesCl.setOnClickListener(
                        PdpClickListener(bannerFragment, 0)
                    )
                }
            }
            // The dots again leave out the copy of items[0] appended after the video.
            bannerViewPagerAdapter?.notifyDataSetChanged()
            setupPagerIndicatorDots(bannerList.size - 1)
        }
    }
    companion object {
        /**
         * Restores full opacity on a tapped dot.
         */
        private fun resetViewAlpha(view: View) {
            view.alpha = 1.0f
        }

        /**
         * Toggles the sound through handleAudioState, then reports it on the default EventBus
         * under the "video_action" key. action reads audioMute after the toggle: when audioMute
         * starts true, the icon switches to mute and the action sent is "unmute".
         */
        fun handleVideoActionClick(
            bannerCarouselPdpViewHolder: BannerCarouselPdpViewHolderNew, view: View?
        ) {
            bannerCarouselPdpViewHolder.handleAudioState(bannerCarouselPdpViewHolder.audioMute)
            val args = Bundle()
            // The URL is built from videoId, and autoplay and position are sent as strings.
            args.putString(
                "url", "https://www.youtube.com/watch?v=" + bannerCarouselPdpViewHolder.videoId
            )
            args.putString("autoplay", "1")
            if (bannerCarouselPdpViewHolder.audioMute) {
                args.putString("action", "mute")
            } else {
                args.putString("action", "unmute")
            }
            args.putString("position", bannerCarouselPdpViewHolder.videoPosition.toString())
            EventBus.getDefault().post(
                BundleWithKey(
                    args, "video_action"
                )
            )
        }
    }
}

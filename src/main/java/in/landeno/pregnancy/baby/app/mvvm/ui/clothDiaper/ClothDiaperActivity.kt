/*
 * Shows a scrollable list of general content for the deeplink value passed in the launch intent,
 * plus a bottom strip that reflects the items the user has picked. onCreate binds the layout,
 * attaches observers and click listeners, and requests the data with a callback object. Later
 * calls from the adapter and callbacks drive updateOfferImages, updateBottomStrip and
 * addProductToCart. Event-bus subscribers update reel like counts and smooth-scroll the list.
 * State is kept in fields shared with those helpers (offerStrip, dataItems, selectedRadioPos, the
 * scroll fields) and in preference flags read in onCreate and onResume.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.BaseActivity
import app.databinding.ActivityClothDiaperBinding
import app.dispatch9.MultiTypeHolder
import com.google.protobuf.StaticHelpers
import app.selrotra.ConfigurableSmoothScroller
import app.selrotra.FunctionObserverAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import app.handlers.MultiCallback
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.GeneralDataRequest
import `in`.landeno.pregnancy.baby.app.data.models.OfferStripData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ExpertDetailViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.payload.ContentLikedEvent
import app.payload.CountValue
import preferences.PreferenceHelper
import app.prefs.AppPreferences
import app.analytics.params.HomeCardUtils

@AndroidEntryPoint
class ClothDiaperActivity : BaseActivity() {

    companion object {
        const val INITIAL_POSITION = 0
    }
    /**
     * Set once in onCreate from the display's height in pixels; it is not updated if the window
     * size changes later.
     */
    @JvmField
    var screenHeight: Int = 0
    /**
     * Supplies the bottom strip's texts: updateOfferImages shows title[n] for n picked items (n
     * capped at 3) and uses ctaText as the button label. While it is null, those texts are left
     * unchanged.
     */
    @JvmField
    var offerStrip: OfferStripData? = null
    @JvmField
    var hasLoaded: Boolean = false
    lateinit var binding: ActivityClothDiaperBinding
    @JvmField
    var adapter: ClothDiaperAdapter? = null
    lateinit var deeplinkValue: String
    private val mainViewModel: ClothDiaperViewModel by viewModels()
    @JvmField
    var selectedRadioPos = -1
    /**
     * Mirrors the last list passed to updateOfferImages. It is replaced as a whole on each call
     * and emptied in onDestroy.
     */
    @JvmField
    val dataItems: ArrayList<ResponseGeneralData> = ArrayList()
    val cartViewModel: ExpertDetailViewModel by viewModels()

    /**
     * Keeps the strip's CTA state in one place: enabled and clickable with white text, or disabled
     * and unclickable with light grey text. The background is set separately by updateOfferImages.
     */
    fun setButtonEnabled(enabled: Boolean) {
        binding.countText.isEnabled = enabled
        binding.countText.isClickable = enabled
        if (enabled) {
            binding.countText.setTextColor(context.getColor(R.color.white))
        } else {
            binding.countText.setTextColor(context.getColor(R.color.grey_light))
        }
    }

    /**
     * Lets the adapter refresh its radio-driven rows first. The bottom strip is then shown only
     * while the multiple-select preference is on, and removed from layout otherwise.
     */
    fun updateBottomStrip() {
        adapter?.updateOnRadioSelection()

        if ((preferenceManager as AppPreferences).isMultipleSelectCcd()) {
            HomeCardUtils.makeVisible(binding.constraintBody)
        } else {
            HomeCardUtils.makeGone(binding.constraintBody)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cloth_diaper
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Must run before any binding use below; the base class inflates the view from
        // getLayoutId.
        binding = this.getViewDataBinding() as ActivityClothDiaperBinding
        // Observes expert detail data with this activity as lifecycle owner, so updates stop when
        // the activity is destroyed.
        cartViewModel.getExpertDetail()?.observe(this, FunctionObserverAdapter(ClothDiaperObserver(this, 0), 7))
        // Each of the four header views gets its own listener instance, told apart by the index
        // passed in.
        binding.relativeTwo.setOnClickListener(ClothDiaperClickListener(this, 0))
        binding.relativeThree.setOnClickListener(ClothDiaperClickListener(this, 1))
        binding.relativeOne.setOnClickListener(ClothDiaperClickListener(this, 2))
        binding.relativeFour.setOnClickListener(ClothDiaperClickListener(this, 3))

        // The list is set up and loaded only when the intent carries extras. A missing
        // "deeplink_value" key yields an empty string rather than null.
        if (getIntent() != null && intent.extras != null) {
            val extras = getIntent().extras!!
            deeplinkValue = extras.getString("deeplink_value", "")
            setupLoaderRecyclerView(binding.recyclerPosts)
            fetchGeneralData(deeplinkValue)
        }

        binding.refreshLayout?.setOnRefreshListener(MultiCallback(this, 28))

        // Logs a page view tagged with the deeplink value, so the same screen reports separately
        // for each content key.
        val bundle1 = Bundle()
        bundle1.putString("screen_name", deeplinkValue)
        (chatClient as AnalyticsTracker).logEvent("viewed_general_page", bundle1)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
        // Clears any stored radio selection on every creation, so the stored value starts at -1,
        // the same as selectedRadioPos.
        PdpUtils.saveInt(
            preferenceManager as AppPreferences,
            "SelectedRadioPos",
            -1
        )
    }

    /**
     * Event-bus handler; forwards like-count changes for reels to the adapter, which updates the
     * matching rows.
     */
    @Subscribe
    fun getMessage(likeCountReels: ContentLikedEvent) {
        adapter?.updateReelsCount(likeCountReels)
    }

    /**
     * Tears the list down before super.onDestroy. The adapter's listener is removed and its data
     * cleared, and the RecyclerView drops its adapter, layout manager, views, view pool, cache and
     * listeners. The adapter field is set to null, so later event-bus calls become no-ops through
     * the safe calls.
     */
    override fun onDestroy() {
        adapter?.deletListener()
        adapter?.clear()
        adapter = null
        dataItems.clear()
        binding.recyclerPosts.adapter = null
        binding.recyclerPosts.layoutManager = null
        binding.recyclerPosts.removeAllViews()
        binding.recyclerPosts.clearOnScrollListeners()
        binding.recyclerPosts.invalidateItemDecorations()
        binding.recyclerPosts.stopScroll()
        binding.recyclerPosts.setRecycledViewPool(null)
        binding.recyclerPosts.setItemViewCacheSize(0)
        binding.recyclerPosts.isNestedScrollingEnabled = false
        binding.recyclerPosts.removeAllViewsInLayout()
        binding.recyclerPosts.removeAllViews()
        binding.recyclerPosts.setOnScrollListener(null)
        binding.recyclerPosts.setOnClickListener(null)
        binding.recyclerPosts.setOnLongClickListener(null)

        super.onDestroy()
    }

    /**
     * Lets the adapter free what it holds while the screen is not in front; it is re-acquired
     * through the adapter when needed.
     */
    override fun onPause() {
        super.onPause()
        adapter?.releaseResources()
    }

    override fun onResume() {
        super.onResume()

        // Set elsewhere when the user comes back from the order page. Only then is the
        // cart-changed flag consulted.
        val hasNavigatedFromOrderPage = (preferenceManager as AppPreferences)
            .contextPrefs
            .getBoolean("BackFromOrderPage", false)

        if (hasNavigatedFromOrderPage) {
            val BACK_FROM_ORDER_PAGE = (preferenceManager as AppPreferences)
                .contextPrefs
                .getBoolean("CartProductListUpdated", false)
            // Refreshes cart data in the multi-product rows only if the cart list was marked as
            // changed.
            if (BACK_FROM_ORDER_PAGE) {
                adapter?.updateMultipleProductCartData()
            }
            // Resets the return flag so the refresh runs once per return. "CartProductListUpdated"
            // is not reset here.
            PreferenceHelper.putBoolean((preferenceManager as AppPreferences), "BackFromOrderPage", false)
        }
    }

    /**
     * Treats the event's count as an adapter position. For example, count 5 smooth-scrolls so that
     * row 5 comes into view. Negative values are ignored, and nothing happens unless the layout
     * manager is a LinearLayoutManager.
     */
    @Subscribe
    fun onEvent(event: CountValue) {
        val position = event.count
        if (position >= 0) {
            binding.recyclerPosts.apply {
                val layoutManager = layoutManager as? LinearLayoutManager
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(
                        ConfigurableSmoothScroller(context, 3).apply {
                            targetPosition = position
                        }
                    )
                }
            }
        }
    }

    /**
     * Posts the general-data request keyed by the given value, with default filters and paging.
     * The result comes back through the MultiTypeHolder callback bound to this activity.
     */
    fun fetchGeneralData(value: String?) {
        notificationRepository.postGeneralData(value, 0, 0, -1, GeneralDataRequest(), "", "", 0, 0, "", MultiTypeHolder(this, 27))
    }

    /**
     * The screenName argument is not read. The event's screen name comes from deeplinkValue, and
     * the bundle is marked as a multi-select add to cart.
     */
    fun trackMultiSelectAddToCart(screenName: String?) {
        val bundle = StaticHelpers.bundleWithString("support_variable", "multi_select")
        bundle.putString("screen_name", deeplinkValue)
        bundle.putString("cta", "cross")
        bundle.putString("name", "name")
        (chatClient as AnalyticsTracker).logEvent("clicked_add_to_cart", bundle)
    }

    /**
     * Shows the state view's progress container before the request. Hiding it is left to whoever
     * handles the response.
     */
    fun showProgressAndFetch(value: String?) {
        binding.stateView.container.visibility = View.VISIBLE
        fetchGeneralData(value)
    }

    /**
     * Builds a banner-card record that DeeplinkHandler turns into an intent. Quantity comes from
     * pos, and the offer id is read from preferences. Any exception, including one from building
     * or starting the intent, is recorded to Crashlytics instead of crashing the screen.
     */
    fun addProductToCart(pos: Int, value: String?) {
        try {
            val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
            responseListHomeBannerCardsDetails.deeplink = "183"
            responseListHomeBannerCardsDetails.deeplink_value = value
            responseListHomeBannerCardsDetails.quantity = pos
            responseListHomeBannerCardsDetails.isAddQuantity = false
            responseListHomeBannerCardsDetails.offerId = (preferenceManager as AppPreferences).offerId

            // Queued before startActivity, so it runs about 600 ms later on the main thread
            // whether or not the new screen has opened.
            Handler(Looper.getMainLooper()).postDelayed(ClothDiaperDelayedTask(
                this, 0),600)

            val intent =
                DeeplinkHandler(this).getIntent(responseListHomeBannerCardsDetails)
            startActivity(intent)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * The header is hidden for every count; only the profile card depends on it, shown for a
     * nonzero count and gone for zero.
     */
    fun toggleToolbar(count: Int) {
        if (count == 0) {
            HomeCardUtils.makeGone(binding.relativeHeader)
            HomeCardUtils.makeGone(binding.cardProfile)
        } else {
            HomeCardUtils.makeGone(binding.relativeHeader)
            HomeCardUtils.makeVisible(binding.cardProfile)
        }
    }

    /**
     * Fills the three image slots, the title text, the icons and the CTA from the picked items.
     * Only data.size picks the case. With 0 items, the placeholders are shown, the button is
     * disabled and title[0] is used. With 1 item, one slot is filled and title[1] is used. With 2
     * items, two slots are filled and title[2] is used. With 3 or more items, three slots are
     * filled, the button turns pink and enabled, and title[3] is used.
     */
    fun updateOfferImages(items: HashMap<*, *>, menuId: String?, data: ArrayList<ResponseGeneralData>) {
        // Keeps the strip drawn above sibling views in the root layout.
        binding.constraintRoot.bringToFront()
        if (data.size == 0) {
            binding.avatarImage.setImageDrawable(context.getDrawable(R.drawable.first))
            binding.shapeCover.setImageDrawable(context.getDrawable(R.drawable.second))
            binding.shapeImage.setImageDrawable(context.getDrawable(R.drawable.free))
            binding.countText.setBackgroundResource(R.drawable.bg_rect_grey_8)

            setButtonEnabled(false)
            if (offerStrip?.title != null
                && offerStrip!!.title!!.size > 0
            ) binding.bioText.text = offerStrip!!.title!![0]
            HomeCardUtils.makeGone(binding.iconBadge)
            HomeCardUtils.makeGone(binding.iconAction)
            HomeCardUtils.makeGone(binding.iconShare)

            setButtonEnabled(false)
        }
        // Queued on every call, including the empty case, 600 ms after the views are updated.
        Handler(Looper.getMainLooper()).postDelayed(ClothDiaperDelayedTask(
            this, 0),600)
        // The branch taken is the same on every pass, because it depends only on size. Each pass
        // rewrites the same views, but the image-or-placeholder test reads data[i]. So the last
        // item decides the final images. For example, with 2 items, data[1] decides whether slots
        // one and two load data[0] and data[1] or keep their placeholders.
        for (i in data.indices) {
            data[i].isRemoved
            val size = data.size
            if (size != 1) {
                if (size != 2) {
                    if (size != 3) {
                        if (data.size > 3) {
                            // Only the first three items are shown, even when more are picked; the
                            // slots always load data[0], data[1] and data[2].
                            if (data[i].smallImage != null && data[i].image!!.isNotEmpty()) {
                                HomeCardUtils.loadImageAny(binding.avatarImage, data[0]?.image)
                            } else binding.avatarImage.setImageDrawable(context.getDrawable(R.drawable.first))
                            if (data[i].smallImage != null && data[i].image!!.isNotEmpty()) {
                                HomeCardUtils.loadImageAny(binding.shapeCover, data[1]?.image)
                            } else binding.shapeCover.setImageDrawable(context.getDrawable(R.drawable.second))
                            if (data[i].smallImage != null && data[i].image!!.isNotEmpty())
                                HomeCardUtils.loadImageAny(binding.shapeImage, data[2]?.image)
                            else binding.shapeImage.setImageDrawable(context.getDrawable(R.drawable.free))
                        }
                        if (offerStrip?.title != null
                            && offerStrip!!.title!!.size > 3
                        ) binding.bioText.text = offerStrip!!.title!![3]
                        binding.countText.setBackgroundResource(R.drawable.rectangle_round_pink_button)

                        setButtonEnabled(true)

                        HomeCardUtils.makeVisible(binding.iconBadge)
                        HomeCardUtils.makeVisible(binding.iconAction)
                        HomeCardUtils.makeVisible(binding.iconShare)
                    } else {
                        if (data[i].smallImage != null && data[i].image!!.isNotEmpty()) HomeCardUtils.loadImageAny(
                            binding.avatarImage,
                            data[0]?.image
                        )
                        else binding.avatarImage.setImageDrawable(context.getDrawable(R.drawable.first))
                        if (data[i].smallImage != null && data[i].image!!.isNotEmpty())
                            HomeCardUtils.loadImageAny(binding.shapeCover, data[1]?.image)
                        else binding.shapeCover.setImageDrawable(context.getDrawable(R.drawable.second))
                        if (data[i].smallImage != null && data[i].image!!.isNotEmpty()) HomeCardUtils.loadImageAny(
                            binding.shapeImage,
                            data[2]?.image
                        )
                        else binding.shapeImage.setImageDrawable(context.getDrawable(R.drawable.free))
                        binding.countText.setBackgroundResource(R.drawable.rectangle_round_pink_button)

                        setButtonEnabled(true)
                        if (offerStrip?.title != null
                            && offerStrip!!.title!!.size > 3
                        ) binding.bioText.text = offerStrip!!.title!![3]
                        HomeCardUtils.makeVisible(binding.iconBadge)
                        HomeCardUtils.makeVisible(binding.iconAction)
                        HomeCardUtils.makeVisible(binding.iconShare)
                    }
                } else {
                    // With exactly two items, the third slot keeps its placeholder. The grey
                    // background and disabled button keep the CTA off until a third item is
                    // picked.
                    if (data[i].smallImage != null && data[i].image!!.isNotEmpty()) HomeCardUtils.loadImageAny(
                        binding.avatarImage,
                        data[0]?.image
                    )
                    else binding.avatarImage.setImageDrawable(context.getDrawable(R.drawable.first))
                    if (data[i].smallImage != null && data[i].image!!.isNotEmpty()) HomeCardUtils.loadImageAny(
                        binding.shapeCover,
                        data[1]?.image
                    )
                    else binding.shapeCover.setImageDrawable(context.getDrawable(R.drawable.second))
                    binding.shapeImage.setImageDrawable(context.getDrawable(R.drawable.free))
                    binding.countText.setBackgroundResource(R.drawable.bg_rect_grey_8)

                    setButtonEnabled(false)
                    if (offerStrip?.title != null
                        && offerStrip!!.title!!.size > 2
                    ) binding.bioText.text = offerStrip!!.title!![2]
                    HomeCardUtils.makeVisible(binding.iconBadge)
                    HomeCardUtils.makeVisible(binding.iconAction)
                }
            } else {
                // With one item, only the first slot can show a picked image. Only the badge icon
                // is made visible; action and share keep whatever visibility they had.
                if (data[i].smallImage != null && data[i].image!!.isNotEmpty()) HomeCardUtils.loadImageAny(
                    binding.avatarImage,
                    data[0]?.image
                )
                else binding.avatarImage.setImageDrawable(context.getDrawable(R.drawable.first))
                binding.shapeCover.setImageDrawable(context.getDrawable(R.drawable.second))
                binding.shapeImage.setImageDrawable(context.getDrawable(R.drawable.free))
                binding.countText.setBackgroundResource(R.drawable.bg_rect_grey_8)

                setButtonEnabled(false)
                if (offerStrip?.title != null
                    && offerStrip!!.title!!.size > 1
                ) binding.bioText.text = offerStrip!!.title!![1]
                HomeCardUtils.makeVisible(binding.iconBadge)
            }
        }
        // The copy is taken after the views are drawn, so dataItems still holds the previous list
        // while the loop runs.
        dataItems.clear()
        dataItems.addAll(data)
        // Set on every call. A null offerStrip or ctaText clears the label.
        binding.countText.text = offerStrip?.ctaText
    }



    // Written and read by ImpressionScrollListener (CLOTH_DIAPER kinds): the deepest last-visible
    // card seen, and whether the last scroll moved straight down.
    @JvmField
    var lastVisibleCard = -1
    @JvmField
    var isScrollingDown = false
}

/*
 * Shows a screen where the user picks a free gift from a horizontally scrolling, centre-zooming
 * list whose data arrives as a JSON string extra. onCreate reads the intent extras, asks
 * TabViewModel to load data for the offer id, and calls bindOfferData each time the view model's
 * live data emits a non-null value. bindOfferData fills the texts and gradients, builds the
 * adapter from the first group's items, adds one indicator dot per item, and keeps the selected
 * dot in step with the item nearest the middle while scrolling. The lottieShowing flag decides
 * what a back press does, and an "onFinishReceiver" broadcast closes the screen between onCreate
 * and onDestroy.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.util2.CommonUtils as JsonUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.databinding.DialogChooseFreeGiftNewBinding
import callbacks.ActivityCallbacks
import app.analytics.params.HomeCardUtils
import dagger.hilt.android.AndroidEntryPoint
import app.comments.dpToPx
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.NewOfferFreebieData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.ui.adapter.ChooseFreeGiftAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.customviews.CenterZoomLayoutManager
import utils.CommonUtils
import app.coroutine.actions.TabViewModel

@AndroidEntryPoint
class ChooseFreeGiftActivityNew : BaseInjectedActivity(0), ActivityCallbacks {

    lateinit var binding: DialogChooseFreeGiftNewBinding
    /**
     * Groups taken from offerData.items; bindOfferData reads only the items of the entry at index
     * 0.
     */
    private var freebieItems: ArrayList<ResponseGeneralData>? = null
    private var isProductSelection = false
    private var intentExtras: Bundle? = null
    private var offerData: NewOfferFreebieData? = null
    var indicatorViews: ArrayList<ImageView>? = null
    /**
     * Dot index of the item last found nearest the middle; when the newly found index differs, the
     * primary button is made visible.
     */
    var lastPosition = 0
    private val eventsData = EventsData()
    var screenSource = ""
    private val mScreenName = "p2m_choose_freebie"
    private var isFromP2M = true
    /**
     * Set to true by the primary button and cleared by a back press, so it picks which branch of
     * onBackPressed runs.
     */
    private var lottieShowing = false
    var itemCount = 1
    /**
     * Colour stops for the bottom-to-top gradient painted on gradientView in bindOfferData.
     */
    private val gradientColors = arrayListOf("#dfc1f0", "#e8daf3", "#bbcceb", "#c4d6f6", "#ffffff")
    /**
     * Parsed from the "offerId" string extra and passed to loadTabId; it stays -1 when there are
     * no extras.
     */
    private var offerId = -1
    private val tabViewModelModel by viewModels<TabViewModel>()

    /**
     * Closes this screen when an "onFinishReceiver" broadcast arrives; it is registered at the end
     * of onCreate and unregistered in onDestroy.
     */
    private val finishReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                finish()
            }
        }

    override fun initViews() {
    }

    override fun getStripData() = StripData()

    /**
     * With lottieShowing set, a back press logs "viewed_popup", shows the progress bar and
     * constraintLayout3 again, clears the flag and keeps the screen open; otherwise it logs
     * "discard_popup" and finishes.
     */
    override fun onBackPressed() {
        if (lottieShowing) {
            val params = Bundle()
            if (isFromP2M) {
                params.putString("parent", "p2m_select_gift_product_popup")
            } else {
                params.putString("parent", "freebie_select_gift_popup")
            }
            params.putString("screen_name", mScreenName)
            params.putString("src", screenSource)
            params.putString("support_variable", "p2m_new")
            chatClient.logEvent("viewed_popup", params)
            app.dates.CommonUtils.showView(binding.itemsHolder.progressBar)
            app.dates.CommonUtils.showView(binding.itemsHolder.constraintLayout3)
            lottieShowing = false
            HomeCardUtils.setStatusBarColorCompat(R.color.white, this)
        } else {
            val params = Bundle()
            if (isFromP2M) {
                params.putString("parent", "p2m_select_gift_popup")
            } else {
                params.putString("parent", "freebie_select_gift_popup")
            }
            params.putString("screen_name", mScreenName)
            params.putString("src", screenSource)
            params.putString("support_variable", "p2m_new")
            chatClient.logEvent("discard_popup", params)
            finish()
        }
    }

    /**
     * presenter and screenLayoutEnabled are assigned before super.onCreate, and binding is cast
     * from screenLayout right after that call returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        binding = screenLayout as DialogChooseFreeGiftNewBinding

        intentExtras = intent.extras
        intentExtras?.let {
            val offerItems = "NewOfferFreebieData"
            // The empty-string default means a missing extra leaves offerData and freebieItems
            // null.
            val response = it.getString(offerItems, "")
            if (response.isNotEmpty()) {
                offerData = JsonUtils.fromJson(NewOfferFreebieData::class.java, response) as NewOfferFreebieData?
                freebieItems = offerData?.items
            }
            screenSource = it.getString("ScreenName", "home")
            isFromP2M = it.getBoolean("isFromP2M", true)
            // The offer id arrives as a string, so toInt throws NumberFormatException on any
            // non-numeric value; the default "-1" gives -1.
            offerId = it.getString("offerId", "-1").toInt()
            isProductSelection = it.getBoolean("isProductSelection", true)
        }
        app.dates.CommonUtils.showView(binding.itemsHolder.progressBar)
        app.dates.CommonUtils.showView(binding.itemsHolder.eventRootLayout)
        tabViewModelModel.loadTabId(offerId, isProductSelection)
        // The emitted value is only null-checked; bindOfferData reads offerData parsed from the
        // extras, and it runs again on every further non-null emission.
        tabViewModelModel.tabLiveData.observe(this){data ->
            data?.let { bindOfferData() } }
        Log.e(className, "onCreate: $mScreenName")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            currentActivity.registerReceiver(finishReceiver, IntentFilter("onFinishReceiver"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            currentActivity.registerReceiver(finishReceiver, IntentFilter("onFinishReceiver"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentActivity.unregisterReceiver(finishReceiver)
    }

    /**
     * Fills headings, subtitles and gradients from offerData, logs "viewed_popup", then wires the
     * list, indicator dots, snap helper and buttons.
     */
    private fun bindOfferData() {
        app.dates.CommonUtils.showView(binding.itemsHolder.progressBar)
        app.dates.CommonUtils.showView(binding.itemsHolder.eventRootLayout)

        // constraintLayout3 is shown up front only when the screen is not in product-selection
        // mode.
        if(!isProductSelection) {
            app.dates.CommonUtils.showView(binding.itemsHolder.constraintLayout3)
        }

        if(offerData?.lotteHeading!=null) {
            binding.itemsHolder.deliveryTextview?.text = offerData?.lotteHeading
        }

        if(offerData?.lotteSubHeading!=null) {
            binding.itemsHolder.textView27twoplus?.text = offerData?.lotteSubHeading
        }

        val params = Bundle()
        if (isFromP2M) {
            params.putString("parent", "p2m_select_gift_popup")
        } else {
            params.putString("parent", "freebie_select_gift_popup")
        }
        params.putString("screen_name", mScreenName)
        params.putString("src", screenSource)
        params.putString("support_variable", "p2m_new")
        chatClient.logEvent("viewed_popup", params)

        binding.titleTv.text = offerData?.heading
        // Subtitle and heading are each shown with their text, or hidden entirely when they have
        // no text.
        if (!offerData?.subTitle.isNullOrEmpty()) {
            binding.subtitleTv.text = offerData?.subTitle
            app.dates.CommonUtils.showView(binding.subtitleTv)
        } else HomeCardUtils.makeGone(binding.subtitleTv)

        binding.itemsHolder.gradientView.background = HomeCardUtils.createBottomTopGradient(gradientColors)

        if (offerData?.subHeading?.isNotEmpty()!!) {
            binding.headingTv.text = offerData?.subHeading
            app.dates.CommonUtils.showView(binding.headingTv)
        } else HomeCardUtils.makeGone(binding.headingTv)

        // The root gradient is applied only when the list has at least one colour; otherwise the
        // layout's own background stays.
        offerData?.gradientList?.let {
            if (it.size > 0) binding.rootLayout.background = HomeCardUtils.createLeftRightGradient(it)
        }

        binding.itemsHolder.lotteCtaTv.text = offerData?.lotteCtaText

        eventsData.screenName = screenSource
        // The adapter receives only the first group's items together with the whole offerData.
        val chooseFreeGiftAdapterNew = ChooseFreeGiftAdapterNew(currentActivity,
            context,
            freebieItems?.get(0)?.items!!,
            chatClient,
            preferenceManager,
            mScreenName,
            isFromP2M,
            offerData!!)
        setupLoaderRecyclerView(binding.listView)
        binding.listView.adapter = chooseFreeGiftAdapterNew
        val layoutManager = CenterZoomLayoutManager(RecyclerView.HORIZONTAL)
        binding.listView.layoutManager = layoutManager

        freebieItems?.get(0)?.items?.let {
            if (it.size > 0) {
                itemCount = it.size
                val size = it.size

                // The initial scroll runs 100 ms later on the main looper, with an offset from
                // calculateNoOfColumns(baseContext, 360f, 24f).
                Handler(Looper.getMainLooper()).postDelayed({
                    // More than one item starts at position 0; a single item starts at
                    // Int.MAX_VALUE / 2, which is 1073741823.
                    val midPosition =  if(size > 1 ) 0 else Int.MAX_VALUE / 2
                    Log.d(className, "mid at : $midPosition")
                    layoutManager.scrollToPositionWithOffset(midPosition,
                        CommonUtils.calculateNoOfColumns(baseContext, 360f, 24f))
                }, 100)

                if (size > 1) {
                    app.dates.CommonUtils.showView(binding.footerLayout)
                    // One dot per item; with a single item the footer is hidden and no dots are
                    // created.
                    indicatorViews = ArrayList<ImageView>(size)
                    (0 until size).mapTo(indicatorViews!!) { ImageView(context) }
                    binding.footerLayout.removeAllViews()

                    for (i in 0 until indicatorViews!!.size) {
                        indicatorViews!![i] = ImageView(context)
                        val params = FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT)
                        params.setMargins(dpToPx(4), 0, dpToPx(4), 0)
                        indicatorViews!![i].layoutParams = params
                        indicatorViews!![i].setImageResource(R.drawable.ic_cat_indicator_unselected)
                        indicatorViews!![i].setOnClickListener { }
                        // Each pass marks dot 0 as selected, so after the loop only the first dot
                        // shows the selected drawable.
                        if (indicatorViews!!.size > 0) {
                            indicatorViews!![0].setImageResource(R.drawable.ic_product_indicator)
                        }
                        binding.footerLayout.addView(indicatorViews!![i])
                        binding.footerLayout.bringToFront()
                    }
                } else HomeCardUtils.makeGone(binding.footerLayout)

                // Reads the item nearest the middle on each scroll and moves the selected dot to
                // it.
                binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val layoutManager = recyclerView.layoutManager as CenterZoomLayoutManager?
                        var position = layoutManager!!.getPosition(layoutManager.getChildClosestToMiddle())
                        // The modulo maps any adapter position onto a dot index, for example
                        // position 7 with 3 items gives dot 1.
                        position = position % size
                        // The primary button appears the first time the centred item changes.
                        if (lastPosition != position) {
                            binding.itemsHolder.primaryButton.visibility = View.VISIBLE
                        }
                        (0 until indicatorViews!!.size).forEach { i ->
                            indicatorViews!![i].setImageResource(R.drawable.ic_cat_indicator_unselected)
                        }
                        indicatorViews!![position].setImageResource(R.drawable.ic_product_indicator)
                        lastPosition = position
                    }
                })
            }
        }

        binding.listView.setOnClickListener { }
        val snapHelper: SnapHelper = LinearSnapHelper()
        // LinearSnapHelper throws IllegalStateException when the RecyclerView already has a fling
        // listener, so it is attached only when none is set; otherwise the helper stays
        // unattached.
        if (binding.listView.onFlingListener == null) {
            snapHelper.attachToRecyclerView(binding.listView)
        } else {
            snapHelper.attachToRecyclerView(null)
        }
        // Both close controls go through onBackPressed, so they get the same logging and lottie
        // handling as the back key.
        binding.itemsHolder.closeButton.setOnClickListener { onBackPressed() }
        binding.iconView.setOnClickListener { onBackPressed() }

        // The primary button only sets lottieShowing, so the next back press restores the list
        // views instead of closing; the secondary button finishes without logging.
        binding.itemsHolder.primaryButton.setOnClickListener { lottieShowing = true }
        binding.itemsHolder.secondaryButton.setOnClickListener { finish() }
    }

    /**
     * Layout for this screen; binding is cast from screenLayout in onCreate as
     * DialogChooseFreeGiftNewBinding.
     */
    override fun getLayoutId() = R.layout.dialog_choose_free_gift_new

    // IndicatorScrollListener reads the screen name under this name.
    val screenName: String get() = mScreenName
}

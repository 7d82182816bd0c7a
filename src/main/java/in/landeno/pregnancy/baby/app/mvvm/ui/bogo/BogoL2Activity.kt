/*
 * Shows a product list handed over by the launching intent and fetches more of it from apiManager
 * into the adapter. Intent extras supply the JSON list, product and offer ids, limit, key and
 * title. Only a non-empty list sets up the title, cart badge, click handlers and the first
 * request. The page, limit and key fields feed each request, and the accessors at the end let the
 * adapter change the page and fetch again. A cart update event with its flag set closes the
 * screen.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.bogo

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityBogoL2Binding
import com.google.gson.Gson
import app.tooltip.TooltipListener
import app.tooltip.TooltipView
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.BogoL2Adapter
import app.ui.general.GeneralViewMarker
import app.payload.TextFlagPair
import org.greenrobot.eventbus.Subscribe
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BogoL2Activity : BaseActivity(), ActivityCallbacks, GeneralViewMarker, TooltipListener {
    var itemCount = 0
    var isForChangeProduct = false
    var isLoadingMore = false
    private lateinit var binding: ActivityBogoL2Binding
    private var intentExtras: Bundle? = null
    private var json = ""
    var key = ""
    var productId = ""
    var offerId = ""
    private var title = ""
    var limit = 20
    var count = 20
    private val queryParams = HashMap<String, Any>()
    private val eventsData = EventsData()
    /**
     * Starts at 1; loadItems multiplies it by the limit, so changing it through pageNumber changes
     * what the next request sends.
     */
    var page = 1
    private lateinit var adapter:BogoL2Adapter
    private var items: ArrayList<ResponseGeneralData>? = null
    private var selfAddedProductId = ""

    override fun initViews() {
        intentExtras = intent.extras
        intentExtras?.let {

            json = it.getString("json", "")
            key = it.getString("key", "")
            productId = it.getString("productId", "")
            offerId = it.getString("offerId", "")
            limit = it.getInt("limit", 20)
            count = it.getInt("count", 20)
            title = it.getString("title", "")
            isForChangeProduct = it.getBoolean("isForChangeProduct", false)
            selfAddedProductId = it.getString("selfAddedProdId","")
            // The "json" extra is decoded with Gson into one ResponseGeneralData, and its items
            // list becomes the screen's data.
            val responseGeneralData = Gson().fromJson(json, ResponseGeneralData::class.java) as ResponseGeneralData
            items = responseGeneralData.items
            // An empty or missing list skips the title, badge, click handlers and the first load.
            if (items != null && items!!.size > 0) {
                binding.subtitleText.text = title
                updateCartBadge()
                itemCount = items!!.size
                // Expects the productId and offerId extras to be integer text, since toInt
                // converts them here.
                loadItems(productId.toInt(), offerId.toInt(), limit, key)
                binding.frameContainer.setOnClickListener {
                    showInCart(true)
                }
                binding.backIcon.setOnClickListener { finish() }
            }
        }
    }

    /**
     * EventBus handler: when the event's flag is set, it asks apiManager for the shopping cart
     * with an empty callback and then finishes the activity, even if that call threw. A thrown
     * exception is recorded to Crashlytics together with an analytics event.
     */
    @Subscribe
    fun cartUpdate(updateHomeCartData: TextFlagPair) {
        if (updateHomeCartData.enabled) {
            try {
                apiManager.getShoppingCart {
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
               cAnalytics.trackEvent("error_getCartValue")
            }

            finish()
        }
    }

    override fun getStripData(): StripData {
        return StripData()
    }

    override fun getLayoutId(): Int = R.layout.activity_bogo_l2

    override fun onCreate(savedInstanceState: Bundle?) {
        currentActivity = this

        // The binding has to exist before initViews runs, because initViews writes to its views
        // and click listeners.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        initViews()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        updateCartBadge()

    }

    /**
     * Sends page * limit and then limit to the request; for example, page 1 with limit 20 sends 20
     * and 20. Each result is handed to adapter.addItems.
     */
    fun loadItems(productId: Int, offerId: Int, limit: Int, key: String) {
        apiManager.getBogoV2ProductList({
            adapter.addItems(it)
        },page * limit, limit, key, productId, offerId, isForChangeProduct = isForChangeProduct)

    }

    /**
     * Always shows the cart frame. The count text shows the stored value unless it is null, empty
     * or "na" in any letter case, so "3" shows 3 while "NA" hides it. On an exception, the error
     * is recorded and the count is hidden inside its own guard.
     */
    private fun updateCartBadge() {
        try {
            binding.frameContainer.visibility = View.VISIBLE
            val cartCount = preferenceManager.getCartItemCount()
            if (cartCount != null && cartCount.isNotEmpty() && !cartCount.equals("na", true)) {
                binding.titleText.text = cartCount
                binding.titleText.visibility = View.VISIBLE
                return
            }
            binding.titleText.visibility = View.GONE
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            try {
                binding.titleText.visibility = View.GONE
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * The tooltip callbacks do nothing on this screen.
     */
    override fun onTooltipShown(tooltip: TooltipView?) {
    }

    override fun onTooltipHidden(tooltip: TooltipView?) {
    }

    override fun onTooltipFailed(tooltip: TooltipView?) {
    }

    override fun onTooltipClose(tooltip: TooltipView?, fromUser: Boolean, containsTouch: Boolean) {
    }

    // BogoL2Adapter's load-more click pages through these names.
    var pageNumber: Int
        get() = page
        set(value) { page = value }
    val productList: ArrayList<ResponseGeneralData>?
        get() = items
    val primaryId: String
        get() = productId
    val secondaryId: String
        get() = offerId
    val extraParams: Int
        get() = limit
    val filterKey: String
        get() = key
    /**
     * Forwards to loadItems, which reads the current page, so pageNumber must be set first to
     * request a different page.
     */
    fun fetchProducts(productId: Int, offerId: Int, limit: Int, key: String) = loadItems(productId, offerId, limit, key)
}

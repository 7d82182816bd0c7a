/*
 * Shows the user's order list together with an optional customer-experience rating card, both
 * driven by stored preferences. onCreate reads the launch extras, counts how often the rating card
 * has been shown for the current interaction and decides whether to show it, and fills the card's
 * text and icon. It then wires the card and its five star icons to RatingActivity, sets up the
 * RecyclerView, and observes the view model's loading flag and order list before starting the
 * first fetch. The "refreshOrderList" preference is set to "true" by openDeeplink and consumed in
 * onResume to trigger a refetch. sendScreenAnalytics adds the previous screen and deeplink
 * parameters to every screen event.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil

import app.cart.BaseActivity

import app.databinding.ActivityOrderListBinding

import app.dates.CommonUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.activity.RatingActivity
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

import app.prefs.AppPreferences

@AndroidEntryPoint
class OrderListActivity : BaseActivity() {

    /**
     * Provided through Hilt and scoped to this activity, so the same instance and its LiveData
     * outlive configuration changes.
     */
    val viewModel: OrderListViewModel by viewModels()

    lateinit var binding: ActivityOrderListBinding
    var layoutManager: WrapContentLinearLayoutManager? = null
    var adapter: OrderListAdapter? = null
    private var orderListView: RecyclerView? = null
    /**
     * Holds "query_params" when present and non-empty, otherwise "deeplink_value";
     * sendScreenAnalytics and openDeeplink both read it.
     */
    var deeplinkValue = ""
    private var previousScreen = ""
    private var needHelpNps = false
    val screenName = "order_list"

    override fun getLayoutId(): Int = R.layout.activity_order_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null) {
            deeplinkValue = extras.getString("query_params", "")
            if (deeplinkValue == "") {
                deeplinkValue = extras.getString("deeplink_value", "")
            }
            previousScreen = extras.getString("previous_screen", "").toString()
        }
        binding = getScreenLayout() as ActivityOrderListBinding
        // When true, the order list is being used to pick an order for a help flow: it selects the
        // toolbar title and is passed to the adapter.
        needHelpNps = previousScreen == "need_help_nps"

        if ((preferenceManager as AppPreferences).cxRatingData != null) {
            // Count how often the rating card was shown for the current interaction
            val interactId = (preferenceManager as AppPreferences).interactionId
            var map: HashMap<String, Int>? = HashMap()
            map = (preferenceManager as AppPreferences).orderListCxRatingImpressionCount
            // Every branch below writes back a map with a single entry for the current
            // interaction, so counts for other interactions are dropped. For example, {"A":2}
            // becomes {"A":3} when the id is "A", but {"B":1} when the id is "B".
            if (map != null && map.size > 0) {
                if ((preferenceManager as AppPreferences).orderListCxRatingImpressionCount.containsKey(interactId)) {
                    var impressions = (preferenceManager as AppPreferences).orderListCxRatingImpressionCount[interactId]!!.toInt()
                    val count: HashMap<String, Int> = HashMap()
                    count[interactId] = ++impressions
                    (preferenceManager as AppPreferences).orderListCxRatingImpressionCount = count
                } else {
                    val count: HashMap<String, Int> = HashMap()
                    count[interactId] = 1
                    (preferenceManager as AppPreferences).orderListCxRatingImpressionCount = count
                }
            } else {
                val count: HashMap<String, Int> = HashMap()
                count[interactId] = 1
                (preferenceManager as AppPreferences).orderListCxRatingImpressionCount = count
            }

            val actual = (preferenceManager as AppPreferences).orderListCxRatingImpressionCount[interactId]!!.toInt()
            Log.d("imperssion_concerendop", "actual-> $actual")
            Log.d("imperssion_concerendop", "limiting-> " + (preferenceManager as AppPreferences).cxRatingData.orderListMaxImpressions)
            // The card is shown while the count is at most the limit. With a limit of 3, the first
            // three visits show it and the fourth does not. Only this branch makes the card
            // visible.
            if (actual <= (preferenceManager as AppPreferences).cxRatingData.orderListMaxImpressions) {
                makeVisible(binding.rootLayout)

                val bundle = Bundle()
                bundle.putString("parent", "ticket_resolved_rating")
                bundle.putString("screen_name", screenName)
                bundle.putString("card_name", "ticket_resolved_card")
                (chatClient as FirebaseAnalyticsUtil).logEvent("impression_card_in_order_and_booking", bundle)
            }

            // This runs after the impression logic, so it can still hide a card made visible
            // above. It also hides the list container.
            if ((preferenceManager as AppPreferences).cxRatingData.interactionId != null
                && (preferenceManager as AppPreferences).cxRatingData.interactionId.length > 0
            ) {
                // Each field replaces the layout's default text or image only when it is
                // non-empty.
                if ((preferenceManager as AppPreferences).cxRatingData.heading.length > 0) {
                    binding.titleText.text = (preferenceManager as AppPreferences).cxRatingData.heading
                }
                if ((preferenceManager as AppPreferences).cxRatingData.subHeading.length > 0) {
                    binding.footerText.text = (preferenceManager as AppPreferences).cxRatingData.subHeading
                }
                if ((preferenceManager as AppPreferences).cxRatingData.icon.length > 0) {
                    loadImageAny(binding.logoImage, (preferenceManager as AppPreferences).cxRatingData.icon)
                }
            } else {
                makeGone(binding.listContainer)
                makeGone(binding.rootLayout)
            }
        } else {
            makeGone(binding.rootLayout)
        }
        // All six listeners share one Intent, so extras written on one tap stay on it for later
        // taps.
        // startRatingActivity removes "starClicked" again for a card tap (rating 0).
        val intent = Intent(this@OrderListActivity, RatingActivity::class.java)
        val interactionId = (preferenceManager as AppPreferences).interactionId
        // An empty stored interaction id hides the card regardless of the checks above.
        if (interactionId.length == 0) {
            makeGone(binding.rootLayout)
        }
        binding.rootLayout.setOnClickListener { v ->
            startRatingActivity(0, intent)
        }
        // The five icons act as stars 1 to 5, in the same order that setRatingStars fills them.
        binding.backIcon.setOnClickListener { v ->
            startRatingActivity(1, intent)
        }
        binding.searchIcon.setOnClickListener { v ->
            startRatingActivity(2, intent)
        }
        binding.menuIcon.setOnClickListener { v ->
            startRatingActivity(3, intent)
        }
        binding.shareIcon.setOnClickListener { v ->
            startRatingActivity(4, intent)
        }
        binding.closeIcon.setOnClickListener { v ->
            startRatingActivity(5, intent)
        }

        binding.includedBinding.imageOne.visibility = View.VISIBLE
        // The toolbar's image closes the screen, and its footer is hidden.
        binding.includedBinding.imageOne.setOnClickListener { finish() }
        binding.includedBinding.footerView.visibility = View.GONE
        if (needHelpNps) {
            binding.includedBinding.subtitleView.text = getString(R.string.choose_your_order)
        } else {
            binding.includedBinding.subtitleView.text = getString(R.string.my_order_list)
        }
        orderListView = binding.recyclerList
        adapter = OrderListAdapter(
            this,
            preferenceManager,
            chatClient,
            needHelpNps
        )
        orderListView?.adapter = adapter
        layoutManager = WrapContentLinearLayoutManager()
        val linearLayoutManager = layoutManager
        linearLayoutManager?.initialPrefetchItemCount = 11
        orderListView?.layoutManager = linearLayoutManager
        orderListView?.setItemViewCacheSize(5)
        // The header stays visible and the list hidden until the loading observer first receives a
        // value other than true.
        makeVisible(binding.headerLayout)
        makeGone(binding.recyclerList)
        // Pull-to-refresh only refetches. The loading observer clears the spinner once loading is
        // no longer true.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.fetchOrdersList()
        }

        val loading = viewModel.orders
        if (loading == null) {
            loading!!.setValue(false)
        }
        loading?.observe(this@OrderListActivity) { isLoading ->
            if (isLoading == true) {
                makeVisible(binding.headerLayout)
                makeGone(binding.recyclerList)
            } else {
                binding.refreshLayout.isRefreshing = false
                makeGone(binding.headerLayout)
                makeVisible(binding.recyclerList)
            }
        }
        // The list LiveData is created here if missing so that the observer below is always
        // attached. Without it, the safe call would silently skip observing.
        if (viewModel.mutableOrders == null) {
            viewModel.mutableOrders = MutableLiveData()
        }
        viewModel.mutableOrders?.observe(this@OrderListActivity) { orderList ->
            adapter?.setOrderListData(orderList)
        }
        // The fetch starts only after both observers are registered, so its results reach them.
        viewModel.fetchOrdersList()
        sendScreenAnalytics(null, "viewed_orders_and_booking_page")
    }

    private fun startRatingActivity(rating: Int, intent: Intent) {
        // "starClicked" is passed as a string, for example "3" for the fourth listener above.
        intent.putExtra("src", "fromOrderList")
        if (rating > 0) {
            intent.putExtra("starClicked", rating.toString())
        } else {
            intent.removeExtra("starClicked")
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // This hides the card again when the rating data has been cleared while the screen was in
        // the background.
        if ((preferenceManager as AppPreferences).cxRatingData == null) {
            makeGone(binding.rootLayout)
        }
        val refreshOrderList = (preferenceManager as AppPreferences).contextPrefs.getString("refreshOrderList", "false")
        // The flag is stored as the strings "true" or "false" and is reset before fetching, so one
        // request causes one refetch. On the first start, a set flag adds a second fetch to the
        // one made in onCreate.
        if (refreshOrderList == "true") {
            (preferenceManager as AppPreferences).setRefreshOrderList("false")
            viewModel.fetchOrdersList()
        }
    }

    /**
     * The caller's bundle and previous_screen are added after the deeplink keys, so a caller key
     * named "query_params" replaces the trimmed deeplink value, while previous_screen always
     * overrides the caller's own.
     */
    fun sendScreenAnalytics(bundle: Bundle?, eventName: String) {
        val bundleTmp = Bundle()
        if (bundle != null) {
            bundleTmp.putAll(bundle)
        }
        bundleTmp.putString("previous_screen", previousScreen)
        val eventBundle = Bundle()
        // The deeplink keys are added only when this screen was opened with a query or deeplink
        // value.
        if (deeplinkValue.length > 0) {
            eventBundle.putString("query_params", CommonUtils.trimQueryParams(deeplinkValue, true))
            val adParams = CommonUtils.filterAdParams(deeplinkValue)
            if (adParams.length > 0) {
                eventBundle.putString("ad_params", adParams)
            }
        }
        eventBundle.putAll(bundleTmp)
        CommonUtils.sendAnalyticsEvent(
            this,
            chatClient,
            preferenceManager,
            screenName,
            eventName,
            eventBundle
        )
    }

    fun openDeeplink(deeplink: String, deeplink_value: String?) {
        try {
            if (deeplink.isNotEmpty()) {
                // A non-numeric deeplink throws here. The catch below then records it in
                // Crashlytics and no screen is opened.
                val type = deeplink.toInt()
                // For type 107 with a value, the flag set here makes onResume refetch the orders
                // when the user comes back.
                if (type == 107) {
                    if (!deeplink_value.isNullOrEmpty()) {
                        (preferenceManager as AppPreferences).setRefreshOrderList("true")
                    }
                }
            }
            val cardList = ResponseListHomeBannerCardsDetails()
            cardList.deeplink = deeplink
            cardList.deeplink_value = deeplink_value
            cardList.previousScreenName = screenName
            // This passes on the deeplink that opened this screen, alongside the new target and
            // this screen's name.
            cardList.deeplinkExtraValue = deeplinkValue

            startActivity(DeeplinkHandler(this).getIntent(cardList))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * For a rating r, icons 1 to r get the filled star and the rest get the white star. With r =
     * 3, back, search and menu are filled, and share and close are white. Zero or less leaves all
     * five white, and 5 or more fills all five.
     */
    fun setRatingStars(rating: Int, context: Context) {
        if (rating > 0) {
            binding.backIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_star_filled_new
                )
            )
        }
        if (rating > 1) {
            binding.searchIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_filled_new))
        }
        if (rating > 2) {
            binding.menuIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_filled_new))
        }
        if (rating > 3) {
            binding.shareIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_filled_new))
        }
        if (rating > 4) {
            binding.closeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_filled_new))
        }
        // The second pass runs in the opposite direction, and its conditions do not overlap with
        // the first, so each icon is set exactly once for any rating.
        if (rating < 5) {
            binding.closeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white))
        }
        if (rating < 4) {
            binding.shareIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white))
        }
        if (rating < 3) {
            binding.menuIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white))
        }
        if (rating < 2) {
            binding.searchIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white))
        }
        if (rating < 1) {
            binding.backIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white))
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

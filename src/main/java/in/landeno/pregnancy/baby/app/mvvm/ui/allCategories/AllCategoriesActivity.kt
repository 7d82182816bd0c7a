/*
 * Shows a category list for a deeplink value passed in the intent, logs screen analytics and opens
 * banner deeplinks. onCreate reads the extras, sets the footer image to close the screen, then
 * sends both the view model's status data and its tab data to AllCategoriesObserver, tagged 0 and
 * 1. logLandingItemViewed goes through logScreenEvent, which adds the query and ad params before
 * sending. openBannerDeeplink turns its arguments into a banner model and starts the intent that
 * DeeplinkHandler builds for it.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.dates.CommonUtils.Companion.filterAdParams as extractAdParams
import app.dates.CommonUtils.Companion.trimQueryParams as formatQueryParams
import app.dates.CommonUtils.Companion.sendAnalyticsEvent
import app.cart.BaseActivity
import app.cart.listeners.AllCategoriesObserver
import app.cart.listeners.GeneralDataViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityAllCategoriesBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

@AndroidEntryPoint
class AllCategoriesActivity: BaseActivity() {

    lateinit var binding: ActivityAllCategoriesBinding

    val viewModel: GeneralDataViewModel by viewModels()

    override fun hideProgressBar() {
        binding.emptyState.progressCardView.visibility = View.GONE
    }

    override fun showProgressBar() {
        binding.emptyState.progressCardView.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_categories
    }

    var adapter: AllCategoriesAdapter? = null
    var queryParams = ""
    var deeplinkValue = ""
    var screenSource = ""

    var expandedOption = 0
    var showSubtabs = true

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the base class returns a binding of a different
        // type.
        binding = getScreenLayout() as ActivityAllCategoriesBinding
        // The view model gets this activity before loadTabData is called further down.
        viewModel.appContext = this@AllCategoriesActivity

        // With no extras at all, every default below is skipped, so deeplinkValue stays "" and
        // showSubtabs stays true. The "viewAllCategories" default applies only when extras exist
        // but lack that key.
        intent.extras?.let {
            queryParams = it.getString("query_params", "")
            deeplinkValue = it.getString("deeplink_value", "viewAllCategories")
            screenSource = it.getString("previous_screen", "")
            expandedOption = it.getInt("expanded_option", DEFAULT_INDEX)
        }

        if (deeplinkValue == "viewAllCategories") {
            showSubtabs = false
        }

        binding.footerCtaBinding.subtitleView.text = ""
        binding.footerCtaBinding.cardContainer.cardElevation = 0f
        binding.footerCtaBinding.imageOne.setOnClickListener {
            finish()
        }
        binding.footerCtaBinding.imageOne.visibility = View.VISIBLE
        binding.footerCtaBinding.frameContainer.visibility = View.GONE

        viewModel.statusData.observe(this){
            AllCategoriesObserver(this, 0)(it)
        }

        // loadTabData may return null, in which case nothing is observed for the tab data.
        viewModel.loadTabData(deeplinkValue, true)?.observe(this){
            AllCategoriesObserver(this, 1)(it)
        }

        setupLoaderRecyclerView(binding.contentList)

    }

    fun logScreenEvent(bundle: Bundle, event: String){
        val eventBundle = Bundle()
        eventBundle.putAll(bundle)
        if (deeplinkValue == "viewAllCategories") {
            eventBundle.putString("subtab_screen_name", "Family Store")
        }
        // For example, a deeplinkValue of "viewAllCategories" is reported as "all_categories",
        // while any other value, including "", is sent unchanged.
        val screenName = if (deeplinkValue == "viewAllCategories") "all_categories" else deeplinkValue
        val analyticsBundle = Bundle()
        analyticsBundle.putString("query_params", formatQueryParams(queryParams, true))
        val adParams = extractAdParams(queryParams)
        if (adParams.isNotEmpty()) {
            analyticsBundle.putString("ad_params", adParams)
        }
        // This is added last, so keys from the caller's bundle replace query_params or ad_params
        // of the same name.
        analyticsBundle.putAll(eventBundle)
        sendAnalyticsEvent(
            this@AllCategoriesActivity,
            chatClient,
            preferenceManager,
            screenName,
            event,
            analyticsBundle
        )
    }

    fun logLandingItemViewed(landingItem: String?, itemNames: String){
        val bundle = Bundle().apply {
            putString("landing_item", landingItem)
            // Caps the value at 99 characters. A 150-character string keeps indices 0 to 98.
            if (itemNames.length > 99) {
                putString("item_names", itemNames.substring(0, 99))
            } else {
                putString("item_names", itemNames)
            }
        }
        logScreenEvent(bundle, "viewed_general_screen")
    }

    fun openBannerDeeplink(deeplink: String?, deeplinkValue: String?, offerId: String?): Unit = try {
        ResponseListHomeBannerCardsDetails().apply {
            this.deeplink = deeplink
            this.deeplink_value = deeplinkValue
            // The qualified this is needed because the deeplinkValue parameter shadows the field.
            // This sets the current screen's own value, not the target's.
            previousScreenName = this@AllCategoriesActivity.deeplinkValue
            if (queryParams.isNotEmpty()) {
                this.deeplinkExtraValue = queryParams
            }
        }.let { data ->
            val intent: Intent = DeeplinkHandler(this@AllCategoriesActivity).getIntent(data)
            startActivity(intent)
        }
    }catch (exception: Exception){
        // Any exception from building the model, resolving the intent or starting the activity is
        // recorded and swallowed, so the function still returns Unit.
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

}

/*
 * Shows a return confirmation screen built from a RefundSuccessScreen passed in the "value"
 * serializable extra. setupLayout runs from the context-available listener and fills the
 * base-class fields preferenceManager, chatClient, notificationRepository, contextHolder and
 * dataLoader from the singleton component. onCreate then obtains the binding, fills heading,
 * address, warning and call-to-action views, hands the whatHappensNext items to
 * ReturnSubmittedAdapter, and logs a view event built by buildEventBundle. The three click
 * listeners set here all call onBackPressed.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.network2.ApiService
import app.network2.ContextHolder
import app.notifications.cache.NotificationCacheManager
import app.prefs.SharedPreferencesUtil
import app.cart.BaseActivity

import app.databinding.ActivityReturnRequestedBinding

import app.component.AppComponentImpl
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnFlowNavigator as ReturnRequestedActivityInjector

import app.analytics.params.HomeCardUtils

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.RefundSuccessScreen
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class ReturnRequestedActivity : BaseActivity() {
    /**
     * Set on the first setupLayout call so that the component lookup and field assignment run only
     * once.
     */
    private var injected = false
    private lateinit var refundSuccessScreen: RefundSuccessScreen
    private lateinit var binding: ActivityReturnRequestedBinding

    init {
        // Dependencies are injected once the activity has a context.
        addOnContextAvailableListener { setupLayout() }
    }

    override fun setupLayout() {
        if (!injected) {
            injected = true
            // The generated component is cast through ReturnRequestedActivityInjector to
            // AppComponentImpl to reach singletonComponent, and each provider's get() result is
            // cast to a concrete type.
            val singletonComponent =
                ((generatedComponent() as ReturnRequestedActivityInjector) as AppComponentImpl).singletonComponent
            preferenceManager = singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
            chatClient = singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil
            notificationRepository = singletonComponent.apiServiceProvider.get() as ApiService
            contextHolder = singletonComponent.contextHolderProvider.get() as ContextHolder
            dataLoader = singletonComponent.notificationCacheManagerProvider.get() as NotificationCacheManager
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_return_requested
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding comes from the base class and is cast to the type generated for
        // activity_return_requested.
        binding = getScreenLayout() as ActivityReturnRequestedBinding
        // The extras bundle is asserted non-null, and refundSuccessScreen is assigned only when
        // the "value" extra is present.
        if (intent.getExtras()!!.getSerializable("value") != null) {
            refundSuccessScreen = intent.getExtras()!!
                .getSerializable("value") as RefundSuccessScreen
        }
        binding.valueText.text = refundSuccessScreen.heading
        // Subheading and returnId are joined with one space, so "Return ID" and "R12" become
        // "Return ID R12".
        binding.labelText.setText(refundSuccessScreen.subheading + " " + refundSuccessScreen.returnId)
        // The header icon is loaded only for a non-null, non-empty string; otherwise firstIcon
        // keeps its layout default.
        if (refundSuccessScreen.icon != null && refundSuccessScreen.icon!!.length > 0) {
            HomeCardUtils.loadImageAny(binding.firstIcon, refundSuccessScreen.icon)
        }
        binding.titleText.text = refundSuccessScreen.body
        binding.subtitleText.text = refundSuccessScreen.topCta?.cta
        binding.hintText.text = refundSuccessScreen.address.name
        // Six address fields are joined with ", " in a fixed order that ends with the mobile
        // number.
        binding.noteText.text = refundSuccessScreen.address.addressLine1 + ", " +
                refundSuccessScreen.address.addressLine2 + ", " +
                refundSuccessScreen.address.city + ", " +
                refundSuccessScreen.address.state + ", " +
                refundSuccessScreen.address.zipcode + ", " +
                refundSuccessScreen.address.mobile

        binding.secondIcon.setOnClickListener(View.OnClickListener { onBackPressed() })
        binding.subtitleText.setOnClickListener(View.OnClickListener { onBackPressed() })

        // A null whatHappensNext or data list counts as zero items, so the footer heading and list
        // are set only when at least one item exists; this check is what lets the later data!!
        // succeed.
        if ((refundSuccessScreen.whatHappensNext?.data?.size ?: 0) > 0) {
            binding.footerText.text = refundSuccessScreen.whatHappensNext?.heading
            binding.itemList.setLayoutManager(WrapContentLinearLayoutManager(RecyclerView.VERTICAL))
            binding.itemList.setAdapter(
                ReturnSubmittedAdapter(
                    refundSuccessScreen.whatHappensNext?.data!!
                )
            )
        }

        // A missing warning or bottomCta sets a null text, which leaves that view empty.
        binding.captionText.text = refundSuccessScreen.warning?.body
        if (refundSuccessScreen.warning?.icon != null && refundSuccessScreen.warning
                ?.icon!!.length > 0
        ) {
            HomeCardUtils.loadImageAny(
                binding.leadImage,
                refundSuccessScreen.warning?.icon
            )
        }

        binding.actionText.text = refundSuccessScreen.bottomCta?.cta

        binding.actionText.setOnClickListener(View.OnClickListener { onBackPressed() })

        // The event is logged after the screen data is read, because buildEventBundle reads fields
        // from refundSuccessScreen.
        val bundle = buildEventBundle()
        (chatClient as FirebaseAnalyticsUtil).logEvent("viewed_refund_page", bundle)
    }

    // Analytics parameters describing the returned product and order.
    fun buildEventBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_name", "Return succesfull")
        // productId is asserted non-null, so the bundle can be built only when the model carries a
        // product id.
        bundle.putInt("sku_id", refundSuccessScreen.productId!!)
        bundle.putString("order_id", refundSuccessScreen.orderId)
        bundle.putString("sku_name", refundSuccessScreen.productName)
        return bundle
    }
}

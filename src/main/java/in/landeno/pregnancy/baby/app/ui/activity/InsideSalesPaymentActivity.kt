/*
 * Shows a loading state while the status of an inside-sales order is fetched, and an error state
 * with a retry card. onCreate reads the order from a JSON PaymentPopUpData extra and counts how
 * often this popup has been shown in the stored session data. It then fetches the order through a
 * CallbackDispatcher. A RESULT_OK for request code 109 fetches the order again.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import app.databinding.ActivityInsideSalesPaymentBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.InsideSalesSessionData
import `in`.landeno.pregnancy.baby.app.data.models.PaymentPopUpData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import app.prefs.AppPreferences

class InsideSalesPaymentActivity : BaseActivity(), ActivityCallbacks {
    var paymentPopUpData: PaymentPopUpData? = null
    private var orderId = DEFAULT_INT
    lateinit var binding: ActivityInsideSalesPaymentBinding
    /** Order status re-checks asked for from the error state; after more than two the screen closes. */
    var paymentTries = 0
    private val REQUEST_CODE = 109

    override fun getStripData(): StripData = StripData()

    override fun initViews() {
        //do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        // screenLayoutEnabled is set before super.onCreate, and the binding is taken from
        // screenLayout after it; showLoadingState reads binding, so it may only run after this
        // line.
        binding = screenLayout as ActivityInsideSalesPaymentBinding
        val bundle = intent.extras

        if (bundle != null) {
            val model = bundle.getString("PaymentPopUpData", "")
            // Gson turns the JSON string into the popup data, and the order id used below is read
            // from it.
            paymentPopUpData = com.google.gson.Gson().fromJson(model, PaymentPopUpData::class.java)
        }
        showLoadingState()
        // Session data is created on the first show with this order id and a count of 1. If it
        // already exists, only popUpCount is raised (2 becomes 3) and the stored order id is kept.
        if ((preferenceManager as AppPreferences).getInsideSalesPaymentData() != null) {
            val insideSalesSessionData = (preferenceManager as AppPreferences).getInsideSalesPaymentData()
            insideSalesSessionData.popUpCount = insideSalesSessionData.popUpCount + 1
            (preferenceManager as AppPreferences).setInsideSalesPaymentData(insideSalesSessionData)
        } else {
            (preferenceManager as AppPreferences).setInsideSalesPaymentData(InsideSalesSessionData(paymentPopUpData!!.orderId, 1))
        }

        val orderId = paymentPopUpData!!.orderId
        showLoadingState()
        sessionTracker.fetchOrder(orderId, CallbackDispatcher(this, 18))

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inside_sales_payment
    }

    /**
     * Hides the loading and order content, shows the header, and makes the card a retry button
     * through InsideSalesPaymentClickListener.
     */
    fun showErrorState() {
        val binding = this.binding
        binding.layoutSymptomsByUserCl.visibility = View.GONE
        binding.parentAppointMentBodyConstraint.visibility = View.GONE
        binding.rootOrderItem.visibility = View.GONE
        binding.headerRoot.visibility = View.VISIBLE
        binding.cardView.setOnClickListener(InsideSalesPaymentClickListener(this, binding, 0))
    }

    /**
     * Shows the loading layout and its report section and hides everything else. It logs
     * viewed_animation with parent loading on each call, so onCreate and onActivityResult each log
     * it twice per fetch.
     */
    fun showLoadingState() {
        val binding = this.binding
        binding.layoutSymptomsByUserCl.visibility = View.VISIBLE
        binding.reportLayoutTopCl.root.visibility = View.VISIBLE
        binding.parentAppointMentBodyConstraint.visibility = View.GONE
        binding.rootOrderItem.visibility = View.GONE
        binding.headerRoot.visibility = View.GONE
        val payload = Bundle()
        payload.putString("screen_name", "inside_sale_payment")
        payload.putString("parent", "loading")
        (chatClient as AnalyticsTracker).logEvent("viewed_animation", payload)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for REQUEST_CODE fetches again; any other result leaves the
        // current state as it is.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            showLoadingState()
            val orderId = paymentPopUpData!!.orderId
            showLoadingState()
            sessionTracker.fetchOrder(orderId, CallbackDispatcher(this, 18))
        }
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}

/*
 * Hosts the refund screen. onCreate sets presenter and screenLayoutEnabled before the base setup
 * runs. initViews requests the refund data and forwards each emission to the dispatcher.
 * showServiceFormSheet turns a JSON form description into ServiceFormData, shows it in a bottom
 * sheet for an order, and logs a popup view.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow

import app.analytics.AnalyticsTracker
import android.os.Bundle
import androidx.activity.viewModels
import app.cart.BaseActivity
import app.databinding.ActivityRefundBinding
import app.selrotra.CallbackDispatcher
import callbacks.ActivityCallbacks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.suspend.CollectionUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.UserRefundData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData

class RefundActivity : BaseActivity(), ActivityCallbacks {
    var refundAdapter: RefundAdapter? = null

    @JvmField
    var userRefundData: UserRefundData? = null

    lateinit var binding: ActivityRefundBinding

    lateinit var serviceFormData: ServiceFormData

    val refundViewModel: RefundViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_refund
    }

    public override fun getStripData(): StripData {
        return StripData()
    }

    override fun initViews() {
        // The load is requested before the observer is attached. LiveData delivers its latest
        // value to a new active observer, so a result that arrives early is not lost.
        refundViewModel.getRefundData()
        // Each emission goes to CallbackDispatcher kind 13, which stores it as userRefundData and
        // builds refundAdapter and the list, or shows the empty state.
        refundViewModel.liveData!!
            .observe(this, { userRefundData: UserRefundData? ->
                CallbackDispatcher(this, 13).invoke(userRefundData)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are assigned before super.onCreate, so they are already set when
        // BaseActivity.onCreate runs.
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
    }

    fun showServiceFormSheet(value: String, orderId: String) {
        // With an empty value, the form parsed by an earlier call is reused.
        if (value.isNotEmpty()) {
            val type = object : TypeToken<ServiceFormData>() {}.type
            serviceFormData = Gson().fromJson(value, type)
        }
        // The form's id, converted to a string, is passed along with the parsed form and the order
        // id.
        val programme =
            CollectionUtils.newInstance(serviceFormData.form!!.id.toString(), serviceFormData, orderId)
        programme.show(supportFragmentManager, "callbackbottomsheet")
        val bundle = Bundle()
        bundle.putString("screen_name", "refund")
        bundle.putString("parent", "service_form_request")
        (chatClient as AnalyticsTracker).logEvent("viewed_popup", bundle)
    }
}

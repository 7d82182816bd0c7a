package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.CoroutineTasks
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics.AnalyticsTracker
import app.databinding.ActivityReturnBinding
import app.selrotra.FunctionObserverAdapter
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.returnflow.ReturnList
import `in`.landeno.pregnancy.baby.app.mvvm.models.BankDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.PostReturnRequest
import `in`.landeno.pregnancy.baby.app.mvvm.models.RefundPriceDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.ReturnOptionsResponse
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ReturnPriceBottomSheet
import java.io.File

/**
 * The return flow of one delivered order: a pager of steps (reason, address, payment type), each
 * a ReturnFlowFragment, and a proceed button under them. The choices made on the steps gather in
 * postRequest, which is sent on the last step.
 */
class ReturnActivity : InjectingActivityBase(8) {

    lateinit var binding: ActivityReturnBinding
    lateinit var viewModel: ReturnRequestedViewModel
    lateinit var returnOptions: ReturnOptionsResponse
    var refundPriceDetails: RefundPriceDetails? = null
    lateinit var pagerAdapter: ReturnFlowPagerAdapter
    var currentFragment: Fragment? = null

    /** The step fragments by their ReturnList id. */
    val fragmentMap = HashMap<String, Fragment?>()

    /** The CDN URLs of the images uploaded so far. */
    val selectedItems = ArrayList<String>()

    /** The local paths and files of the images the user picked. */
    val imagePaths = ArrayList<String>()
    val imageFiles = ArrayList<File>()

    val postRequest = PostReturnRequest()
    var bankDetails = BankDetails()
    var orderId: Int = -1

    /** Whether the current step lets the user go on. */
    var canProceed = false

    /** True while a request is on its way; a blocked proceed then shows no error. */
    var pendingFlag = false

    override fun getLayoutId(): Int {
        return R.layout.activity_return
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding() as ActivityReturnBinding
        orderId = intent.getIntExtra("order_id", -1)
        postRequest.orderId = orderId
        viewModel = ViewModelProvider(this)[ReturnRequestedViewModel::class.java]
        binding.leftImage.setOnClickListener { onBackPressed() }
        binding.rightImage.setOnClickListener {
            trackCtaClick("how_is_this_calculated_icon")
            showPriceDetailsPopup()
        }
        setProceedEnabled(false)
    }

    /** Tells the user that the step wants a choice before going on. */
    fun setErrorVisible(visible: Boolean) {
        if (visible) {
            Toast.makeText(this, "Please select an option to proceed", Toast.LENGTH_SHORT).show()
        }
    }

    /** Lets the proceed button go on, or blocks it; a blocked button is shown faded. */
    fun setProceedEnabled(enabled: Boolean) {
        canProceed = enabled
        binding.firstText.alpha = if (enabled) 1f else 0.5f
    }

    /** The parameters every event of the flow carries: the order and the product. */
    fun buildAnalyticsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_name", "return_product")
        bundle.putString("order_id", orderId.toString())
        if (::returnOptions.isInitialized) {
            bundle.putString("product_id", returnOptions.orderDetails.productId.toString())
            bundle.putString("product_name", returnOptions.orderDetails.productName)
        }
        return bundle
    }

    fun trackCtaClick(cta: String) {
        val bundle = buildAnalyticsBundle()
        bundle.putString("cta", cta)
        (chatClient as AnalyticsTracker?)?.logEvent("clicked_cta", bundle)
    }

    /** The refund's price break-up, in a bottom sheet. */
    fun showPriceDetailsPopup() {
        val details = refundPriceDetails ?: return
        val sheet = ReturnPriceBottomSheet()
        val args = Bundle()
        args.putSerializable("popup_data", details)
        sheet.arguments = args
        sheet.show(supportFragmentManager, "return_price_popup")
    }

    fun showProgress() {
        pendingFlag = true
        binding.recyclerList.visibility = View.VISIBLE
    }

    fun hideProgress() {
        pendingFlag = false
        binding.recyclerList.visibility = View.GONE
    }

    /**
     * Called by both account-number fields on every edit. The number is kept only while the two
     * entries agree, so a mistyped confirmation leaves it empty.
     */
    fun updateAccountNumber(accountNumber: String, confirmAccountNumber: String) {
        bankDetails.accountNumber = if (accountNumber == confirmAccountNumber) accountNumber else ""
    }

    /** Sends the return request; the answer opens the confirmation screen. */
    fun submitReturn() {
        showProgress()
        viewModel.viewModelScope.launch(block = CoroutineTasks(viewModel, postRequest, 15) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        viewModel.cardLiveData.observe(this, FunctionObserverAdapter(ReturnActivityCallback(this, 2), 14))
    }

    /** Marks the header's steps up to the current one as reached. */
    fun updateStepIndicator() {
        val current = binding.pagerView.currentItem
        for (index in 0 until binding.topLayout.childCount) {
            binding.topLayout.getChildAt(index).isSelected = index <= current
        }
    }

    /** The pager's step pages, in the order they are added. */
    inner class ReturnFlowPagerAdapter(manager: FragmentManager) : FragmentStateAdapter(manager, lifecycle) {
        private val fragments = ArrayList<Fragment>()

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    companion object {
        /** The steps of the flow, in order: the reason, the pickup address, the refund's type. */
        @JvmStatic
        fun getReturnList(): ArrayList<ReturnList> = arrayListOf(
            ReturnList("1", "reason"),
            ReturnList("2", "address"),
            ReturnList("3", "payment_type")
        )
    }

    /**
     * An option picked on one of the steps ("select_reason", "payment_type"), logged as the
     * sub-reason list logs its options: the flow's bundle with the option and its section.
     */
    fun trackOptionClick(section: String, option: String?) {
        val bundle = buildAnalyticsBundle()
        bundle.putString("option", option)
        bundle.putString("section_name", section)
        (chatClient as AnalyticsTracker?)?.logEvent("clicked_option", bundle)
    }
}

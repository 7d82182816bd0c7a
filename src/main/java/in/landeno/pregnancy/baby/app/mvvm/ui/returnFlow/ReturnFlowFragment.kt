/*
 * Shows one step of the return flow inside the ReturnActivity pager. Its step kind comes from the
 * "view_type" argument, and its data comes from the activity's returnOptions, which must be
 * assigned before the fragment builds its views. initViews fills a shared product header, then
 * fills listView1 with reasons, addresses or refund methods according to the step, and sets a step
 * counter. Click and text listeners send user actions back to the activity through
 * ReturnFlowClickListener and MultiplexTextWatcher.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velnorex.ui.StripFragment
import app.databinding.FragmentReturnBinding
import callbacks.ActivityCallbacks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.loadImage
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.models.AddressDetailData
import `in`.landeno.pregnancy.baby.app.mvvm.models.MethodData
import `in`.landeno.pregnancy.baby.app.mvvm.models.OrderDetailData
import `in`.landeno.pregnancy.baby.app.mvvm.models.RefundOptionsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ReturnOptionsResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.ReturnReasonData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.MultiplexTextWatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.LoaderReturnItemsRecyclerAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import java.text.DateFormat
import java.text.SimpleDateFormat

class ReturnFlowFragment : StripFragment(), ActivityCallbacks {

    /**
     * Holds "reason", "address" or "payment_type" once initViews has run; any other value shows
     * only the product header.
     */
    var viewType: String = ""
    /**
     * Read from the host ReturnActivity in initViews; using it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var returnOptions: ReturnOptionsResponse
    lateinit var reasonAdapter: ReasonFlowAdapter
    lateinit var addressAdapter: ReturnAddressAdapter
    lateinit var accountAdapter: ReturnAccountAdapter
    lateinit var binding: FragmentReturnBinding

    /**
     * Lists the refund methods in listView1, rebuilding accountAdapter each time it is called.
     */
    fun showAccountOptions(refundOptionsData: RefundOptionsData) {
        val recyclerView = binding.listView1
        requireContext()
        recyclerView.layoutManager =
            WrapContentLinearLayoutManager(1)
        val list: ArrayList<MethodData> = refundOptionsData.options.methods
        val view = binding.listView1
        val activity = requireActivity()
        accountAdapter = ReturnAccountAdapter(list, view, activity)
        binding.listView1.adapter = accountAdapter
    }

    fun showOptionHeadings(refundOptionsData: RefundOptionsData) {
        binding.detailText.setText(refundOptionsData.heading)
        binding.titleText.setText(refundOptionsData.subHeading)
        binding.labelText.setText(refundOptionsData.options.heading)
    }

    /**
     * log_analytic is the current step and log_crashlytic the total, as the calls (1, 3), (2, 3)
     * and (3, 3) show; the two numbers are joined around the text_of string.
     */
    fun showStepCounter(log_analytic: Int, log_crashlytic: Int) {
        try {
            binding.captionText.setText(
                "$log_analytic " + getString(R.string.text_of) + " $log_crashlytic"
            )
        } catch (error: Exception) {
            // A failure, such as getString on a detached fragment, is recorded instead of
            // crashing, and the counter keeps its old text.
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    override fun initViews() {
        // The cast throws unless the superclass inflated fragment_return with data binding, which
        // onCreateView requests.
        binding = fragmentBinding as FragmentReturnBinding
        val defaultOrderId = binding.listView3
        // The loader list in listView3 is set up inside try, so a missing context is recorded and
        // the rest of the header is still filled.
        try {
            val context = context
            val defaultRecyclerAdapter =
                LoaderReturnItemsRecyclerAdapter(
                    context!!
                )

            defaultOrderId.layoutManager =
                WrapContentLinearLayoutManager()
            defaultOrderId.itemAnimator = DefaultItemAnimator()
            defaultOrderId.setHasFixedSize(true)
            defaultOrderId.adapter = defaultRecyclerAdapter
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }

        // If the argument is missing, the empty default matches none of the step branches below.
        viewType = requireArguments().getString("view_type", "")
        // The fragment must be hosted by ReturnActivity; otherwise returnOptions stays unset and
        // the next statement throws.
        if (requireActivity() is ReturnActivity) {
            val activity = requireActivity() as ReturnActivity
            returnOptions = activity.returnOptions
        }

        val refundOptionsData: OrderDetailData = returnOptions.orderDetails
        returnOptions.deliveryDetails
        binding.nameText.text = refundOptionsData.productName
        binding.avatarImage.loadImage(refundOptionsData.productImage)


        try {
            // The quoted 'Z' is matched as a literal character, so updatedAt is parsed in the
            // device's default time zone and then shown as "dd MMM, yy".
            val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val deliveredOn =
                SimpleDateFormat("dd MMM, yy").format(simpleDateFormat.parse(refundOptionsData.updatedAt))
            binding.statusText.text = getString(R.string.text_delieverd_on) + deliveredOn
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }

        val defaultOrderId2 = viewType

        // Every step hides the listView3 loader and shows its own headings and list in listView1.
        if (defaultOrderId2 == "reason") {
            binding.listView3.makeGone()
            val returnReasons: ReturnReasonData = returnOptions.returnReasons
            binding.detailText.text = returnReasons.heading
            binding.titleText.text = returnReasons.subHeading
            binding.labelText.text = returnReasons.optionHeading
            val recyclerView = binding.listView1
            requireContext()
            recyclerView.layoutManager =
                WrapContentLinearLayoutManager(1)
            val reasonData = returnOptions.returnReasons
            val context = requireContext()
            val activity3 = requireActivity()
            reasonAdapter = ReasonFlowAdapter(reasonData, context, activity3)
            val view2 = binding.listView1
            val adapter = reasonAdapter
            view2.adapter = adapter
            val itemAnimator = binding.listView1.itemAnimator
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = true
            showStepCounter(1, 3)
        } else if (viewType == "address") {
            binding.listView3.makeGone()
            val address: AddressDetailData = returnOptions.address
            binding.detailText.text = address.heading
            binding.titleText.text = address.subHeading
            binding.labelText.text = address.optionHeading
            val addressData = returnOptions.address
            val recyclerView2 = binding.listView1
            requireContext()
            recyclerView2.layoutManager =
                WrapContentLinearLayoutManager(1)
            val activity4 = requireActivity()
            addressAdapter = ReturnAddressAdapter(addressData, activity4)
            val view = binding.listView1
            val adapter2 = addressAdapter
            view.adapter = adapter2
            showStepCounter(2, 3)
        } else if (viewType == "payment_type") {
            binding.listView3.makeGone()
            val refundOptionsData3 = returnOptions.refundOptions
            val str = refundOptionsData3?.heading
            // Refund options take precedence over payment options when they carry a heading
            if (refundOptionsData3 != null && str != null && str.length > 0) {
                val refundOptions = returnOptions.refundOptions
                showOptionHeadings(refundOptions)
                val refundOptions2 = returnOptions.refundOptions
                showAccountOptions(refundOptions2)
            } else {
                val paymentOptions = returnOptions.paymentOptions
                showOptionHeadings(paymentOptions)
                val paymentOptions2 = returnOptions.paymentOptions
                showAccountOptions(paymentOptions2)
            }
            showStepCounter(3, 3)
        }
        // leftContainer opens the image chooser and hintText opens the price popup; both are wired
        // on every step, whatever its type.
        binding.leftContainer.setOnClickListener(ReturnFlowClickListener(this, 1))
        // Text typed into inputField is forwarded through MultiplexTextWatcher with kind 2.
        binding.inputField.addTextChangedListener(MultiplexTextWatcher(this, 2))

        binding.hintText.setOnClickListener(ReturnFlowClickListener(this, 0))
    }

    /**
     * Returns new strip data on every call, marked with this screen's name and not coming from
     * login.
     */
    override fun getStripData(): StripData {
            val data = StripData()
            data.screenName = "ReturnFlowFragment"
            data.sharedPreferences = stripDataRepository
            data.isFromlogin = false
            return data
        }

    override fun getLayoutId(): Int {
            return R.layout.fragment_return
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both flags are set before the superclass call, and the view that call creates is
        // returned through the view property.
        stripScreenProvider = this
        usesDataBinding = true
        super.onCreateView(inflater, container, savedInstanceState)
        return view
    }
}

/*
 * Shows the FAQ screen for one order. The launching intent supplies an order id and the name of
 * the previous screen. A non-empty id makes the view model fetch that order's FAQ, and the
 * observed result is kept in orderFaqData. callPhoneNumber places a call at once when CALL_PHONE
 * is already granted; otherwise it requests the permission, and onRequestPermissionsResult places
 * the call with the number saved earlier.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.cart.BaseActivity
import app.databinding.ActivityOrderFaqBinding
import callbacks.ActivityCallbacks
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.OrderFaqData
import `in`.landeno.pregnancy.baby.app.data.models.StripData

class OrderFaqActivity : BaseActivity(), ActivityCallbacks {

    override fun getLayoutId(): Int {
        return R.layout.activity_order_faq
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // presenter and screenLayoutEnabled are assigned before super.onCreate, so they already
        // hold these values while the base class's onCreate runs.
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
    }

    lateinit var binding: ActivityOrderFaqBinding
    val viewModel: OrderFaqViewModel by viewModels()
    var orderFaqData: OrderFaqData? = null
    /**
     * Set from the order_id extra; a non-empty value starts the FAQ fetch.
     */
    var orderId = ""
    var previousScreen = ""
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this screen's CALL_PHONE
     * request.
     */
    private val callPermissionRequestCode = 1
    var mobileNumber = ""

    override fun initViews() {
        // The cast expects screenLayout to hold the binding for activity_order_faq, the layout
        // named by getLayoutId; any other binding type throws ClassCastException.
        binding = screenLayout as ActivityOrderFaqBinding
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            orderId = bundle?.getString("order_id").toString()
            previousScreen = bundle?.getString("previous_screen").toString()
            if (orderId.isNotEmpty()) {
                viewModel.fetchOrderFaqDetail(orderId)
                // Each emitted value is cast to OrderFaqData, so a value of any other type throws
                // ClassCastException here.
                viewModel.liveData.observe(this) { data ->
                    orderFaqData = data as OrderFaqData
                }
            }
        }
    }

    override fun getStripData(): StripData? {
        // Returns a new default StripData on each call; no fields are set here.
        var mStripData = StripData()
        return mStripData
    }

    fun callPhoneNumber(mobileNumber: String) {
        // Saved because when permission has to be requested, the call is placed later from
        // onRequestPermissionsResult, which does not receive the number.
        this.mobileNumber = mobileNumber

        // ACTION_CALL dials without user confirmation and needs CALL_PHONE granted at run time, so
        // the check comes first.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request the CALL_PHONE permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                callPermissionRequestCode
            )
        } else {
            // Permission is already granted, make the phone call
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${mobileNumber}"))
            startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array, as when the request is cancelled, fails this test and ends
        // in the denial toast.
        if (requestCode == callPermissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted, make the phone call
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${mobileNumber}"))
            // Uses the number stored by callPhoneNumber, so the call goes to the most recently
            // requested number.
            startActivity(intent)
        } else {
            // Permission denied
            Toast.makeText(
                this,
                "Permission denied. Cannot make a phone call.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        /** Opens the FAQ of one order, with the two extras initViews reads. */
        @JvmStatic
        fun openOrderFaq(context: android.content.Context, orderId: String, previousScreen: String) {
            val intent = Intent(context, OrderFaqActivity::class.java)
            intent.putExtra("order_id", orderId)
            intent.putExtra("previous_screen", previousScreen)
            context.startActivity(intent)
        }
    }
}

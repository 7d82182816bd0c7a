/*
 * Routes a value pushed from elsewhere to AddEditAddressActivityStatic, with the integer type
 * fixed at construction choosing what the value means. Each branch casts the untyped payload to
 * the type it expects and calls one activity method, so a payload of the wrong type throws
 * ClassCastException. Types 1 and 3 both toggle the progress bar. Type 4 closes the screen and
 * opens the success page. Type 6 ignores the payload and only rewires the SMS receiver.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import android.content.Intent
import app.dispatch7.MultiDispatcher
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.broadcasts.SMSBroadcastReceiver
import `in`.landeno.pregnancy.baby.app.data.models.shop.AddressAddUpdateModel
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageFields
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity

class AddEditAddressCallback(
    private val activity: AddEditAddressActivityStatic,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // A non-null cast, so a null payload throws as well.
                val response = data as AddressAddUpdateModel
                activity.handleAddressResult(response, false)
            }

            1 -> {
                val show = data as Boolean
                if (show) {
                    activity.showProgressBar()
                } else {
                    activity.hideProgressBar()
                }
            }
            2 -> {
                val pageField = data as CustomPageFields
                activity.bindFields(pageField)
            }
            3 -> {
                val timeout = data as Boolean
                if (timeout) {
                    activity.showProgressBar()
                } else {
                    activity.hideProgressBar()
                }
            }
            4 -> {
                activity.apply {
                    // A null payload or any other string does nothing.
                    if ((data as String?) == "zero_rs_free_order") {
                        // finish() only schedules the close, so the activity can still build and
                        // start the intent below.
                        finish()

                        val orderId = paymentViewModel.orderId
                        val queryParams = activity.queryParams

                        val intent = Intent(this, OrderSuccessOrFailureActivity::class.java)
                        intent.putExtra("page_type", "success")
                        intent.putExtra("query_params", queryParams)
                        intent.putExtra("order_id", orderId)

                        activity.startActivity(intent)
                    }
                }
            }
            5 -> {
                val msg = data as String
                activity.showToast(msg)
            }

            6 -> {
                // Replaces any listener already held by SMSBroadcastReceiver, so the newest
                // callback of this type wins.
                SMSBroadcastReceiver.listener = MultiDispatcher(
                    activity,
                    26
                )
            }

            else-> {
                // Catches every type other than 0 to 6. A null payload leaves the referral field
                // as it is, but the form container and extra layout are still shown.
                val referral = data as String?
                if (referral != null) {
                    activity.binding.headerBinding.referralEdit.setText(referral)

                }
                activity.binding.headerBinding.formContainer.makeVisible()
                activity.binding.headerBinding.extraLayout.makeVisible()

            }
        }
    }


}

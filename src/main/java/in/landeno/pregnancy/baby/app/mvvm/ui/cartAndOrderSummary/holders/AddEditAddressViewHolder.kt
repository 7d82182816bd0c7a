/*
 * Shows the selected-address strip on the cart and order-result screens, switching between a
 * saved-address layout and an add-address prompt. bindDataView unwraps a Hilt fragment context
 * wrapper, stores the result and chooses the layout by whether the address has a positive id. The
 * card click then branches on the activity type. In the cart it logs an event and opens either the
 * edit deeplink or the add-address screen. On the order success or failure screen it makes a
 * request through the optional apiService with the given number.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.callback2.MultiCallback
import app.helpers.ServiceLocator
import app.network2.ApiService
import app.databinding.LayoutSelectedAddressStripBinding
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity

class AddEditAddressViewHolder(val binding: LayoutSelectedAddressStripBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the unwrapped context, so the type checks here and in the click listener test the host
     * rather than the wrapper.
     */
    var context: Context? = null

    fun bindDataView(
        contexts: Context,
        sectionData: CartAndOrderSummaryItem,
        apiService: ApiService? = null,
        number: Int? = null
    ) {
        // Inside a Hilt fragment the context arrives as a FragmentContextWrapper. Its baseContext
        // is taken so that the activity type checks below can match.
        context = if (contexts is FragmentContextWrapper) {
            contexts.baseContext
        } else {
            contexts
        }
        val regularFontTv = binding.textView3
        val regularFontTv2 = binding.textView2
        val regularFontViewAddAddress = binding.textView
        // textView3 is shown in both branches. The other views are switched per branch.
        regularFontTv.visibility = View.VISIBLE
        // A saved address needs a non-null id above zero. An id of 0 or below is treated like no
        // address, so id 0 shows the add-address prompt.
        if (sectionData.address?.id!=null && sectionData.address?.id!! > 0) {
            binding.imageView.visibility = View.VISIBLE
            binding.ivAddAddress.visibility = View.GONE

            regularFontTv2.visibility = View.VISIBLE
            // Shows the address object's string form.
            regularFontTv2.text = "" + sectionData.address

            regularFontViewAddAddress.visibility = View.GONE
            // Which change label appears depends on the host screen.
            if (context is OrderSuccessOrFailureActivity) {
                binding.tvChange.visibility = View.VISIBLE
            } else {
                binding.appCompatTextView.visibility = View.VISIBLE
            }
        } else {
            binding.ivAddAddress.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
            regularFontTv2.visibility = View.GONE
            binding.appCompatTextView.visibility = View.GONE
            binding.tvChange.visibility = View.GONE
            regularFontViewAddAddress.visibility = View.VISIBLE
        }
        // The listener captures sectionData, apiService and number from this bind, but reads
        // context from the field at click time.
        binding.cardView.setOnClickListener {
            val currentContext = context
            if (currentContext is CartAndOrderSummaryActivity) {
                val activity = currentContext
                // The same positive-id test as above chooses between editing and adding an
                // address.
                if (sectionData.address?.id!=null && sectionData.address?.id!! > 0) {
                    activity.trackEvent("clicked_edit_address", null, false)
                    activity.handleDeeplink("79", "", null)
                } else {
                    activity.trackEvent("clicked_add_a_new_address", null, false)
                    ServiceLocator.openAddEditAddress(
                        activity,
                        "add",
                        null,
                        "",
                        activity.cartSource,
                        activity.screenType
                    )
                }
            } else if (currentContext is OrderSuccessOrFailureActivity) {
                val activity = currentContext
                // A request is made only when apiService was passed in; with the default null
                // nothing is sent. The holder itself is handed to MultiCallback along with the
                // activity.
                apiService?.fetchByIntegerB(MultiCallback(14, activity, this@AddEditAddressViewHolder), number)
            }
        }
    }
}

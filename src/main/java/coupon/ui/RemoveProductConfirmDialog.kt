/*
 * A dialog fragment that reads a product, a cart id and a product id from its arguments in
 * onCreate. It inflates a data-bound layout in onCreateView, then in onViewCreated fills an HTML
 * label and the product image and wires both buttons. The order matters: binding is assigned in
 * onCreateView and dereferenced with !! afterwards, so it must not be used earlier. Both buttons
 * share DialogClickListener and are told apart by kind: 0 for the secondary button and 1 for the
 * primary.
 */
package coupon.ui

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import app.analytics.params.HomeCardUtils
import app.jobs.ResourceUtil
import app.velnorex.ui.BaseDialogFragment
import app.databinding.LayoutRemoveProductFinalConfirmationPopupDialogNewBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class RemoveProductConfirmDialog : BaseDialogFragment(7) {
    var product: CartAndOrderSummaryProductItem? = null
    var binding: LayoutRemoveProductFinalConfirmationPopupDialogNewBinding? = null
    var cartId = 0
    var productId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent keys leave productId and cartId at getInt's default of 0, and leave product null.
        if (arguments != null) {
            val args = arguments
            if (args != null) {
                productId = args.getInt("product_id")
                cartId = args.getInt("cart_id")
                product = args.getSerializable("product") as CartAndOrderSummaryProductItem?
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window background is set only when the fragment has a dialog window; otherwise this
        // step is skipped.
        dialog?.window?.let { window ->
            ResourceUtil.setWindowBackgroundColor(0, window)
        }
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.layout_remove_product_final_confirmation_popup_dialog_new,
            container,
            false,
            null
        ) as LayoutRemoveProductFinalConfirmationPopupDialogNewBinding?
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        dialog!!.setCanceledOnTouchOutside(true)
        val remove_product_text =
            context?.resources?.getString(R.string.text_tip_cart)
        // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use the
        // single-argument form. The !! throws if there is no context.
        binding!!.labelText?.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                remove_product_text!!,
                Html.FROM_HTML_MODE_LEGACY
            ) else Html.fromHtml(remove_product_text!!)
        // If the product argument was absent, the image loader receives null for the image.
        binding!!.iconView?.let { v ->
            HomeCardUtils.loadImageAny(
                v,
                product?.image
            )
        }
        binding!!.secondaryButton?.setOnClickListener(DialogClickListener(this, 0))
        binding!!.primaryButton?.setOnClickListener(DialogClickListener(this, 1))
    }
}

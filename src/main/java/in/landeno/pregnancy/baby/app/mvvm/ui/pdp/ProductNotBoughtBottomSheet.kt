/*
 * A bottom sheet telling the user that a product has not yet been purchased or delivered. The
 * "popup_type" argument picks the texts: 1 selects the not-purchased strings and 2 the
 * not-delivered ones. Any other value leaves the layout's own texts in place. The icon and
 * subtitle views get DismissClickListener with codes 0 and 1.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BottomSheetProductNotBoughtBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.landeno.pregnancy.baby.app.R

class ProductNotBoughtBottomSheet : BottomSheetDialogFragment() {

  private lateinit var binding: BottomSheetProductNotBoughtBinding

  /**
   * Supplies BottomSheetStyle as the theme of the dialog this fragment creates.
   */
  override fun getTheme() = R.style.BottomSheetStyle

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_product_not_bought, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // arguments!! throws if the sheet is shown without a bundle. A missing key reads as 0, which
    // matches neither branch.
    val popupType = arguments!!.getInt("popup_type", 0)
    when (popupType) {
      1 -> {
        binding.valueText.text = context?.getString(R.string.have_not_purchased_this_yet)
        binding.titleText.text = context?.getString(R.string.have_to_purchase_this_product)
      }
      2 -> {
        binding.valueText.text = context?.getString(R.string.have_not_delivered_this_yet)
        binding.titleText.text = context?.getString(R.string.have_to_deliver_this_product)
      }
    }
    binding.iconImage.setOnClickListener(DismissClickListener(this, 0))
    binding.subtitleText.setOnClickListener(DismissClickListener(this, 1))
  }
}

/*
 * Shows a refund price breakdown as a bottom sheet. The view is inflated through data binding,
 * then the RefundPriceDetails stored under "popup_data" fills the title and a price list adapter.
 * The close image is wired to the shared dialog click listener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ViewReturnPriceBottomSheetPriceBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.RefundPriceDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnPriceAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class ReturnPriceBottomSheet : PdpSizeActivityBase() {

    lateinit var binding : ViewReturnPriceBottomSheetPriceBinding

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // inflate view data binding
        binding = getLayoutInflater().let { androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(it, R.layout.view_return_price_bottom_sheet_price, container, false, null) as ViewReturnPriceBottomSheetPriceBinding }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws IllegalStateException when the sheet has no arguments, and the
        // cast fails if "popup_data" holds another type.
        val cardData = requireArguments().getSerializable("popup_data") as RefundPriceDetails
        binding.tvTitle.text = cardData.heading

        binding.img.setOnClickListener(PdpDialogClickListener(this, 13))

        val list = cardData.priceDetails

        requireContext()
        binding.rvImage.layoutManager = WrapContentLinearLayoutManager(1)
        // Each price row is rendered by ReturnPriceAdapter, which is given the hosting activity.
        binding.rvImage.adapter = ReturnPriceAdapter(list, requireActivity())
    }
}

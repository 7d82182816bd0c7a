/*
 * Shows a bottom sheet built from the bottom_sheet_featured_tag layout. Once the view exists, it
 * reads the content id from its arguments. It then asks the injected ApiService for data through
 * an ApiCallbackDispatcher that holds this sheet, and sends the action button's taps to an
 * ActionClickListener that also holds it.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import `in`.landeno.pregnancy.baby.app.R
import app.databinding.BottomSheetFeaturedTagBindingImpl as BottomSheetFeaturedTagBinding
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.ApiCallbackDispatcher
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.ui.adapter.EmptyMarkerInterfaceTwo
import `in`.landeno.pregnancy.baby.app.ui.adapter.InterestTagBottomSheetAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener
import javax.inject.Inject

class FeaturedTagBottomSheet : HiltFragmentBase1(), EmptyMarkerInterfaceTwo {
    lateinit var binding: BottomSheetFeaturedTagBinding

    var title = ""
    var contentId: String = ""
    var adapter: InterestTagBottomSheetAdapter? = null

    @Inject
    lateinit var dataManager: ApiService

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated without attaching it to the container, because the fragment
        // attaches the returned root itself.
        binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(layoutInflater, R.layout.bottom_sheet_featured_tag, container, false) as BottomSheetFeaturedTagBinding
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the sheet was shown without an arguments bundle; a missing content_id key
        // gives an empty string.
        contentId = arguments!!.getString("content_id", "")
        dataManager.fetchClothDiaperD(ApiCallbackDispatcher(this, 16))
        binding.actionButton.setOnClickListener(ActionClickListener(this, 21))
    }
}

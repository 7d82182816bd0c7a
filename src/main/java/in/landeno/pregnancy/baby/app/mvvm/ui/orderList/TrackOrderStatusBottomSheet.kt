/*
 * Shows a dismissible sheet that reads a serialized TrackOrderPopupData from its arguments under
 * "popup_data". It copies the data's four text fields into the bound layout. When the status list
 * has entries, it shows them in a vertical list through TrackOrderStatusItemAdapter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BottomSheetTrackOrderStatusBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.TrackOrderPopupData
import extensions.makeVisible

class TrackOrderStatusBottomSheet :OrderListBaseFragment(){


    var popupData: TrackOrderPopupData?=null
    lateinit var binding: BottomSheetTrackOrderStatusBinding

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

     override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and first used in onViewCreated, which runs after this
        // returns, so the lateinit field is set by then.
        binding= DataBindingUtil.inflate<BottomSheetTrackOrderStatusBinding>(layoutInflater, R.layout.bottom_sheet_track_order_status, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.summaryImage.setOnClickListener{dismiss()}
        // Arguments must be present and hold "popup_data": requireArguments throws without
        // arguments, and the non-null cast throws if the key is missing.
        popupData=requireArguments().getSerializable("popup_data") as TrackOrderPopupData

        binding.summaryLabel.text=popupData?.title
        binding.summaryTitle.text=popupData?.subTitle
        binding.summaryFooter.text=popupData?.rightTitle
        binding.summarySubtitle.text=popupData?.rightSubTitle

        // statusList must be non-null here; the list is only made visible and given an adapter
        // when it has at least one entry.
        if(popupData?.statusList?.size!!>0)
        {
            binding.summaryList.makeVisible()

            binding.summaryList.layoutManager=LinearLayoutManager(context)
            binding.summaryList.adapter=TrackOrderStatusItemAdapter(popupData?.statusList!!,requireContext())
        }
    }
}

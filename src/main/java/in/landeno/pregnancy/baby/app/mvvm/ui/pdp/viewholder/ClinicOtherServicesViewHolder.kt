/*
 * Binds an other-services section: the card heading goes into titleTv, and the
 * PdpCardsData.otherCLinicData groups are listed vertically by ClinicOtherServiceInnerAdapter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.app.Activity
import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ClinicOtherServiceInnerAdapter

import app.databinding.ClinicListOtherServicesBinding

class ClinicOtherServicesViewHolder(val binding: ClinicListOtherServicesBinding) :
    RecyclerView.ViewHolder(
        binding.rootView
    ) {

    fun bindView(
        pdpCardsData: PdpCardsData,
        context: Context,
        activity: Activity,
        position: Int,
    ) {
        binding.apply {
            titleTv.text = pdpCardsData.heading
            // A new LinearLayoutManager and adapter are set on every bind, replacing whatever the
            // recycled holder showed before.
            otherServiceRv.layoutManager = LinearLayoutManager(context)

            otherServiceRv.adapter = ClinicOtherServiceInnerAdapter(pdpCardsData.otherCLinicData)
        }
    }

}

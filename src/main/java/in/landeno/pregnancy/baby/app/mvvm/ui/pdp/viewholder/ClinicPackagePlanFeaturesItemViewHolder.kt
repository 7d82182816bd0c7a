/*
 * Binds one plan feature row: the text is the item's feature, and a tap on rootLayout calls
 * listener.onClickHandle(), leaving the reaction to the listener, such as
 * ClinicPackagePlanViewHolder.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicInfoItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.OnClickHandleListener

import app.databinding.ItemClinicPlanDescriptionBinding

class ClinicPackagePlanFeaturesItemViewHolder(var binding: ItemClinicPlanDescriptionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(clinicInfoItem: ClinicInfoItem, listener: OnClickHandleListener) {
        binding.apply {
            titleText.text = clinicInfoItem.feature
            rootLayout.setOnClickListener {
                listener.onClickHandle()
            }
        }
    }
}

/*
 * Binds one key/value pair into a feature row: the key goes into tvContinueShopping and the value
 * into cartButton, whatever those view names suggest.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.mvvm.models.KeyValuePairsData

import app.databinding.ItemClinicHospitalFeatureViewBinding

class ClinicHospitalFeatureViewHolder (var binding : ItemClinicHospitalFeatureViewBinding ) : RecyclerView.ViewHolder(binding.root)
{
    fun bindView(data: KeyValuePairsData)
    {
        binding.apply {
            tvContinueShopping.text = data.key
            cartButton.text = data.value

        }
    }
}

/*
 * Fills one feature row: the label takes the item's feature text and the icon is loaded from the
 * item's image through HomeCardUtils.loadImageAny.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemClinicPackageMainProductFeaturesViewBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicInfoItem

/**
 * ViewHolder for [ClinicInfoItem]
 */
class ClinicPackageProductFeaturesViewHolder(
    var binding: ItemClinicPackageMainProductFeaturesViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun binView(item: ClinicInfoItem) {
        
        val row = binding

        row.labelText.setText(item.feature)
        HomeCardUtils.loadImageAny(row.iconImage, item.image)
    }
}

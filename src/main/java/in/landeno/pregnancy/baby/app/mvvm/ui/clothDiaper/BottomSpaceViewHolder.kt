/*
 * Holds a bottom spacer row; binding changes nothing, so the row keeps its inflated layout.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

import app.databinding.ConstraintRootHolder

class BottomSpaceViewHolder(var binding: ConstraintRootHolder) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindView(responseGeneralData: ResponseGeneralData) {

    }
}

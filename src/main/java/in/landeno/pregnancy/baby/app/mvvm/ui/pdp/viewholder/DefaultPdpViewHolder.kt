/*
 * Holds a product page row whose bindView does nothing, so the row shows only what its layout
 * defines.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData

class DefaultPdpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    fun bindView(itemData: PdpCardsData) {

    }
}

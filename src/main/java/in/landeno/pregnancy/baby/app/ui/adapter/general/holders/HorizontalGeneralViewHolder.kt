/*
 * Holds a plain item view for a horizontal general row. bindDataView sets nothing, so the layout
 * shows unchanged.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class HorizontalGeneralViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindDataView(responseGeneralData: ResponseGeneralData) {

    }

}

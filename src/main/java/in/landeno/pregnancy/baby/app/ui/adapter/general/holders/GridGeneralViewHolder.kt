/*
 * Holds a plain item view for a RecyclerView; bindDataView leaves that view exactly as it was
 * inflated.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class GridGeneralViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {


    fun bindDataView(responseGeneralData: ResponseGeneralData){

    }


}

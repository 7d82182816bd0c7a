/*
 * Row holder that wraps a given view, and its bind method does nothing.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalGeneralViewHolder : RecyclerView.ViewHolder {

    constructor(itemView: View) : super(itemView)

    fun bindDataView() {

    }
}

/*
 * Wraps a given row view as a RecyclerView holder and binds nothing to it.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ReturnBankAccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}

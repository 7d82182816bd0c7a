/*
 * Holds a minimal pay row that keeps only a context, a position and a listener. Binding stores the
 * context and unwraps a Hilt FragmentContextWrapper to its base context first. optionSelected has
 * an empty body, so selections reported to this holder do nothing.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import listeners.OptionSelectable
import listeners.PaymentOptionListener

class UsedMethodPayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    OptionSelectable {
    private var listener: PaymentOptionListener? = null
    var pos = 0
    var context: Context? = null
    fun bindDataView(context: Context?) {
        // A FragmentContextWrapper is unwrapped and its base context is kept. Any other context is
        // stored as given.
        if (context is FragmentContextWrapper) this.context = context.getBaseContext()
        else this.context = context

    }

    override fun optionSelected(index: Int) {

    }

    fun setListener(listener: PaymentOptionListener) {
        this.listener = listener
    }
}

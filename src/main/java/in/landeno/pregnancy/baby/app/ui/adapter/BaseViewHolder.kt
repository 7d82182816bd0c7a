/*
 * Gives view holders one optional destroy listener: destroy() notifies it only if one was set, and
 * a new listener replaces the old one.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var onDestroyListener: DestroyListener? = null

    fun destroy() {
        if (onDestroyListener != null) {
            onDestroyListener!!.onDestroyed()
        }
    }

    fun setOnDestroyListener(listener: DestroyListener) {
        this.onDestroyListener = listener
    }

}

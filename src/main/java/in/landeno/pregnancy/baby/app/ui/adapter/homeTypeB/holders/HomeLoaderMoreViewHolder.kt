/*
 * Shows or hides the holder's progress bar, when the binding has one, by a single flag, for a row
 * at the end of a home list.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemHomeloadmoreViewBinding

import extensions.makeGone
import extensions.makeVisible

class HomeLoaderMoreViewHolder(val binding: ItemHomeloadmoreViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun handleUI(show: Boolean) {
        if (show) {
            binding.progressBar?.makeVisible()
        } else
            binding.progressBar?.makeGone()

    }
}

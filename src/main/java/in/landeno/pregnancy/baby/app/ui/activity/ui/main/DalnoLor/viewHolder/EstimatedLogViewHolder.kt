/*
 * Binds an estimated-log row. The item heading goes into subtitleText, tapping titleText returns
 * the fragment to today, and the subtitle is hidden while the session reports pregnancy and shown
 * otherwise.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import androidx.recyclerview.widget.RecyclerView
import extensions.makeGone
import extensions.makeVisible
import app.dalnolor.listeners.BackTodayListener
import app.databinding.ItemEstimatedLogBinding
import com.landeno.dalnolor.calendar.model.LogView
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorFragment
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class EstimatedLogViewHolder(val binding: ItemEstimatedLogBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(item: LogView, onBackToday: BackTodayListener) {
        binding.subtitleText.text = item.heading

        // onBackToday must be a DalnoLorFragment, or the cast throws on tap.
        binding.titleText.setOnClickListener { (onBackToday as DalnoLorFragment).goBackToToday() }

        val context = itemView.context
        val estimatedTv = binding.subtitleText

        // Visibility is set in both branches, so a recycled holder does not keep the other state.
        if (SessionManager2.getInstance(context).isPregnant()) {
            estimatedTv.makeGone()
        } else {
            estimatedTv.makeVisible()
        }
    }
}

/*
 * Binds the cycle-history block. When the PeriodHistory has items and a CommonValue is present, it
 * fills a nested list through PeriodCycleHistoryAdapter and makes the title open
 * DalnoLorHistoryActivity. Otherwise it shows an empty state with fixed strings and a log-period
 * button. In both paths, trackCycleHistoryClick logs the previous screen and tab name before
 * navigating. Each branch sets visibility for the list, the title and the empty layout, so a
 * recycled holder switches fully between the two states.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import extensions.makeGone
import extensions.makeVisible
import app.databinding.RecyclerBaseBinding3
import com.bumptech.glide.AppHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.calendar.CommonValue
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodHistory
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCycleHistoryAdapter
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorHistoryActivity
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class HistoryCycleViewHolder(val binding: RecyclerBaseBinding3) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(list: PeriodHistory, value: CommonValue?, previousscreen: String, tabName: String, firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        // All three conditions must hold: items is non-null, it has at least one entry, and value
        // is non-null. If an empty list or a null value fails any of them, the empty state is
        // shown even when the other data is present.
        if (list.items != null && list.items!!.size > 0 && value != null) {
            // A new layout manager and adapter are created on every bind, so the nested list is
            // rebuilt from list.items each time.
            val layoutManager = WrapContentLinearLayoutManager()
            binding.mRecyclerView.layoutManager = layoutManager
            binding.mRecyclerView.adapter = PeriodCycleHistoryAdapter(list.items!!, value, false)
            binding.mRecyclerView.adapter?.notifyDataSetChanged()
            binding.mTitleView?.setOnClickListener {
                val viewLogging = binding.root.context.resources.getString(R.string.view_logging)
                (firebaseAnalyticsUtil as AnalyticsTracker).trackCycleHistoryClick(previousscreen, tabName, viewLogging, "your cycle history")
                val context = binding.root.context
                if (context != null) {
                    val intent = Intent(context, DalnoLorHistoryActivity::class.java)
                    // The history screen receives the same previous-screen value that was logged.
                    intent.putExtra("previous_screen", previousscreen)
                    context.startActivity(intent)
                }
            }

            binding.mViewModel.emptyStateLayout?.makeGone()
            binding.mRecyclerView.makeVisible()
            binding.mTitleView.makeVisible()
        } else {
            binding.mViewModel.emptyStateLayout?.makeVisible()
            binding.mRecyclerView.makeGone()
            binding.mTitleView.makeGone()

            binding.mViewModel.emptyTitle.text = binding.root.context.resources.getString(R.string.no_log_cycle)
            binding.mViewModel.emptySubtitle.text = binding.root.context.resources.getString(R.string.keep_logging)
            binding.mViewModel.logPeriodButton.text = binding.root.context.resources.getString(R.string.log_period)

            val context = binding.root.context
            // During pregnancy the log-period button is hidden, so only the empty message remains.
            if (SessionManager2.getInstance(context).isPregnant()) {
                binding.mViewModel.logPeriodButton?.makeGone()
            } else {
                binding.mViewModel.logPeriodButton?.makeVisible()
            }

            binding.mViewModel.logPeriodButton?.setOnClickListener {
                // The logged label is the button's current text, which this bind has just set from
                // R.string.log_period.
                val buttonText = binding.mViewModel.logPeriodButton?.text.toString()
                (firebaseAnalyticsUtil as AnalyticsTracker).trackCycleHistoryClick(previousscreen, tabName, buttonText, "your cycle history")
                binding.root.context.startActivity(AppHelpers.createPeriodCalendarIntent(binding.root.context, previousscreen, false))
            }
        }
    }
}

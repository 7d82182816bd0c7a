/*
 * Binds the logging-history card. When periodHistoryItems has at least one entry, it shows the
 * list through PeriodLoggingHistoryAdapter and a subtitle link that opens a logging-history
 * deeplink. When there are none, it shows an empty-state header whose button calls goBackToToday
 * on the fragment. Both clickable elements report the tap, along with their visible text, through
 * trackPeriodCtaClickWithSection. The holder itself is handed to the adapter as its
 * ItemDeletionListener.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.dalnolor.listeners.BackTodayListener
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewCycleLoggingHistoryDataBinding
import com.landeno.dalnolor.calendar.model.LogView
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.ItemDeletionListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodLoggingHistoryAdapter
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorFragment
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

class LoggingCycleViewHolder(val binding: ViewCycleLoggingHistoryDataBinding) :
    RecyclerView.ViewHolder(binding.root), ItemDeletionListener {

    fun bindView(
        list: DalnoLorItems,
        previousScreen: String,
        tabName: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        onBackToday: BackTodayListener
    ) {
        // Both a null list and an empty list take the empty-state branch.
        if (list.periodHistoryItems != null && list.periodHistoryItems?.size!! > 0) {
            binding.titleText?.text =
                binding.root.context.resources.getString(R.string.your_logging)
            // A new layout manager and adapter are built on every bind, with this holder passed as
            // the deletion listener.
            binding.recyclerView.layoutManager = WrapContentLinearLayoutManager()

            binding.recyclerView.adapter =
                PeriodLoggingHistoryAdapter(
                    list.periodHistoryItems!!,
                    this,
                    true
                )
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.subtitleText?.setOnClickListener {
                if (binding.root.context != null) {
                    var javaclass = ResponseListHomeBannerCardsDetails()
                    // This fixed deeplink code and value are passed to DeeplinkHandler, which
                    // turns them into the Intent that is then started.
                    javaclass.deeplink = "602"
                    javaclass.deeplink_value = "loggingHistory"
                    if (binding.root.context != null) {
                        val intent = DeeplinkHandler(binding.root.context)
                            .getIntent(javaclass)
                        binding.root.context?.startActivity(intent)
                    }
                }
                // The cast throws ClassCastException unless the object also implements
                // AnalyticsTracker. After the cast, Kotlin smart-casts the parameter, so the next
                // call resolves on that type.
                firebaseAnalyticsUtil as AnalyticsTracker
                firebaseAnalyticsUtil.trackPeriodCtaClickWithSection(
                    previousScreen,
                    tabName,
                    binding.subtitleText?.text.toString(),
                    "your logging history"
                )
            }
            // The empty-state header and the list are shown one at a time. This branch hides the
            // header and shows the list and subtitle.
            binding.headerBinding.rootLayout?.makeGone()

            binding.recyclerView?.makeVisible()
            binding.subtitleText?.makeVisible()
        } else {
            binding.headerBinding.rootLayout?.makeVisible()

            binding.recyclerView?.makeGone()
            binding.subtitleText?.makeGone()
            binding.headerBinding?.heading?.text =
                binding.root.context.resources.getString(R.string.no_logging)
            binding.headerBinding?.desc?.text =
                binding.root.context.resources.getString(R.string.keep_logging_history)
            binding.headerBinding?.moveTo?.text =
                binding.root.context.resources.getString(R.string.start_logging)
            binding.dividerView?.makeGone()
            // Precondition: onBackToday must be a DalnoLorFragment, because the click casts it to
            // call goBackToToday. Any other BackTodayListener throws ClassCastException on tap.
            binding.headerBinding?.moveTo?.setOnClickListener {
                firebaseAnalyticsUtil as AnalyticsTracker
                firebaseAnalyticsUtil.trackPeriodCtaClickWithSection(
                    previousScreen,
                    tabName,
                    binding.headerBinding?.moveTo?.text.toString(),
                    "your logging history"
                )
                (onBackToday as DalnoLorFragment).goBackToToday()
            }
        }
    }

    override fun itemDeleted(item: LogView, position: Int, itemPos: Int, isMulti: Boolean, id: String) {

    }
}

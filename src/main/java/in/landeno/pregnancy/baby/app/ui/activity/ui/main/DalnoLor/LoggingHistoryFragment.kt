/*
 * A fragment that lists logged periods and handles deleting a log from them. itemDeleted finds the
 * period by id and copies it into requestData. It clears the matching log's selection, launches
 * the delete on the activity-scoped view model, observes the result and sends an analytics event.
 * When a whole period is gone it removes that row and switches between the list and an empty state
 * view. initViews assigns binding, so it must run before any click or deletion.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.util.EnumMappers
import kotlinx.coroutines.launch
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.actions.SuspendTaskContinuation
import app.databinding.TextRecyclerHolder
import com.landeno.dalnolor.calendar.model.LogView
import callbacks.ActivityCallbacks
import app.selrotra.CallbackDispatcher
import app.selrotra.DelegatingObserver
import app.velnorex.ui.StripFragment
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.RequestPeriodData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ScreenChangeObserver

class LoggingHistoryFragment : StripFragment(), ActivityCallbacks, ItemDeletionListener {
    @JvmField
    val periodList: ArrayList<PeriodData>? = ArrayList()

    lateinit var binding: TextRecyclerHolder
    var isRefreshing: Boolean = false
    /** Set by the history screen once it has run this tab's first fetch, so a revisit does not fetch again. */
    var isDataLoaded = false
    val requestData: RequestPeriodData = RequestPeriodData()
    /**
     * Scoped to the host activity, so the delete response LiveData is shared with any other
     * fragment using that activity's view model.
     */
    val viewModel: DalnoLorViewModel by viewModels({ requireActivity() })

    @JvmField
    var currentPage: Int = 0

    @JvmField
    var isLoading: Boolean = false

    @JvmField
    var hasMore: Boolean = false

    private val pageSize = 8

    var showHeader: Boolean = true

    var previousScreen = ""

    var pageStart = 1
    var pageLimit = 50

    var subtabScreenName = ""

    private val logAdapter = ScreenChangeObserver(this, 2)

    var selectedPeriodId = ""

    override fun getLayoutId(): Int = R.layout.fragment_period_tracker_logging_history

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both flags are set before super.onCreateView so the base class sees them when it
        // inflates the layout and binding.
        stripScreenProvider = this
        usesDataBinding = true
        super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun initViews() {
        binding = fragmentBinding as TextRecyclerHolder
        setupItemsRecycler(binding.recyclerView)
        viewModel.context = requireContext()
        binding.titleView?.setOnClickListener(LoggingHistoryClickListener(this, 0))
        binding.adapter.moveTo?.setOnClickListener(LoggingHistoryClickListener(this, 1))
    }

    override fun getStripData(): StripData {
        return StripData()
    }

    override fun itemDeleted(selectedlogValue: LogView, periodCount: Int, position: Int, isPeriodDeleted: Boolean, id: String) {
        // Scans every period. A match copies that period's items, date and user into the shared
        // requestData, which the delete task below sends. If no id matches, requestData and
        // selectedPeriodId keep their values from the previous call.
        for (i in 0 until periodList!!.size) {
            if (periodList[i].id == id) {
                requestData.items = periodList[i].items!!
                requestData.userDate = periodList[i].userDate
                requestData.userId = periodList[i].userId
                selectedPeriodId = periodList[i].id!!
                for (j in 0 until requestData.items!!.size) {
                    // Each log entry whose heading equals the deleted log's heading is marked
                    // unselected. The inner loop sets the flag once per period factor, so an entry
                    // with zero factors is not touched.
                    if ((PdpUtils.getLogItem(requestData, j) as LogView).heading == selectedlogValue.heading) {
                        for (k in 0 until (PdpUtils.getLogItem(requestData, j) as LogView).periodFactors.size) {
                            (PdpUtils.getLogItem(requestData, j) as LogView).isSelected = false
                        }
                    }
                }
            }
        }
        // Deletes the period log in the background and observes the result
        val periodViewModel = viewModel
        // The LiveData is created on the first delete, so the observe call below has a target.
        if (periodViewModel.deleteLogResponse == null) {
            periodViewModel.deleteLogResponse = MutableLiveData()
        }
        // Runs in the view model's scope, so the delete goes on even if this fragment is destroyed
        // first.
        periodViewModel.viewModelScope.launch(block = SuspendTaskContinuation(periodViewModel, requestData, selectedPeriodId, null, 11))
        periodViewModel.deleteLogResponse?.observe(this, DelegatingObserver(CallbackDispatcher(this, 17), 9))
        val tracker = analyticsTracker as AnalyticsTracker
        tracker.sendEvent(EnumMappers.buildBundle(tracker, "screen_name", "Period Tracker", "previous_screen", previousScreen).apply {
            putString("subtab_screen_name", subtabScreenName)
            putString("support_varaible", id)
        }, "delete_period_log")
        // Only when the whole period is gone is its row removed, by position, before choosing
        // which view to show.
        if (isPeriodDeleted) {
            periodList.removeAt(position)
            var isItemAvailable = false
            val iterator = periodList.iterator()
            // The list stays visible if any remaining period still has selected items. For
            // example, with two periods left and one of them flagged, the list stays; with neither
            // flagged, the empty state shows.
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.containsSelectedItems) {
                    isItemAvailable = true
                }
            }
            if (isItemAvailable) {
                binding.recyclerView?.let { HomeCardUtils.makeVisible(it) }
                binding.adapter.rootLayout?.let { HomeCardUtils.makeGone(it) }
            } else {
                showEmptyState()
            }
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Hides the list and title and shows the empty state layout and heading, with the keep-logging
     * text and the start-logging label on moveTo, whose click runs LoggingHistoryClickListener
     * action 1.
     */
    fun showEmptyState() {
        binding.recyclerView?.let { HomeCardUtils.makeGone(it) }
        binding.titleView?.let { HomeCardUtils.makeGone(it) }
        binding.adapter.rootLayout?.let { HomeCardUtils.makeVisible(it) }
        binding.adapter.heading?.let { HomeCardUtils.makeVisible(it) }
        binding.adapter.desc.text = resources.getString(R.string.keep_logging_history)
        binding.adapter.moveTo.text = resources.getString(R.string.start_logging)
    }
}

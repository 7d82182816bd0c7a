/*
 * Shows the period cycle history inside a StripFragment, which inflates
 * fragment_period_tracker_cycle_history with data binding. onCreateView marks the fragment as its
 * own strip screen provider and turns on data binding before the base class builds the view.
 * initViews then takes the binding, sets up the item list, gives the view model a context and
 * wires both CardClickListener cases. showNoCycleState swaps the list and card for a helper layout
 * that prompts the user to log.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import app.databinding.AbstractPostCardBinding2
import callbacks.ActivityCallbacks
import extensions.makeGone
import extensions.makeVisible
import app.velnorex.ui.StripFragment

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodHistory
import `in`.landeno.pregnancy.baby.app.data.models.calendar.HistoryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ScreenChangeObserver
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class PeriodCycleHistoryFragment : StripFragment(), ActivityCallbacks{

    /**
     * viewModels() creates the model lazily, on its first access in initViews.
     */
    val viewModel: DalnoLorViewModel by viewModels()
    lateinit var periodHistory: PeriodHistory
    lateinit var binding: AbstractPostCardBinding2
    var firstLoad = true
    var isDataLoaded = false
    var isEmptyState  = false;
    var selectedIndex = 0
    val pageSize = 10;
    var pageNumber = 1;
    var items: ArrayList<HistoryItem> = arrayListOf()
    var screenName: String = ""
    var sourceName: String = ""
    /**
     * The observer is built with this fragment and kind 1, the same kind the paging flags below
     * refer to.
     */
    val screenChangeObserver = ScreenChangeObserver(this, 1)

    override fun getStripData(): StripData {
        return StripData()
    }

    override fun initViews() {
        // If the fragment is not added, nothing is wired and binding stays uninitialised, so any
        // later read of it throws.
        if (isAdded) {
            binding = fragmentBinding as AbstractPostCardBinding2
            setupItemsRecycler(binding.recyclerView)
            viewModel.context = requireContext()
            // cardView opens logging history (case 0); the helper's moveTo button opens the
            // calendar for a result (case 1).
            binding.cardView?.setOnClickListener(CardClickListener(this, 0))
            binding.helper.moveTo?.setOnClickListener(CardClickListener(this, 1))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_period_tracker_cycle_history
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both flags must be set before super.onCreateView builds the view from them, and the view
        // is returned from the view property rather than from the super result.
        stripScreenProvider = this
        usesDataBinding = true
        super.onCreateView(inflater, container, savedInstanceState)
        return view

    }

    fun showNoCycleState() {
        binding.helper.rootLayout?.makeVisible()
        binding.recyclerView?.makeGone()
        binding.cardView?.makeGone()
        binding.helper.heading.text = resources.getString(R.string.no_log_cycle)
        binding.helper.desc.text =  resources.getString(R.string.keep_logging)
        binding.helper.moveTo.text =  resources.getString(R.string.log_period)
        // Pregnant users get no log-period button in the empty state; everyone else sees it.
        if(SessionManager2.getInstance(context).isPregnant()){
            binding.helper.moveTo?.makeGone()
        }else{
            binding.helper.moveTo?.makeVisible()
        }
    }


    /** Set by ScreenChangeObserver (kind 1) once selectedIndex reaches the server's total count; stops page requests there. */
    var isLoaded = false
    /** True while a history page is being requested; ScreenChangeObserver (kind 1) sets and reads it. */
    var loading = false
}

/*
 * Shows a bottom sheet that lists WhatIsIt items under a heading and logs that the popup was
 * viewed. The arguments must carry "list" (a serializable ArrayList of WhatIsIt) and "heading",
 * and may carry "previous_screen". They are read in onViewCreated, which runs after onCreateView
 * has assigned the lateinit binding. The heading also goes to the close icon's click listener.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.util.EnumMappers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.component.SingletonComponentImpl
import app.helpers.ServiceLocator
import app.databinding.BottomWhatisitBinding
import com.landeno.dalnolor.calendar.model.WhatIsIt
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.MultiClickListener
import app.launch.AppEntryPoint

class WhatIsItBottomSheet : BottomSheetDialogFragment() {
    @JvmField
    var previousScreen = ""
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var binding: BottomWhatisitBinding
    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_whatisit, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The analytics helper is taken from the cache of the app entry point component, looked up
        // again on each view creation.
        firebaseAnalyticsUtil = (ServiceLocator.getEntryPoint(requireContext(), AppEntryPoint::class.java) as SingletonComponentImpl).cache
        val list = arguments?.getSerializable("list") as ArrayList<WhatIsIt>
        val heading = arguments?.getString("heading")
        // getString returns the given default when previous_screen is absent from the arguments.
        previousScreen = arguments?.getString("previous_screen", "")!!
        binding.whatIsItView.setList(list, heading!!)
        val parentName = previousScreen
        // The heading keeps its case and only gets a suffix, so a heading Spotting gives the
        // parent value Spotting_popup.
        val lowerCase = heading + "_popup"
        val tracker = firebaseAnalyticsUtil as AnalyticsTracker
        val bundle = EnumMappers.buildBundle(
            tracker,
            "screen_name",
            "Period Tracker",
            "previous_screen",
            parentName
        )
        bundle.putString("parent", lowerCase)
        tracker.sendEvent(bundle, "viewed_popup")
        binding.iconView.setOnClickListener(MultiClickListener(20, this, heading))
    }
}

/*
 * Bottom sheet that offers camera, gallery or cancel for adding a memory. It reads screen names
 * and query params from its arguments and wires the three rows to MemoryOptionsClickListener with
 * codes 0, 1 and 2. It then logs a viewed_popup event. The click listener reads analytics and
 * these fields back from the fragment, so onViewCreated must run before any tap.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BottomSheetMemoryBinding
import `in`.landeno.pregnancy.baby.app.R

class MemoryOptionsBottomSheet:HiltBaseFragment() {
    /**
     * Set in onCreateView and dereferenced with !! in onViewCreated.
     */
    private var binding:BottomSheetMemoryBinding? = null
    var analytics: AnalyticsTracker? = null
    var screenName:String = ""
    var previousScreen:String = ""
    var queryParams = ""
    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetMemoryBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the sheet has no arguments, while any missing key falls back
        // to an empty string.
        previousScreen= requireArguments().getString("PREVIOUS_SCREEN_NAME", "")
        queryParams = requireArguments().getString("QUERY_PARAMS", "")
        screenName= requireArguments().getString("SCREEN_NAME", "")
        analytics = AnalyticsTracker(requireContext())

        binding!!.let {

            it.llCamera.let{holder->
                holder.setOnClickListener(MemoryOptionsClickListener(this,0))
            }
            it.llGallery.let{ holder->
                holder.setOnClickListener(MemoryOptionsClickListener(this,1))
            }
            it.tvCancel.setOnClickListener(MemoryOptionsClickListener(this,2))
        }
        // Carries the same fields as the discard_popup event in MemoryOptionsClickListener, so the
        // viewed and discarded events can be matched.
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("previous_screen", previousScreen)
        bundle.putString("query_params", queryParams)
        bundle.putString("screen_type", "tool")
        bundle.putString("parent", "cam_gal_bottom_sheet")
        analytics!!.sendEvent(bundle, "viewed_popup")
    }


}

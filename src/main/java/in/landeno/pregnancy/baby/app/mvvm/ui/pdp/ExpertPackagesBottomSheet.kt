/*
 * Shows a bottom sheet of expert packages that are deserialized from the "list" JSON argument.
 * onCreateView styles the dialog window and inflates the binding, and onViewCreated then sizes the
 * body, collects every item id and logs a "viewed_popup" event. It also wires the image click to
 * PdpClickHandler with those ids and hands the packages to a ProfilePageAdapter. Both listener
 * callbacks at the end are empty.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.google.gson.Gson
import app.network2.ApiService
import app.databinding.ViewExpertPackagesBottomsheetBinding
import app.dispatch9.TaskDispatcher
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ProfilePageListData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpClickHandler
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ProfilePageAdapter
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.prefs.SharedPreferencesUtil
import app.jobs.ResourceUtil

class ExpertPackagesBottomSheet : PdpHiltBaseFragmentD(), TabPositionListener, GeoPopupLoader {

    /**
     * Replaced wholesale in onViewCreated by the Gson result, so the initial empty list is never
     * shown.
     */
    private var packages = ArrayList<ResponseGeneralData>()

    /**
     * Assigned in onCreateView and read throughout onViewCreated, so onCreateView must run first.
     */
    lateinit var binding: ViewExpertPackagesBottomsheetBinding

    @Inject
    lateinit var dataManager: ApiService

    @Inject
    lateinit var firebaseAnalyticsUtil: AnalyticsTracker

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    /**
     * Created only in onViewCreated; it is not touched anywhere else in this class.
     */
    private lateinit var profileAdapter: ProfilePageAdapter

    override fun getTheme() = R.style.BottomSheetStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog may not exist yet, and each dialog?. step is then skipped silently.
        dialog?.window?.let { window ->
            ResourceUtil.setWindowBackgroundColor(0, window)
        }
        // Lets the window resize when the soft keyboard opens, rather than staying full height
        // behind it.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        dialog?.setOnShowListener(BottomSheetShowListener(this, 7))

        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_expert_packages_bottomsheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //set dynamic height
        var heightPixels = DisplayMetrics().also { displayMetrics ->
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }.heightPixels

        (binding.bodyLayout.layoutParams.also { layoutParams ->
            layoutParams.height = heightPixels - 300
        }.also {
            // The body height is the display height minus 300 px. For example, a 2000 px display
            // gives a 1700 px body, and reassigning layoutParams applies the new height.
            binding.bodyLayout.layoutParams = it
        })

        // Draws the image above its sibling views in the same parent.
        binding.imageView.bringToFront()

        val screen = requireArguments().getString("screenname", "")
        val packageListString = requireArguments().getString("list")
        // ResponseGeneralListType supplies the generic list type that Gson needs to build
        // ResponseGeneralData elements.
        packages = Gson().fromJson(
            packageListString,
            ResponseGeneralListType().type
        )

        // Flattens the ids of every package's items in order, skipping null item lists and null
        // ids. For example, packages [{items:[a, null-id]}, {items:null}] give [a].
        val idList = ArrayList<String>()
        if (packages.size > 0) {
            for (`package` in packages) {
                `package`.items?.let {
                    if (it.size > 0) {
                        for (item in it) {
                            item.id?.let { id ->
                                idList.add(id)
                            }
                        }
                    }
                }
            }
        }

        val params = ResourceUtil.bundleTwoStrings("screen_name", "expert_profile_page", "parent", "packages on expert profile")
        // The list is sent in its toString form, for example "[a, b]".
        params.putString("card_ids", idList.toString())
        (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("viewed_popup", params)
        binding.imageView.setOnClickListener(PdpClickHandler(18, idList, this))

        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.setHasFixedSize(true)

        // The host activity must be an ExpertProfileActivity for this cast to succeed.
        profileAdapter = ProfilePageAdapter(
            requireActivity() as ExpertProfileActivity,
            sharedPreferencesUtil,
            firebaseAnalyticsUtil,
            dataManager,
            "expert_profile_page",
            requireActivity().javaClass.simpleName
        )
        profileAdapter.isFromBottomSheet = true
        profileAdapter.setActivity(WeakReference(requireActivity()))
        // FirebaseConfig comes from the TaskDispatcher singleton's target and is cast, so that
        // target must hold a FirebaseConfig.
        profileAdapter.setFirebaseConfig(TaskDispatcher.getInstance().target as FirebaseConfig)

        // The packages are wrapped as the data's items and given to the adapter before it is
        // attached to the list.
        val profilePageListData = ProfilePageListData()
        profilePageListData.items = packages
        profileAdapter.setProfilePageListData(profilePageListData)
        binding.listView.adapter = profileAdapter
    }

    /**
     * Required by TabPositionListener, and intentionally does nothing here.
     */
    override fun getTabPos(tabPos: Int, tabKey: String) {

    }

    /**
     * Required by GeoPopupLoader, and likewise does nothing.
     */
    override fun loadGeoPopUp(type: Int, pos: Int, opened: Boolean) {

    }
}

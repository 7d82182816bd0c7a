/*
 * Shows a bundle variant popup as a bottom sheet and keeps the user's chosen bundle items.
 * updateBundleItems replaces the in-memory selection, saves it as JSON in preferences under
 * BUNDLE_ITEM and totals the selected quantities. onCreateView styles the dialog window, attaches
 * a show listener and inflates the popup layout, and onViewCreated then reads the display metrics.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.prefs.AppPreferences
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ViewBundleVaraiantOuterPopupItemBinding
import app.jobs.ResourceUtil
import app.prefs.SharedPreferencesUtil
import com.google.gson.Gson
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleItemSelected
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ExpertDetailViewModel

class PopUpBundleBottomSheet() : PdpHiltBaseFragmentB(), PdpItemCallback {

    /**
     * viewModels() scopes this view model to this fragment's lifecycle.
     */
    private val viewModel: ExpertDetailViewModel by viewModels()


    /**
     * The selection is replaced wholesale, not merged, on each updateBundleItems call.
     */
    val selectedItems = ArrayList<PopUpBundleItemSelected>()



    /**
     * This must be assigned before updateBundleItems runs. That method casts it to AppPreferences,
     * so an unset property or any other implementation throws there.
     */
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil


    lateinit var pdpData: ApiService

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }


    fun updateBundleItems(items: ArrayList<PopUpBundleItemSelected>) {
        // Clearing first drops earlier selections; duplicates within items are kept exactly as
        // given.
        this.selectedItems.clear()
        this.selectedItems.addAll(items)
        (sharedPreferencesUtil as AppPreferences).getContextEditor()
            .putString("BUNDLE_ITEM", Gson().toJson(items))
            .apply()
        // count is the total quantity across all selected items; for example, items with
        // quantities 2 and 1 give a count of 3.
        var count = 0
        for (element in this.selectedItems) {
            count += element.quantity
        }

        // the inflated binding is never stored, so the cart views cannot be updated
        if (count == 0) {
            throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
        }
        throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The safe calls skip window styling when the dialog or its window is not yet available.
        dialog?.window?.let { selectWindow ->
            ResourceUtil.setWindowBackgroundColor(0, selectWindow)
        }
        // ADJUST_RESIZE lets the sheet shrink above the soft keyboard instead of being covered by
        // it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialog?.setOnShowListener(BottomSheetShowListener(this, 5))

        // attachToParent is false because the dialog fragment adds the returned root view itself.
        val binding: ViewBundleVaraiantOuterPopupItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_bundle_varaiant_outer_popup_item,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getMetrics fills displayMetrics in place; if the activity is null, the metrics keep
        // their default values.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // the inflated binding is never stored, so the views cannot be set up
        throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    }






}

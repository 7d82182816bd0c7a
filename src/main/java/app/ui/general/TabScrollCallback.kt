/*
 * Connects GeneralTabFragment's card list to scroll requests and to a reload signal from the API.
 * Scroll requests move listOne smoothly through the layout manager when it is linear, and
 * otherwise through a posted PostedCallback. A successful response whose data has reloadPage set
 * makes the fragment fetch its general data again; if a refresh is pending, it also sets
 * refresh_coin_data in preferences. Errors are ignored.
 */
package app.ui.general

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth2.ApiCallback
import app.callbacks8.TabMarker
import app.prefs.AppPreferences
import app.selrotra.ConfigurableSmoothScroller
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicAssesmentResponseData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.PostedCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralCardMarker
import preferences.PreferenceHelper

class TabScrollCallback(val fragment: GeneralTabFragment) :
    ApiCallback,
    GeneralCardMarker,
    TabMarker {

    override fun onError2(error: ApiError?) { /* no-op */ }

    fun scrollToTab(index: Int, tabKey: String) {
        // The banner is made visible before the list starts scrolling to adapter position index.
        fragment.setBannerVisible(true)
        fragment.binding.listOne.smoothScrollToPosition(index)
    }

    /**
     * Scrolls the RecyclerView to a specific card position.
     * Falls back to a posted scroll when the layout manager is not linear.
     */
    override fun scrollToPosition(position: Int) {
        val layoutManager = fragment.binding.listOne.layoutManager

        if (layoutManager is LinearLayoutManager) {
            val context = fragment.requireContext()
            val smoothScroller = ConfigurableSmoothScroller(context, 16).apply {
                // targetPosition has to be set before startSmoothScroll, which reads it when the
                // scroll begins.
                targetPosition = position
            }
            layoutManager.startSmoothScroll(smoothScroller)
        } else {
            fragment.binding.listOne.post(
                PostedCallback(fragment, position, 10)
            )
        }
    }
    override fun onSuccess(obj: Any?) {
        val apiResponse = obj as APICommonResponse<*>?
        Log.d("checkapi", "five")
        // A null response, null data or reloadPage false leaves everything unchanged.
        if (apiResponse != null && apiResponse.getData() != null) {
            val responseData = apiResponse.getData() as ClinicAssesmentResponseData?
            if (responseData != null && responseData.reloadPage) {
                fragment.fetchGeneralData(false)
                if (fragment.hasPendingRefresh()) {
                    PreferenceHelper.putBoolean(
                        fragment.getSharedPreferencesUtil() as AppPreferences,
                        "refresh_coin_data",
                        true
                    )
                }
            }
        }
    }
}

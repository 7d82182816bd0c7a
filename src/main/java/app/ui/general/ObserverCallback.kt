/*
 * Handles observed values for a GeneralTabFragment, with the behaviour chosen by an integer kind:
 * 0 reloads after a trigger response, 1 drives the spin-wheel popup, 2 launches a coroutine in the
 * loading view model, and any other kind binds an API response. Each branch casts the untyped
 * value to its own expected type. The spin branch works as two steps linked by the fragment's
 * hasDiscount and isTimerRunning fields. Opening the wheel sets hasDiscount, and a later emission
 * carrying a coupon shows the won offer and clears it. Most failures are recorded to Crashlytics
 * and not rethrown.
 */
package app.ui.general

import kotlinx.coroutines.launch
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import app.analytics.params.HomeCardUtils
import app.callbacks2.HostSuspendLambda
import app.callbacks2.PdpLoadingState
import app.dates.CommonUtils
import app.handlers.CallbackHandler
import app.prefs.AppPreferences
import app.databinding.LayoutBottomSheetSpinPopupDialogBinding
import collections.CollectionUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.internal.managers.ViewComponentManager
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.data.models.SpinnerOfferDetails
import `in`.landeno.pregnancy.baby.app.data.models.TriggerResponseData
import `in`.landeno.pregnancy.baby.app.ui.activity.DismissHandler
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.MultiActionClickListener
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.Timer
import java.util.regex.Pattern
import preferences.PreferenceHelper
import rubikstudio.library.model.LuckyItem
import androidx.lifecycle.viewModelScope

class ObserverCallback(val fragment: GeneralTabFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(obj: Any?) { when (kind) {
        0 -> {
            // Any non-null trigger result reloads the fragment's data with arguments true, false;
            // null shows a long error toast.
            if (obj as TriggerResponseData? != null) {
                fragment.fetchGeneralData(true, false)
            } else Toast.makeText(fragment.requireContext().getApplicationContext(), "Something Went Wrong. Please Try Again", Toast.LENGTH_LONG).show()
        }
        1 -> {
            val data = obj as SpinPageData
            when {
                // Second step: runs only when a coupon is present and hasDiscount is true, which
                // the wheel branch sets when it opens; a coupon arriving while hasDiscount is
                // false matches neither branch when the spinner condition also fails.
                data.coupon != null && data.coupon.size > 0 && fragment.hasDiscount -> {
                    val bundle = Bundle()
                    // Analytics params come from the first offer of the first coupon, cast to
                    // SpinnerOfferDetails.
                    bundle.putString("term_id", (data.coupon.get(0).offer.get(0) as SpinnerOfferDetails).term_id
                            .toString())
                    bundle.putString("offer_id", (data.coupon.get(0).offer.get(0) as SpinnerOfferDetails).offer_id
                            .toString())
                    bundle.putString("coupon_id", data.coupon.get(0).coupon_id.toString())
                    bundle.putString("name", (data.coupon.get(0).offer.get(0) as SpinnerOfferDetails).name)
                    bundle.putString("parent", "spin_popup")
                    CommonUtils.logScreenView(fragment.requireContext(), fragment.firebaseAnalyticsUtil, fragment.sharedPreferencesUtil, fragment.parentScreen, "spin_completed", "", bundle)
                    (fragment.sharedPreferencesUtil as AppPreferences).setRefreshTabAfterSpin("true")
                    (fragment.sharedPreferencesUtil as AppPreferences).setRefreshQuickToolAfterSpin(true)
                    (fragment.sharedPreferencesUtil as AppPreferences).setRefreshQuestionAfterSpin(true)
                    (fragment.sharedPreferencesUtil as AppPreferences).setRefreshDailyTipAfterSpin(true)
                    PreferenceHelper.putBoolean((fragment.sharedPreferencesUtil as AppPreferences), "RefreshFabHomeSpinDoneByUser", true)
                    PreferenceHelper.putBoolean((fragment.sharedPreferencesUtil as AppPreferences), "RefreshFabCommunitySpinDoneByUser", true)

                    // The refresh flags above are already saved when this runs, so a failing
                    // popup, which is only recorded, still leaves them set.
                    try {
                        fragment.showSpinOfferPopup(data)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                    com.bumptech.glide.Glide.with(fragment.requireContext())
                    // Clearing hasDiscount means a repeated coupon emission cannot show the offer
                    // popup again until the wheel reopens.
                    fragment.hasDiscount = false
                }
                // First step: opens the wheel only if spin text exists, no spin is running, at
                // least one spin remains and offers exist; it is skipped whenever the coupon
                // branch matched.
                data.spinner != null && data.spinner.spinnerText != null && !fragment.isTimerRunning && data.spinner.spinLeft > 0 && data.spinner.spinnerOffers != null && !data.spinner.spinnerOffers.isEmpty() -> {
                    // The sound player and hasDiscount are set outside the try, so they stay set
                    // even if building the dialog fails.
                    fragment.mediaPlayer = MediaPlayer.create(fragment.requireContext(), R.raw.spin_sound)
                    fragment.hasDiscount = true
                    // expandedItems belongs to the fragment and is cleared below, so the wheel
                    // shows only this emission's offers.
                    val arrayList = fragment.expandedItems
                    try {
                        // Setting this first stops later emissions from opening a second dialog;
                        // this branch never resets it.
                        fragment.isTimerRunning = true
                        fragment.dialog = Dialog(fragment.requireContext(), R.style.BottomSheetStyle)
                        fragment.dialogBinding = androidx.databinding.DataBindingUtil.inflate<LayoutBottomSheetSpinPopupDialogBinding>(fragment.layoutInflater, R.layout.layout_bottom_sheet_spin_popup_dialog, null, false)
                        if (fragment.dialogBinding?.root != null && fragment.dialog != null) {
                            fragment.dialog!!.setContentView(fragment.dialogBinding!!.root)
                        }
                        if (fragment.dialog != null) {
                            fragment.dialog!!.show()
                        }
                        if (fragment.dialogBinding != null && fragment.dialogBinding!!.imageView != null) {
                            fragment.dialogBinding!!.imageView!!.setOnClickListener(GeneralClickListener2(fragment, 13))
                        }
                        val bundle1 = Bundle()
                        bundle1.putString("parent", "spin_popup")
                        CommonUtils.logScreenView(fragment.requireContext(), fragment.firebaseAnalyticsUtil, fragment.sharedPreferencesUtil, fragment.parentScreen, "viewed_spin_popup", "", bundle1)
                        try {
                            CollectionUtils.checkElements(data.spinner.spinnerOffers)
                            arrayList.clear()
                            if (data.spinner.spinnerOffers.size > 0) {
                                var position = 0
                                // Each spinnerOffers entry is a numeric index into alloffers.
                                // position is incremented before use, so it counts from 1.
                                for (offer in data.spinner.spinnerOffers) {
                                    position++
                                    val offerIndex = (offer as Number).toInt()
                                    val spinnerOfferDetail = data.alloffers.get(offerIndex)
                                    val label = LuckyItem()
                                    val str = if (SessionManager2.getInstance(fragment.requireContext()).isEnglish()) spinnerOfferDetail.name else spinnerOfferDetail.name_hi
                                    // Labels of up to 10 characters go to topText; longer ones go
                                    // to secondaryText.
                                    if (str.length > 10) {
                                        // Long labels are split onto two lines at the middle space
                                        val matcher = Pattern.compile(" ").matcher(str)
                                        val spaceIndexes: MutableList<Int> = ArrayList()
                                        while (matcher.find()) {
                                            spaceIndexes.add(matcher.start())
                                        }
                                        // Example: "Free diaper pack" has spaces at 4 and 11, so
                                        // size 2 / 2 picks index 1 and gives "Free diaper" and
                                        // "pack". A long label with no space makes this lookup
                                        // throw, and the catch below records it before the wheel
                                        // data is set.
                                        val splitIndex = spaceIndexes[spaceIndexes.size / 2]
                                        val substring = str.substring(0, splitIndex)
                                        val substring2 = str.substring(splitIndex + 1)
                                        label.secondaryText = substring + "\n" + substring2
                                    } else {
                                        label.topText = str
                                    }
                                    // position % 7 cycles through seven colours: offers 1 to 6
                                    // take indexes 1 to 6, and the seventh wraps to 0.
                                    label.color = HomeCardUtils.getTertiaryColor(position % 7, fragment.requireContext())
                                    arrayList.add(label)
                                }
                            }
                            if (fragment.dialogBinding != null && fragment.dialogBinding!!.luckyWheel != null) {
                                fragment.dialogBinding!!.luckyWheel!!.setData(arrayList)
                            }
                            fragment.dialogBinding?.contentLayout?.setVisibility(0)
                            fragment.dialogBinding?.luckyWheel?.setRound(5)
                            fragment.dialogBinding?.separatorView
                                ?.setOnClickListener(MultiActionClickListener(bundle1, fragment, data, 16))
                            fragment.dialogBinding?.cardView?.setOnClickListener(GeneralClickListener2(fragment, 14))
                           // These listeners are attached only if the offer loop finished; any
                           // exception there skips them all.
                           fragment.dialogBinding?.luckyWheel?.setLuckyRoundItemSelectedListener(CallbackHandler(23, fragment, data))
                        } catch (e2: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e2)
                        }
                        // This sits outside the inner try, so the dismiss listener is attached
                        // even when wheel setup failed, as long as the dialog exists.
                        fragment.dialog?.setOnDismissListener(DismissHandler(8, bundle1, fragment))
                    } catch (e3: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e3)
                    }

                    // Runs outside both try blocks, even when the popup failed. Hilt's
                    // FragmentContextWrapper wraps the host activity, and a HomeActivity host has
                    // familyStoreExitPending cleared.
                    if ((fragment.getContext() as ViewComponentManager.FragmentContextWrapper).getBaseContext() is HomeActivity) {
                        ((fragment.getContext() as ViewComponentManager.FragmentContextWrapper).getBaseContext() as HomeActivity).familyStoreExitPending = false
                    }
                }
            }
        }
        2 -> {
            // Only true acts: it launches HostSuspendLambda in the PdpLoadingState's
            // viewModelScope, so the work is cancelled when that view model is cleared.
            if (obj as Boolean) {
                val value = fragment.dataViewModel.value as PdpLoadingState
                value.viewModelScope.launch(block = HostSuspendLambda(value, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
        else -> {
            // If reading the response data throws, the failure is recorded and the page is left
            // untouched.
            val response = obj as APICommonResponse<*>
            val data: Any?
            try {
                data = response.getData()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return
            }
            try {
                if (data != null) {
                    fragment.bindResponse(response)
                    try {
                        if (fragment.getActivity() is HomeActivity && fragment.isAdded()) {
                            // Each response creates a new java.util.Timer that runs
                            // ActivityDelayTask after 100 ms on the timer's own thread. Kind 0 is
                            // used for a HomeActivity host and kind 1 for a GeneralActivity host;
                            // both require the fragment to still be added.
                            Timer().schedule(ActivityDelayTask(fragment, 0), 100)
                        } else if (fragment.getActivity() is GeneralActivity && fragment.isAdded()) {
                            Timer().schedule(ActivityDelayTask(fragment, 1), 100)
                        } else {
                            // Any other host, or a detached fragment, hides loading at once; a
                            // scheduling exception also falls back to hideLoading.
                            fragment.hideLoading()
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        fragment.hideLoading()
                    }
                } else {
                    // With null data, the refresh spinner stops, relativeOne is shown only at
                    // scroll position 0, and pull-to-refresh is enabled again.
                    fragment.hasEmptyState = false
                    fragment.binding.refreshLayout.setRefreshing(false)
                    if (fragment.scrollPosition == 0) {
                        fragment.binding.relativeOne.setVisibility(0)
                    }
                    fragment.binding.refreshLayout.setEnabled(true)
                }
            } catch (e6: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e6)
            }
        }
    } }
}

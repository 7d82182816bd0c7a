/*
 * Handles observed updates for the period calendar screen, with type choosing which payload
 * arrives and what to do with it. Type 0 refills the fragment's period history list. Type 1 saves
 * a login from an API response, sends a card refresh, and rebuilds the calendar. Type 2 saves a
 * returned login, clears the loading flags and reloads every section. Any other type takes a
 * PeriodHistory; like type 0, it marks data loaded and asks the fragment to hide loading when
 * ready.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.ads.gam.DispatchRunnable
import org.greenrobot.eventbus.EventBus
import app.helpers4.CommonHelper
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodHistory
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import payload.ProductScrollListener
import app.prefs.AppPreferences
import app.handlers.SdkBackgroundTask

class DalnoLorObserver(
    val fragment: DalnoLorFragment,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(periodData: Any?) {
        when (type) {
            0 -> {
                val cal = fragment.periodHistoryItems
                // The casts in each branch throw if the payload does not match the type given at
                // construction.
                val items = periodData as DalnoLorItems?
                if (items != null && items.periodHistoryItems != null) {
                    val data = items.periodHistoryItems
                    // An empty or missing list keeps the old entries, while a non-empty one
                    // replaces them. Example: with five entries where indices 1 and 4 contain
                    // selected items, only index 1 is kept, since index 4 lies past the first
                    // four.
                    if (data!!.size > 0) {
                        cal.clear()
                        // Only the first four history entries are considered
                        for (i in data!!.indices) {
                            if (i < 4 && data!![i].containsSelectedItems) {
                                cal.add(data!![i])
                            }
                        }
                    }
                }
                // Set even when no items arrived, so the loading state can still end.
                fragment.isDataLoaded = true
                fragment.hideLoadingIfReady()
            }

            1 -> {
                val responseData: APICommonResponse<*> = periodData as APICommonResponse<*>
                val responseLogin = ResponseLogin()
                responseLogin.data = responseData.getData() as ResponseLoginData?
                responseData.setSuccess(true)
                responseData.setMessage("success")
                SessionManager2
                    .getInstance(fragment.requireContext()).saveLogin(responseLogin)
                val prefs = fragment.sharedPreferencesUtil as AppPreferences

                val refreshSuccessIntent = Intent("refreshTheCards")
                // Check if homecards is not null and is either not empty or has size >= 0
                val shouldSendRefreshIntent = prefs.getHomeCards() != null &&
                        (prefs.getHomeCards() == null ||
                                prefs.getHomeCards()?.isEmpty() == false ||
                                ((prefs.getHomeCards()?.size ?: -1) >= 0))
                // The condition holds whenever getHomeCards() is non-null, since a size cannot be
                // negative. Then an EventBus event and a "refreshTheCards" broadcast go out;
                // otherwise only the profile-save flag is set.
                if (shouldSendRefreshIntent) {
                    EventBus.getDefault().post(ProductScrollListener())
                    fragment.requireActivity().sendBroadcast(refreshSuccessIntent)
                } else {
                    prefs.setProfileSave(true)
                }
                // Only internal users get SdkBackgroundTask(14) queued on the main thread two
                // seconds later. fragment.context is checked first so a detached fragment is
                // skipped.
                if (fragment.context != null && SessionManager2
                        .getInstance(fragment.context).isInternalUser()
                ) {
                    Handler(Looper.getMainLooper()).postDelayed(SdkBackgroundTask(14), 2000)
                }

                // The four loading flags are cleared before the view is reset, scrolled to the top
                // and set up again, so loading starts over. Unlike type 2, isProfileLoaded is left
                // as it is.
                fragment.isCalendarLoaded = false
                fragment.isDataLoaded = false
                fragment.isToolsLoaded = false
                fragment.isAdsLoaded = false
                fragment.resetCalendarView()
                val scrollView = fragment.binding.calendarContent.nestedScrollView
                if (scrollView != null) {
                    CommonHelper.scrollToTop(scrollView)
                }
                fragment.setupCalendarScreen()
            }

            2 -> {
                val periodHistory = periodData as ResponseLogin?
                if (periodHistory != null && periodHistory.data != null) {
                    SessionManager2
                        .getInstance(fragment.requireContext())
                        .saveLogin(periodHistory)
                    (fragment.sharedPreferencesUtil as AppPreferences).setProfileSave(true)
                    // DispatchRunnable with the fragment runs after one second, and
                    // SdkBackgroundTask(15) after two, both on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(fragment, 23), 1000)
                    Handler(Looper.getMainLooper()).postDelayed(SdkBackgroundTask(15), 2000)
                    fragment.isCalendarLoaded = false
                    fragment.isDataLoaded = false
                    fragment.isToolsLoaded = false
                    fragment.isAdsLoaded = false
                    fragment.isProfileLoaded = false
                    (fragment.sharedPreferencesUtil as AppPreferences).getEditor()
                        .putBoolean("isP2mCalendarNudgeShown", false).apply()
                    // After the nudge flag is cleared, all four sections reload by direct calls
                    // rather than through setupCalendarScreen as in type 1.
                    fragment.loadDalnoLorItems()
                    fragment.loadPeriodHistory()
                    fragment.loadCalendarTools()
                    fragment.loadAds()
                }
            }

            else -> {
                val periodHistory = periodData as PeriodHistory?
                if (periodHistory != null && periodHistory.items != null) {
                    periodHistory.abnormalItemData
                }
                // As in type 0, data is marked loaded whatever the payload held.
                fragment.isDataLoaded = true
                fragment.hideLoadingIfReady()

            }
        }
    }
}

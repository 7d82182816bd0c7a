/*
 * API callback for the report-pregnancy flow, used in two chained stages selected by kind. Stage 0
 * handles the edit-profile result: it saves the returned login data to the session, resets several
 * preferences, and removes the cached period tabs. It then fetches tabs with a Bearer token built
 * from the new guid, passing a stage 1 callback. Stage 1 caches changed home tabs, starts
 * HomeActivity, and copies showTopLeftProfile into preferences. On error, both stages hide the
 * progress bar and show a generic toast.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.view.View
import android.widget.Toast
import app.tracker.CacheStore
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.Tabs
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.auth2.ApiCallback
import app.prefs.AppPreferences

class ReportPregnancyCallback(private val activity: ReportPregnancyActivity, private val kind: Int) : ApiCallback {

    /**
     * The error path is the same for both stages.
     */
    override fun onError2(error: ApiError?) {
        when (kind) {
            0 -> {
                activity.binding!!.progressBar.visibility = View.GONE
                Toast.makeText(activity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                activity.binding!!.progressBar.visibility = View.GONE
                Toast.makeText(activity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onSuccess(response: Any?) {
        when (kind) {
            0 -> {
                // With a null response, stage 0 does nothing; the progress bar is hidden only by
                // stage 1 or by onError2.
                val commonResponse = response as APICommonResponse<*>?
                if (commonResponse != null) {
                    val responseLogin = ResponseLogin()
                    responseLogin.data = commonResponse.data as ResponseLoginData?
                    SessionManager2.getInstance(activity.applicationContext).saveLogin(responseLogin)
                    (activity.preferenceManager as AppPreferences).setChangeState(true)
                    (activity.preferenceManager as AppPreferences).setProfileSave(true)
                    (activity.preferenceManager as AppPreferences).setImpressionYoutubeId("")
                    (activity.preferenceManager as AppPreferences).setHomeVideoToolImpCount(null)
                    // The returned instance is not used; the static remove call that follows is
                    // what clears the cached entry.
                    CacheStore.getInstance(activity.applicationContext)
                    CacheStore.remove("period_tabs")
                    (activity.preferenceManager as AppPreferences).setFirstVisitOfCal(false)
                    (activity.preferenceManager as AppPreferences).setNuxJourneyScreensList(null)
                    // The data is cast as non-null here, so a response without data throws; a guid
                    // of "abc" gives the token "Bearer abc".
                    val token = "Bearer " + (commonResponse.data as ResponseLoginData).guid
                    activity.notificationRepository.fetchTabs(
                        ReportPregnancyCallback(activity, 1),
                        token
                    )
                }
            }
            else -> {
                // Non-null cast: a null response in stage 1 throws before the progress bar is
                // hidden.
                val value = response as APICommonResponse<*>
                activity.binding!!.progressBar.visibility = View.GONE
                // Only a non-empty tab list is cached; a null or empty list keeps whatever is
                // already stored under "home_tabs".
                if (value.data != null && (value.data as Tabs).tabs != null && (value.data as Tabs).tabs.size > 0) {
                    CacheStore.getInstance(activity.activityContext)
                    val prevArray = CacheStore.getString("home_tabs")
                    val newArray = Gson().toJson((value.data as Tabs).tabs)
                    // Old and new lists are compared as JSON strings, and the cache is written
                    // only when they differ.
                    if (!prevArray.equals(newArray)) {
                        CacheStore.getInstance(activity.activityContext)
                        CacheStore.putString(
                            "home_tabs",
                            Gson().toJson((value.data as Tabs).tabs)
                        )
                    }
                }
                // HomeActivity starts whether or not any tabs came back.
                HomeActivity.start(activity)
                // showTopLeftProfile is copied only when the tab list is present and the flag is
                // non-null; otherwise the stored preference keeps its old value.
                if (activity.preferenceManager != null && value.data != null && (value.data as Tabs).tabs != null) {
                    if ((value.data as Tabs).showTopLeftProfile != null) {
                        val booleanValue: Boolean = (value.data as Tabs).showTopLeftProfile!!
                        (activity.preferenceManager as AppPreferences).setShowProfileOnTop(booleanValue)
                    }
                }
            }
        }
    }
}

/*
 * A one-argument callback for PeriodCalendarHistoryActivity, where caseIndex decides how to read
 * the untyped argument. Case 0 reads it as a loading flag and toggles the progress card. Case 1
 * turns a CalendarHistoryResponse into period marks on the calendar, records logged dates, reloads
 * cycle and period lengths from the session and fills the summary views. Any other index handles
 * the save response by updating the stored login, home cards and analytics, then leaves the
 * screen. Every path returns Unit.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import app.analytics.AnalyticsTracker
import org.greenrobot.eventbus.EventBus
import app.ads.gam.DispatchRunnable
import extensions.makeGone
import extensions.makeVisible
import app.handlers.SdkBackgroundTask
import payload.ProductScrollListener
import app.prefs.AppPreferences
import app.util2.CommonUtils

import com.landeno.dalnolor.calendar.model.PeriodView
import com.landeno.dalnolor.calendar.util.parseDate

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.CalendarHistoryResponse
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class PeriodHistoryHandler(val activity: PeriodCalendarHistoryActivity, val caseIndex: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // 0: loading state, 1: calendar history, else: response of saving the logged period
        when (caseIndex) {
            0 -> {
                // A null or non-Boolean argument makes this cast throw.
                val isLoading = p1 as Boolean
                if (isLoading) {
                    activity.binding.dataHolder.progressCardView.makeVisible()
                } else {
                    activity.binding.dataHolder.progressCardView.makeGone()
                }
            }
            1 -> {
                run {
                    // A null response, or one without items, leaves the calendar and button state
                    // untouched.
                    val periodsData = p1 as CalendarHistoryResponse?
                    if(periodsData != null && periodsData.items !=null) {
                        val periodList = periodsData.items!!
                        val days = activity.periodViewMap
                        val fertileViews = HashMap<String, PeriodView>()
                        // loggedDates is rebuilt from the server items before extraDates are
                        // merged, so it holds only dates already logged on the server.
                        activity.loggedDates = ArrayList()
                        periodList.forEach { periodCycleDate ->
                            val logPeriodDate =  periodCycleDate.logPeriodDate!!.parseDate().toString()
                            activity.loggedDates.add(logPeriodDate)
                        }
                        // addAll mutates the response's own item list. The primary button is
                        // enabled only when extra dates exist; for example, two extra dates grow
                        // the list by two and enable saving.
                        if (activity.extraDates != null && activity.extraDates!!.size > 0) {
                            periodList.addAll(activity.extraDates!!);
                            activity.binding.primaryButton.isEnabled = true
                            activity.binding.primaryButton.isClickable = true
                        } else {
                            activity.binding.primaryButton.isEnabled = false
                            activity.binding.primaryButton.isClickable = false
                        }
                        // Marks go into the activity's shared periodViewMap without clearing it,
                        // so older keys stay and a repeated date overwrites one entry. Only the
                        // first PeriodView flag is set, and fertileViews is always passed empty.
                        periodList.forEach { periodCycleDate ->
                            val logPeriodDate =  periodCycleDate.logPeriodDate!!.parseDate().toString()
                            days.put(logPeriodDate, PeriodView(true, false, false, false, false, false, false, null, null))
                        }
                        activity.binding.calendarView.setPeriodDetails(days, fertileViews)
                        // Cycle and period lengths come from the stored profile, not from the
                        // response; the summary views below show these values.
                        activity.cycleLength = SessionManager2.getInstance(activity.context).getProfileIntField(AppConfigKeys.MCYCLE);
                        activity.periodLength = SessionManager2.getInstance(activity.context).getProfileIntField(AppConfigKeys.DAYS_LAST_PERIOD);
                        // Both branches hide cardTwo and webView; only showCalculation differs.
                        if (periodsData.showCalculationText) {
                            activity.binding.cardTwo?.makeGone()
                            activity.binding.webView?.makeGone()
                            activity.showCalculation = true;
                        } else {
                            activity.binding.webView?.makeGone()
                            activity.binding.cardTwo?.makeGone()
                            activity.showCalculation = false;
                        }
                        // The calculation text is wrapped in an HTML page whose font face depends
                        // on the profile language. Hindi gets poppins and any other language gets
                        // fsaldrin, both loaded from res/font.
                        if (periodsData.latestPeriodCalculationText != null && periodsData.latestPeriodCalculationText.length > 0) {
                            val text =
                                ("<html>" + (
                                        if (SessionManager2.getInstance(activity.context).getLangObj().language_term == Language.HINDI) "<head><style>@font-face {font-family: 'poppins';src: url('file:///android_res/font/poppins_regular.ttf');}body {font-family: 'poppins';}</style></head>" else "<head><style>@font-face {font-family: 'fsaldrin';src: url('file:///android_res/font/fsaldrin_regular.otf');}body {font-family: 'fsaldrin';}</style></head>"
                                        ) + "<body>" + periodsData.latestPeriodCalculationText + "</body></html>")
                            activity.binding.webView.loadDataWithBaseURL("file:///android_assets/", text, "text/html", "charset=UTF-8", "");
                        }
                        activity.binding.tvLastLoggedCycle.setData(activity.cycleLength);
                        activity.binding.tvLastLoggedDate.setData(activity.periodLength);
                    }
                }
            }
            else ->{
                // A null save response does nothing, and the screen stays open.
                val it = p1 as APICommonResponse<*>?
                if (it != null) {
                    // The response data is copied into a new ResponseLogin and saved as the
                    // session login; the cast throws if data is of another type.
                    val responseLogin = ResponseLogin()
                    responseLogin.data = it.data as ResponseLoginData?
                    it.setSuccess(true)
                    it.setMessage("success")
                    SessionManager2.getInstance(activity.applicationContext).saveLogin(responseLogin)
                    // Because size is never negative, this test reduces to homeCards being
                    // non-null. In that case a ProductScrollListener event is posted and
                    // refreshTheCards is broadcast; otherwise the profile-save flag is set.
                    if ((activity.preferenceManager as AppPreferences).homeCards != null && ((activity.preferenceManager as AppPreferences).homeCards == null || !(activity.preferenceManager as AppPreferences).homeCards.isEmpty() || (activity.preferenceManager as AppPreferences).homeCards.size >= 0)) {
                        val productScrollListener = ProductScrollListener()
                        EventBus.getDefault().post(productScrollListener)
                        val intent = Intent("refreshTheCards")
                        activity.currentActivity.sendBroadcast(intent)
                    } else {
                        (activity.preferenceManager as AppPreferences).setProfileSave(true)
                    }
                    // Non-TTC profiles get an extra runnable after 2000 ms. Every save also posts
                    // one for this activity after 700 ms, and both run on the main looper.
                    if (activity.context != null && SessionManager2.getInstance(activity.context)
                            .isNonTtc()
                    ) {
                        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(13), 2000)
                    }
                    Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(activity, 22), 700)
                    // A null currentActivity makes this !! throw before the toast, the analytics
                    // and the navigation below.
                    val currentActivity = activity.currentActivity!!
                    Toast.makeText(currentActivity, currentActivity.resources.getString(R.string.save_data), Toast.LENGTH_SHORT).show()
                    // Analytics receives the previous screen name under the saved_period_details
                    // event, then a logged_period success action.
                    CommonUtils.sendBundleString(activity.chatClient as AnalyticsTracker, "previous_screen", activity.previousScreen, "saved_period_details")
                    (activity.chatClient as AnalyticsTracker).trackToolSuccessAction("My Calendar", "logged_period")
                    // Either DalnoLorActivity is opened or RELOAD_DATA is broadcast, and both
                    // paths then finish this screen.
                    if (activity.isOpenCalendarTracker) {
                        val context = activity.context
                        val intent = Intent(context, DalnoLorActivity::class.java)
                        intent.putExtra("previous_screen", activity.previousScreen)
                        context.startActivity(intent)
                    } else {
                        if(activity.isPredictedCard){
                            (activity.preferenceManager as AppPreferences).setUserClickedOnPredictedPeriodCard("")
                        }
                        // Both extras go with every reload broadcast, whether or not the screen
                        // was opened from a predicted card.
                        val intent =Intent("RELOAD_DATA");
                        intent.putExtra("reload", true);
                        intent.putExtra("isFromPredictedard", true);
                        activity.sendBroadcast(intent);
                    }
                    activity.finish()
                }
            }
        }
        return Unit
    }
}

/*
 * Handles a day being picked in a CalendarView on one of four onboarding date screens, choosing
 * the screen by kind and casting the target activity to it. Each branch writes the picked day into
 * the activity's own calendar, shows it in a long display format, and stores it as a yyyy-MM-dd
 * string. The three non-zero branches also log an analytics event named after the page type. Every
 * branch ends by asking the activity to refresh its continue button. The Pregnancy page of kind 1
 * also renders a weeks-and-days countdown to the chosen due date.
 */
package app.onboarding.listeners

import android.os.Bundle
import android.view.View
import android.widget.CalendarView
import app.analytics.params.HomeCardUtils
import app.cart.BaseNotificationActivity
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.ChangeDueDateP2M
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * kind must match the concrete class of target: 0 for ChangeDueDateP2M, 1 for GetBabyInfo, 2 for
 * GetBabyInfoP2M, and any other value for GetBabyInfoNewTtc. A mismatch makes the cast in
 * onSelectedDayChange throw ClassCastException.
 */
class BabyInfoDateChangeListener(
    val target: BaseNotificationActivity,
    val kind: Int,
) : CalendarView.OnDateChangeListener {

    /**
     * CalendarView passes month zero-based, the same convention Calendar.set uses, so each branch
     * passes it through unchanged.
     */
    override fun onSelectedDayChange(calendarView: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        when (kind) {
            0 -> {
                val activity = target as ChangeDueDateP2M
                val calendar = activity.calendar
                // Only year, month and day change; the calendar keeps its existing time-of-day
                // fields. The activity's own calendar is mutated, so it holds the selection
                // afterwards.
                calendar.set(year, month, dayOfMonth)
                // The display text uses the device default locale, so the month name is localized.
                // The stored value uses Locale.ENGLISH with numeric fields, which keeps the
                // yyyy-MM-dd string stable.
                val formattedDate = SimpleDateFormat("MMMM dd, yyyy").format(calendar.timeInMillis)
                activity.binding.tvFeaturedSub.text = formattedDate
                activity.binding.tvFeatured.text = activity.getString(R.string.update_due_date_text)
                activity.binding.parentLayout1.visibility = View.VISIBLE
                val isoDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.timeInMillis)
                activity.selectedDateText = isoDate
                Bundle().apply {
                    putString("entry_source", activity.preferenceManager.getExitDeeplinkEntrySource())
                    putString("parent", activity.preferenceManager.getExitDeeplinkEntrySource())
                    putInt("exit_deeplink_path", activity.preferenceManager.getExitDeeplinkPath())
                    putString("exit_deeplink_value", activity.preferenceManager.getExitDeeplinkValue())
                    putString("screen_name", "baby_info")
                }
                // This runs after selectedDateText is assigned, so the button check sees the new
                // date.
                activity.updateContinueButtonState()
            }
            1 -> {
                val activity = target as GetBabyInfo
                activity.isLoadPending = true
                val calendar = activity.calendar
                calendar.set(year, month, dayOfMonth)
                val formattedDate = SimpleDateFormat("MMMM dd, yyyy").format(calendar.timeInMillis)
                activity.binding.tvSelectedDate.text = formattedDate
                activity.binding.clDateStrip.visibility = View.VISIBLE
                activity.binding.tvDontKnow.visibility = View.INVISIBLE
                activity.selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.timeInMillis)
                val analyticsBundle = Bundle()
                // entry_source and parent both carry the same exit-deeplink entry source.
                analyticsBundle.putString("entry_source", activity.preferenceManager.getExitDeeplinkEntrySource())
                analyticsBundle.putString("parent", activity.preferenceManager.getExitDeeplinkEntrySource())
                analyticsBundle.putInt("exit_deeplink_path", activity.preferenceManager.getExitDeeplinkPath())
                analyticsBundle.putString("exit_deeplink_value", activity.preferenceManager.getExitDeeplinkValue())
                analyticsBundle.putString("screen_name", "baby_info")
                // The page type picks the event: DOB logs entered_dob, Pregnancy logs
                // entered_due_date, and any other value logs entered_lmp_date. Only DOB and
                // Pregnancy retitle the heading.
                when (activity.pageType) {
                    "DOB" -> {
                        activity.chatClient.logEvent("entered_dob", analyticsBundle)
                        activity.binding.tvBabyDateHeading.text = activity.getString(R.string.baby_date_heading_onboarding_mother)
                    }
                    "Pregnancy" -> {
                        activity.binding.tvBabyDateHeading.text = activity.getString(R.string.baby_due_date_heading_onboarding_pregnant)
                        activity.chatClient.logEvent("entered_due_date", analyticsBundle)
                        // onboardingData must be non-null on this page, or the !! throws. Any
                        // gender other than male, including a null gender, picks the mother
                        // wording.
                        val formatResId = if (activity.onboardingData!!.getUserGender() != "male") R.string.text_onbaord_mother_week_preg else R.string.text_onbaord_father_week_preg
                        val format = activity.getString(formatResId)
                        val selectedCalendar = calendar.time
                        // Time left until the selected date, counting today, split into whole weeks and leftover days
                        val diffMillis = selectedCalendar.time - Calendar.getInstance().time.time + 86400000L
                        // Example: a date 13 days ahead, with the calendar's time of day equal to
                        // now, gives diffMillis of 14 days, so remainingDays is 14 % 7 = 0 and
                        // weeks is 2, producing "in 2 weeks". A date 10 days ahead gives 11 days,
                        // which is 1 week and 4 days.
                        val remainingDays = (diffMillis / 86400000L % 7L).toInt()
                        val weeks = (diffMillis / 604800000L).toInt()
                        val countdownText: String
                        // Zero weeks gives Today, Tomorrow or a plain day count, and exactly one
                        // week uses the singular "week". Larger counts use "weeks". Day or days is
                        // appended only when remainingDays is nonzero, singular when it is 1.
                        when {
                            weeks == 0 -> countdownText = when {
                                remainingDays == 0 -> "<b>Today</b>"
                                remainingDays == 1 -> "<b>Tomorrow</b>"
                                else -> "in <b>$remainingDays days</b>"
                            }
                            weeks == 1 -> {
                                countdownText = if (remainingDays != 0) {
                                    if (remainingDays == 1) "in <b>$weeks week & $remainingDays day</b>" else "in <b>$weeks week & $remainingDays days</b>"
                                } else "in <b>$weeks week</b>"
                            }
                            remainingDays != 0 -> countdownText = if (remainingDays == 1) "in <b>$weeks weeks & $remainingDays day</b>" else "in <b>$weeks weeks & $remainingDays days</b>"
                            else -> countdownText = "in <b>$weeks weeks</b>"
                        }
                        // The HTML countdown goes through HomeCardUtils.htmlToSpanned and is then
                        // substituted into the gender-specific format string chosen above.
                        activity.binding.tvOnboardWeekPreg.text = String.format(format, HomeCardUtils.htmlToSpanned(countdownText))
                        // The pregnancy-days block is shown only when showPregnancyMascot is true.
                        if (!activity.showPregnancyMascot) {
                            activity.binding.clPregnancyDays.visibility = View.GONE
                        } else {
                            activity.binding.clPregnancyDays.visibility = View.VISIBLE
                        }
                    }
                    else -> activity.chatClient.logEvent("entered_lmp_date", analyticsBundle)
                }
                // This is called last, so the button state reflects selectedDate and the
                // visibility changes made above.
                activity.updateContinueButtonState()
            }
            2 -> {
                val activity = target as GetBabyInfoP2M
                activity.isRetryRequired = true
                val calendar = activity.calendar
                calendar.set(year, month, dayOfMonth)
                val formattedDate = SimpleDateFormat("MMMM dd, yyyy").format(calendar.timeInMillis)
                activity.binding.discountText.text = formattedDate
                activity.binding.clEnterName.visibility = View.VISIBLE
                activity.selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.timeInMillis)
                val analyticsBundle = Bundle()
                analyticsBundle.putString("entry_source", activity.preferenceManager.getExitDeeplinkEntrySource())
                analyticsBundle.putString("parent", activity.preferenceManager.getExitDeeplinkEntrySource())
                analyticsBundle.putInt("exit_deeplink_path", activity.preferenceManager.getExitDeeplinkPath())
                analyticsBundle.putString("exit_deeplink_value", activity.preferenceManager.getExitDeeplinkValue())
                analyticsBundle.putString("screen_name", "baby_info")
                // Events are chosen the same way as in kind 1, but here DOB and Pregnancy retitle
                // subtitleText, and no countdown is drawn.
                when (activity.pageType) {
                    "DOB" -> {
                        activity.chatClient.logEvent("entered_dob", analyticsBundle)
                        activity.binding.subtitleText.text = activity.getString(R.string.baby_date_heading_onboarding_mother)
                    }
                    "Pregnancy" -> {
                        activity.binding.subtitleText.text = activity.getString(R.string.baby_due_date_heading_onboarding_pregnant)
                        activity.chatClient.logEvent("entered_due_date", analyticsBundle)
                        if (activity.tempOnboardingData?.getUserGender() == "male") {
                            activity.getString(R.string.text_onbaord_father_week_preg)
                        } else {
                            activity.getString(R.string.text_onbaord_mother_week_preg)
                        }
                    }
                    else -> activity.chatClient.logEvent("entered_lmp_date", analyticsBundle)
                }
                activity.updateContinueButtonState()
            }
            else -> {
                val activity = target as GetBabyInfoNewTtc
                // apply sets the date on the activity's calendar in place and returns that same
                // instance.
                val calendar = activity.calendar.apply { set(year, month, dayOfMonth) }
                val formattedDate = SimpleDateFormat("MMMM dd, yyyy").format(calendar.timeInMillis)
                activity.binding.textTwo.text = formattedDate
                activity.binding.constraintRoot.visibility = View.VISIBLE
                // The vector view is set to GONE, so it gives up its layout space, unlike
                // tvDontKnow in kind 1, which is only made INVISIBLE.
                activity.binding.vectorTextView.visibility = View.GONE
                activity.selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.timeInMillis)
                val analyticsBundle = Bundle()
                analyticsBundle.putString("entry_source", activity.preferenceManager.getExitDeeplinkEntrySource())
                analyticsBundle.putString("parent", activity.preferenceManager.getExitDeeplinkEntrySource())
                analyticsBundle.putInt("exit_deeplink_path", activity.preferenceManager.getExitDeeplinkPath())
                analyticsBundle.putString("exit_deeplink_value", activity.preferenceManager.getExitDeeplinkValue())
                analyticsBundle.putString("screen_name", "baby_info")
                // On this screen only the logged event depends on the page type; no heading text
                // changes.
                when (activity.pageType) {
                    "DOB" -> activity.chatClient.logEvent("entered_dob", analyticsBundle)
                    "Pregnancy" -> activity.chatClient.logEvent("entered_due_date", analyticsBundle)
                    else -> activity.chatClient.logEvent("entered_lmp_date", analyticsBundle)
                }
                // This screen's refresh method is updateContinueButton rather than
                // updateContinueButtonState.
                activity.updateContinueButton()
            }
        }
    }
}

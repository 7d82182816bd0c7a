/*
 * Handles dates picked on ProfileEditCommon and logs a date-selector analytics event before
 * checking the date. In mode 0 the due date must fall between today and the same day ten months
 * ahead. An accepted date goes unpadded into heightEdit, and the footer shows the week and day of
 * pregnancy, counted from 280 days before the due date. In other modes a birth date from tomorrow
 * on clears dateEdit and disables submit; an accepted date is formatted by CommonUtils and then
 * the form is validated.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.dates.CommonUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import in.landeno.pregnancy.baby.app.R;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

/**
 * Date set listener for ProfileEditCommon. mode 0 handles the due date and
 * shows the pregnancy week and day, any other value the baby's date of birth.
 */
public final class ProfileDateSetListener  implements DatePickerDialog.OnDateSetListener  {
    public final int mode;
    public final ProfileEditCommon profile;

    public ProfileDateSetListener(ProfileEditCommon profile, int mode) {
        this.mode = mode;
        this.profile = profile;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0: {
                ((AnalyticsTracker) profile.chatClient).trackProfileEditClick("date_selector_done", "enter_due_date");
                ((AnalyticsTracker) profile.chatClient).logFirebaseEvent("enter_due_date");
                try {
                    GregorianCalendar gregorianCalendar = new GregorianCalendar(year, month, dayOfMonth);
                    Calendar instance2 = new GregorianCalendar();
                    // Upper bound: a date after now plus ten months is rejected. The day exactly
                    // ten months ahead still passes, because its midnight comes before the current
                    // time of day on that date.
                    instance2.add(Calendar.MONTH, 10);
                    if (instance2.before(gregorianCalendar)) {
                        profile.binding.heightEdit.setText("");
                    } else {
                        GregorianCalendar gregorianCalendar2 = new GregorianCalendar(year, month, dayOfMonth);
                        Calendar instance3 = new GregorianCalendar();
                        // Lower bound: one day is subtracted from now so that today, whose
                        // midnight is before the current time, still passes; yesterday and earlier
                        // fail.
                        instance3.add(Calendar.DATE, -1);
                        if (instance3.before(gregorianCalendar2)) {
                            String dueDate = year + "-" + (month+1) + "-" + dayOfMonth;
                            profile.binding.heightEdit.setText(dueDate);
                            Calendar instance4 = new GregorianCalendar(year, month, dayOfMonth);
                            Calendar instance5 = new GregorianCalendar();
                            // Pregnancy is taken to start 280 days before the due date. The time
                            // from that start to now, truncated to whole days, is split into weeks
                            // and leftover days.
                            instance4.add(Calendar.DATE, -280);
                            long timeInMillis = instance5.getTimeInMillis() - instance4.getTimeInMillis();
                            long convert = TimeUnit.DAYS.convert(timeInMillis, TimeUnit.MILLISECONDS);
                            long weeks = convert / 7;
                            long days = convert % 7;
                            // Days are shown 1-based. Example: a due date 200 days ahead puts the
                            // start 80 days ago; 80 / 7 gives 11 weeks and 80 % 7 gives 3, shown
                            // as 11 weeks and 4 days.
                            profile.binding.footerText.setText(String.format(profile.getString(R.string.text_you_are_d_days_preganat), new Object[]{Long.valueOf(weeks), Long.valueOf(days + 1)}));
                        } else {
                            profile.binding.heightEdit.setText("");
                        }
                    }
                    return;
                } catch (Exception e) {
                    // Failures in the due-date branch are shown as the exception text in a short
                    // toast.
                    Toast.makeText(profile, "" + e, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            default: {
                ((AnalyticsTracker) profile.chatClient).trackProfileEditClick("date_selector_done", "baby_dob_field");
                ((AnalyticsTracker) profile.chatClient).logFirebaseEvent("baby_dob_field");
                try {
                    GregorianCalendar gregorianCalendar3 = new GregorianCalendar(year, month, dayOfMonth);
                    Calendar instance7 = new GregorianCalendar();
                    // A birth date after the current moment, that is from tomorrow on, is
                    // rejected. Today passes because its midnight is already past.
                    if (instance7.before(gregorianCalendar3)) {
                        profile.binding.dateEdit.setText("");
                        profile.disableSubmit();
                        return;
                    }
                    // set changes only the date fields and keeps the current time of day.
                    instance7.set(year, month, dayOfMonth);
                    profile.binding.dateEdit.setText(CommonUtils.formatDate(4, instance7.getTime()));
                    // An accepted date does not enable submit directly; validateForm decides.
                    profile.validateForm();
                    return;
                } catch (Exception e2) {
                    // In the birth-date branch, errors go to Crashlytics without any message to
                    // the user, unlike the due-date branch.
                    FirebaseCrashlytics.getInstance().recordException(e2);
                    return;
                }
            }
        }
    }
}

/*
 * Handles the date picked in a DatePickerDialog for two screens and casts the shared owner to the
 * screen that its mode names. In mode 0 it logs analytics, then clears the date-of-birth field and
 * disables save if the date is later than now; otherwise it shows the date formatted by
 * CommonUtils and stores that text as the date of birth. In the other modes it builds a yyyy-M-d
 * string, shows it in the tracker's display format, derives a timestamp at 07:00:00 that day,
 * clears the search field and logs an edit event. The owner must be the type its mode expects, or
 * the casts throw ClassCastException.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import app.dates.CommonUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Date set listener shared by BabyDetailsEdit (mode 0, baby's date of birth)
 * and TemperatureTracker (any other mode, reading date).
 */
public final class DatePickerListener  implements DatePickerDialog.OnDateSetListener  {
    public final int mode;
    public final BaseActivity owner;

    public DatePickerListener(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }


    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int day) {
        switch (mode) {
            case 0: {
                ((AnalyticsTracker) ((BabyDetailsEdit) owner).chatClient).trackProfileEditClick("date_selector_done", "baby_dob_field");
                ((AnalyticsTracker) ((BabyDetailsEdit) owner).chatClient).logFirebaseEvent("baby_dob_field");
                try {
                    // DatePicker reports the month zero-based, as GregorianCalendar also expects,
                    // so month is passed through unchanged.
                    GregorianCalendar gregorianCalendar = new GregorianCalendar(year, month, day);
                    final Calendar instance = new GregorianCalendar();
                    // The picked date is taken at midnight and compared with the current moment.
                    // Today's midnight is already past, so today is accepted; only dates from
                    // tomorrow on are rejected.
                    if (instance.before(gregorianCalendar)) {
                        ((BabyDetailsEdit) owner).binding.babyDob.setText("");
                        ((BabyDetailsEdit) owner).disableSaveButton();
                    }
                    else {
                        // set changes only the year, month and day of the now calendar, so the
                        // time keeps the current hour and minute.
                        instance.set(year, month, day);
                        ((BabyDetailsEdit) owner).binding.babyDob.setText(CommonUtils.formatDate(4, instance.getTime()));
                        ((BabyDetailsEdit) owner).isSaving = true;
                        ((BabyDetailsEdit) owner).enableSaveButton();
                        ((BabyDetailsEdit) owner).dateOfBirth = ((BabyDetailsEdit) owner).binding.babyDob.getText().toString();
                    }
                }
                catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            }
            default: {
                // lastTime uses month + 1 because the picker month is zero-based, and no field is
                // zero-padded: month 0 and day 5 give a string ending in -1-5. The yyyy-MM-dd
                // parse still accepts such single digits. The parsed date is shown with the
                // tracker's dateFormat, and the same string with a fixed 07:00:00 is formatted by
                // dateTimeFormat into lastDate.
                try {
                    ((TemperatureTracker) owner).lastTime = year + "-" + (month + 1) + "-" + day;
                    ((TemperatureTracker) owner).binding.tvStageOfPregnancy.setText(((TemperatureTracker) owner).dateFormat.format(new SimpleDateFormat("yyyy-MM-dd").parse(((TemperatureTracker) owner).lastTime)) + "  ");
                    ((TemperatureTracker) owner).lastDate = "" + ((TemperatureTracker) owner).dateTimeFormat.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(((TemperatureTracker) owner).lastTime + " 07:00:00"));
                    ((TemperatureTracker) owner).binding.rlExpert.setVisibility(View.VISIBLE);
                    ((TemperatureTracker) owner).binding.etSearch.setText("");
                    ((TemperatureTracker) owner).binding.tvTreading.setVisibility(View.GONE);
                    // chatClient is cast to AnalyticsTracker. The event bundle starts from the
                    // tracker's base bundle and adds the chosen date string.
                    AnalyticsTracker tracker = (AnalyticsTracker) ((TemperatureTracker) owner).chatClient;
                    Bundle bundle = tracker.buildBaseBundle();
                    bundle.putString("date", ((TemperatureTracker) owner).lastTime);
                    tracker.logEvent(bundle, "edit_temperature_date");
                }
                catch (Exception e) {
                    // Any failure in this branch, including a parse error or a wrong owner type,
                    // is shown to the user as the exception text in a toast; 0 is the LENGTH_SHORT
                    // value.
                    Toast.makeText(owner, "" + e, 0).show();
                }
            }
        }
    }
}

package app.ui.general;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.analytics.AnalyticsTracker;

/**
 * The due date picker's listener on the profile screen (ProfileClickListener's default kind), as
 * the older profile screen's DueDateSetListener does it. monthOfYear is zero-based. The pick is
 * kept only when it is no later than ten months from now and later than this time yesterday;
 * then it becomes the fragment's dueDate and the presenter's code 56 sends it (the due date
 * request, which reads getEditBioRequest). Outside that range nothing is stored and no request
 * is made.
 */
public final class ProfileDateListener implements DatePickerDialog.OnDateSetListener {
    public final ProfileFragment fragment;

    public ProfileDateListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        ((AnalyticsTracker) fragment.analyticsTracker).trackProfileEditClick("date_selector_done", "enter_due_date");
        try {
            GregorianCalendar selectedDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
            Calendar latestAllowed = new GregorianCalendar();
            latestAllowed.add(Calendar.MONTH, 10);
            if (!latestAllowed.before(selectedDate)) {
                Calendar yesterday = new GregorianCalendar();
                yesterday.add(Calendar.DATE, -1);
                if (yesterday.before(selectedDate)) {
                    // The parts are not zero-padded: month index 2 and day 5 give "Y-3-5".
                    fragment.dueDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    fragment.presenter.dispatch(56);
                }
            }
        } catch (Exception e) {
            Toast.makeText(fragment.getContext(), "" + e, Toast.LENGTH_SHORT).show();
        }
    }
}

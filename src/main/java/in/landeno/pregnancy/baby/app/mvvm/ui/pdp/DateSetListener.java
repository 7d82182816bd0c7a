/*
 * Date picker callback with two behaviours chosen by kind. Kind 0 writes the picked date into a
 * Calendar host and shows it as MM/dd/yyyy. Any other kind stores the date as yyyy-MM-dd in a
 * WeightTracker's selectedDate and shows it as dd MMMM, yyyy.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.ui.activity.WeightTracker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    /**
     * onDateSet casts this by kind, so it must be a Calendar for kind 0 and a WeightTracker
     * otherwise. For kind 0, view must also be an EditText.
     */
    public final Object host;
    public final TextView view;

    public DateSetListener(Object host, TextView textView, int kind) {
        this.kind = kind;
        this.host = host;
        this.view = textView;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int kind = this.kind;
        TextView textView = this.view;
        Object host = this.host;
        switch (kind) {
            case 0:
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH
                ((Calendar) host).set(1, year);
                ((Calendar) host).set(2, month);
                ((Calendar) host).set(5, dayOfMonth);
                ((EditText) textView).setText(new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(((Calendar) host).getTime()));
                return;
            default:
                // DatePicker months start at 0, so month index 2 becomes "3" here. The dd-MM-yyyy
                // parser accepts the unpadded day and month.
                String dateText = dayOfMonth + "-" + (month + 1) + "-" + year;
                // This format uses the default locale, so month names follow the device language,
                // unlike kind 0, which fixes English.
                SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMMM, yyyy");
                SimpleDateFormat responseFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    WeightTracker weightTracker = (WeightTracker) host;
                    StringBuilder sb = new StringBuilder();
                    sb.append(responseFormat.format(new SimpleDateFormat("dd-MM-yyyy").parse(dateText)));
                    sb.append("");
                    weightTracker.selectedDate = sb.toString();
                    textView.setText(displayFormat.format(new SimpleDateFormat("dd-MM-yyyy").parse(dateText)) + "");
                    return;
                } catch (ParseException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
        }
    }
}

/*
 * Receives the time chosen in the picker, stores it on the fragment and shows it formatted in the
 * status text.
 */
package app.medicinetime.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final AddMedicineFragment fragment;

    public TimeSetListener(AddMedicineFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        this.fragment.hour = hour;
        this.fragment.minute = minute;
        Calendar calendar = Calendar.getInstance();
        // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE; picking 18 and 30 displays as
        // 06:30 PM.
        calendar.set(11, this.fragment.hour);
        calendar.set(12, this.fragment.minute);
        this.fragment.binding.statusTextView.setText(this.fragment.timeFormat.format(calendar.getTime()));
    }
}

/*
 * Shows a dialog where the user picks a week from 1 to 50 and a day from 1 to 7 with two spinners.
 * The OK and close buttons hand off to DateSelectClickListener, which stores the choice in
 * selectedWeek and selectedDay, or resets both to 0, and then dismisses the dialog. The activity
 * field must be set before the dialog is shown, because onCreate builds both spinner adapters from
 * it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;

import in.landeno.pregnancy.baby.app.R;

import java.util.ArrayList;
import java.util.List;

public final class ChangeDateDialog extends Dialog {

    public AppCompatSpinner weekSpinner;
    public AppCompatSpinner daySpinner;
    public Button    okButton;
    public AppCompatImageView closeButton;
    public FragmentActivity      activity;
    /**
     * Results the caller reads after dismissal. A value of 0 in both means the dialog was closed
     * without confirming, because the listed values start at 1.
     */
    public int selectedWeek, selectedDay;

    public ChangeDateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_date_mod);
        FragmentActivity mActivity = activity;

        weekSpinner = findViewById(R.id.spinnerWeek);
        daySpinner = findViewById(R.id.spinnerDay);
        okButton = findViewById(R.id.btnOk);
        closeButton = findViewById(R.id.ivCross);

        // Items are the plain decimal strings "1" to "50", so DateSelectClickListener can parse
        // the selected item straight back to an int.
        List<String> weeks = new ArrayList<>();
        for (int i = 1; i <= 50; i++) {
            weeks.add(i + "");
        }
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            days.add(i + "");
        }

        ArrayAdapter<String> weekAdapter = new ArrayAdapter<>(mActivity,
                R.layout.week_day_spinner_row, weeks);
        weekAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        weekSpinner.setAdapter(weekAdapter);

        ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(mActivity,
                R.layout.week_day_spinner_row, days);
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        daySpinner.setAdapter(dayAdapter);

        // Type 0 stores the current spinner choices; type 1 resets both results to 0.
        okButton.setOnClickListener(new DateSelectClickListener(this, 0));
        closeButton.setOnClickListener(new DateSelectClickListener(this, 1));
    }
}

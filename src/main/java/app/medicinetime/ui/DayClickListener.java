/*
 * Handles every click on the add-medicine form, choosing the action from a type code fixed at
 * construction. Code 0 opens a time picker and code 1 applies the select-all box to all days. The
 * other codes copy one day box into its slot in the fragment's dayChecks, then recompute the
 * select-all box.
 */
package app.medicinetime.ui;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.medicinetime.views.DayViewCheckBox;

import java.util.Arrays;
import java.util.Calendar;

public final class DayClickListener implements View.OnClickListener {

    public final int type;

    public final AddMedicineFragment fragment;


    public DayClickListener(AddMedicineFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // Before the picker opens, the fragment's hour and minute are overwritten with the
                // current time; the final false asks for a 12-hour dialog, and TimeSetListener
                // stores the chosen time.
                Calendar c = Calendar.getInstance();
                fragment.hour = c.get(Calendar.HOUR_OF_DAY);
                fragment.minute = c.get(Calendar.MINUTE);
                TimePickerDialog timePicker = new TimePickerDialog(fragment.getContext(), new TimeSetListener(fragment), fragment.hour, fragment.minute, false);
                timePicker.setTitle("Select Time");
                timePicker.show();
                return;
            }
            case 1: {
                // Applies the select-all state to every day
                LinearLayout layout = (LinearLayout) fragment.binding.getRoot().findViewById(R.id.checkbox_layout);
                for (int i = 0; i < layout.getChildCount(); i++) {
                    ((DayViewCheckBox) layout.getChildAt(i)).setChecked(fragment.binding.reminderCheckBox.isChecked());
                    boolean checked = fragment.binding.reminderCheckBox.isChecked();
                    fragment.binding.mondayCheckBox.setChecked(checked);
                    fragment.binding.fridayCheckBox.setChecked(checked);
                    fragment.binding.saturdayCheckBox.setChecked(checked);
                    fragment.binding.thursdayCheckBox.setChecked(checked);
                    fragment.binding.sundayCheckBox.setChecked(checked);
                    fragment.binding.tuesdayCheckBox.setChecked(checked);
                    fragment.binding.wednesdayCheckBox.setChecked(checked);
                    // Keeps dayChecks matching the boxes: all true after checking select-all, all
                    // false after clearing it.
                    Arrays.fill(fragment.dayChecks, checked);
                }
                return;
            }
            // Each day case writes the slot that onActivityCreated reads for that box, e.g.
            // mondayCheckBox to index 1, then refreshes the select-all box.
            case 2: {
                fragment.dayChecks[1] = fragment.binding.mondayCheckBox.isChecked();
                fragment.updateSelectAll();
                return;
            }
            case 3: {
                fragment.dayChecks[2] = fragment.binding.fridayCheckBox.isChecked();
                fragment.updateSelectAll();
                return;
            }
            case 4: {
                fragment.dayChecks[3] = fragment.binding.saturdayCheckBox.isChecked();
                fragment.updateSelectAll();
                return;
            }
            case 5: {
                fragment.dayChecks[4] = fragment.binding.thursdayCheckBox.isChecked();
                fragment.updateSelectAll();
                return;
            }
            case 6: {
                fragment.dayChecks[5] = fragment.binding.sundayCheckBox.isChecked();
                fragment.updateSelectAll();
                return;
            }
            case 7: {
                fragment.dayChecks[6] = fragment.binding.tuesdayCheckBox.isChecked();
                fragment.updateSelectAll();
                return;
            }

            // Reached by code 8, which maps wednesdayCheckBox to index 0, and by any other
            // unmatched code.
            default: {
                fragment.dayChecks[0] = fragment.binding.wednesdayCheckBox.isChecked();
                fragment.updateSelectAll();
                return;
            }
        }
    }
}

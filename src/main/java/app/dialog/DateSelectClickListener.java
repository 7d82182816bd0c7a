/*
 * Handles the two buttons of ChangeDateDialog. Type 0 copies the spinner choices into selectedWeek
 * and selectedDay, any other type sets both to 0, and both paths then dismiss the dialog.
 */
package app.dialog;

import android.view.View;

public final class DateSelectClickListener implements View.OnClickListener {
    public final int type;
    public final ChangeDateDialog owner;

    public DateSelectClickListener(ChangeDateDialog changeDateDialog, int type) {
        this.type = type;
        this.owner = changeDateDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChangeDateDialog changeDateDialog = this.owner;
                // Parsing relies on ChangeDateDialog filling the spinners with decimal strings. A
                // null selection becomes "null", which parseInt rejects with
                // NumberFormatException.
                changeDateDialog.selectedWeek = Integer.parseInt(String.valueOf(changeDateDialog.weekSpinner.getSelectedItem()));
                changeDateDialog.selectedDay = Integer.parseInt(String.valueOf(changeDateDialog.daySpinner.getSelectedItem()));
                changeDateDialog.dismiss();
                return;
            default:
                ChangeDateDialog changeDateDialog2 = this.owner;
                changeDateDialog2.selectedWeek = 0;
                changeDateDialog2.selectedDay = 0;
                changeDateDialog2.dismiss();
                return;
        }
    }
}

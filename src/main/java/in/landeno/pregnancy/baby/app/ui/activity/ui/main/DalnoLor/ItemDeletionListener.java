/*
 * A callback reporting a deleted LogView with its position, selected month, month flag and
 * selected date.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import com.landeno.dalnolor.calendar.model.LogView;

public interface ItemDeletionListener {

    void itemDeleted(LogView logView, int pos, int selectedMonth, boolean isForMonth,
                     String selectedDate);

}

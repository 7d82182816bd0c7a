/*
 * Orders notifications newest first by parsing each created_at with DateUtils format 7 and
 * comparing the dates in reverse. If either date is null or parsing throws, the pair compares as
 * equal (0), so the sort treats them as ties.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import dates.DateUtils;

import in.landeno.pregnancy.baby.app.data.models.ResponseNotifications;

import java.util.Comparator;
import java.util.Date;

public final class NewestFirstDateComparator implements Comparator<ResponseNotifications> {
    @Override
    public final int compare(ResponseNotifications o1, ResponseNotifications o2) {
        try {
            if (o1.getCreated_at() != null
                    && o2.getCreated_at() != null) {
                Date date1 = DateUtils
                        .parseDate(o1.getCreated_at(),
                                7);
                Date date2 = DateUtils
                        .parseDate(o2.getCreated_at(),
                                7);
                return date2.compareTo(date1);
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }
}

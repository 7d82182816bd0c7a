/*
 * Descending string order; insertDateHeaders uses it on apiItems' day keys.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import java.util.Comparator;

public final class ReverseStringComparator implements Comparator<String> {
    @Override
    public final int compare(String o1, String o2) {
        return o2.compareTo(o1);
    }
}

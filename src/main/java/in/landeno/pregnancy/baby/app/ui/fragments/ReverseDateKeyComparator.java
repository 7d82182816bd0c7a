/*
 * Sorts strings in descending natural order, so "b" precedes "a".
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import java.util.Comparator;

public final class ReverseDateKeyComparator implements Comparator<String> {
    @Override
    public final int compare(String o1, String o2) {
        return o2.compareTo(o1);
    }
}

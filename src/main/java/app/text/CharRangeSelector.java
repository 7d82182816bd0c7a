/*
 * Tells a rolling text view which characters to pass through when one position changes from start
 * to end, and in which direction. findCharOrder returns a Pair of that character list and a
 * Direction. In mode 0 it cuts the span between the two characters out of sourceList with sublist;
 * otherwise it jumps straight to end.
 */
package app.text;

import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.SimpleCharOrderStrategy;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class CharRangeSelector extends SimpleCharOrderStrategy {

    public final int mode;   // 0 = step through the source order, otherwise go straight to the target

    public CharRangeSelector(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the items whose position lies in start..end, both ends inclusive, in source order.
     * An empty or out-of-range span gives an empty list.
     */
    public static ArrayList sublist(Iterable source, int start, int end) {

        ArrayList result = new ArrayList();
        int index = 0;

        for (Object item : source) {
            // the position counter wrapped past Integer.MAX_VALUE
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                // Not reached, since throwIndexOverflow throws; it only ends the branch.
                throw null;
            }
            if (index >= start && index <= end) {
                result.add(item);
            }
            index++;
        }
        return result;
    }




    @Override
    public final Pair findCharOrder(char start, char end, int index, Iterable sourceList) {


        int action =mode;

        switch (action) {

            case 0:
                // The same character gives a one-item list, so nothing rolls.
                if (start == end) {

                    List chars = CollectionsKt.listOf(end);
                    return new Pair(chars, Direction.SCROLL_DOWN);

                } else if (sourceList == null) {

                    List chars = CollectionsKt.listOf(new Character[]{start, end});
                    return new Pair(chars, Direction.SCROLL_DOWN);

                } else {
                    // indexOf yields -1 for a character missing from sourceList. A -1 below the
                    // other index widens the span down to position 0.
                    int startIndex = CollectionsKt.indexOf(sourceList, start);
                    int endIndex = CollectionsKt.indexOf(sourceList, end);

                    if (startIndex < endIndex) {

                        List chars = sublist(sourceList, startIndex, endIndex);

                        return new Pair(chars, Direction.SCROLL_DOWN);

                    } else {

                        // Example: with source "0123456789", start '7' and end '2' give indexes 7
                        // and 2. The code takes items 2..7 and reverses them to 7,6,5,4,3,2 with
                        // SCROLL_UP.
                        List chars = sublist(sourceList, endIndex, startIndex);

                        return new Pair(

                                CollectionsKt.asReversed(chars),
                                Direction.SCROLL_UP
                        );
                    }
                }

            default: {

                List chars = CollectionsKt.listOf(end);

                return new Pair(chars, Direction.SCROLL_DOWN);
            }
        }
    }
}

// Stand-in for the RollingTextView library's strategy types (com.yy.mobile.rollingtextview.strategy), which the
// registry does not serve: how each character position changes from the old text to the new one. For a position
// it gives the characters to roll through (the old one first, the new one last) and the direction. The char pool
// is the list of char orders set on the view (addCharOrder).
package com.yy.mobile.rollingtextview.strategy;

import java.util.Collection;
import java.util.List;
import kotlin.Pair;

public interface CharOrderStrategy {
    Pair<List<Character>, Direction> findCharOrder(CharSequence sourceText, CharSequence targetText, int index,
                                                   List<? extends Collection<Character>> charPool);
}

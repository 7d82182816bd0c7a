// Stand-in for the RollingTextView library's strategy types (com.yy.mobile.rollingtextview.strategy), which the
// registry does not serve: the template strategy. The texts are aligned on their right ends (a position left of the
// shorter text's start has the empty char 0); the pair of chars is then looked up in the first char order of the
// pool that holds both, and findCharOrder(char, char, int, Iterable) decides. By default that rolls straight from
// the old char to the new one, downwards.
package com.yy.mobile.rollingtextview.strategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;

public abstract class SimpleCharOrderStrategy implements CharOrderStrategy {
    /** The char of a position that one of the texts doesn't reach. */
    public static final char EMPTY = (char) 0;

    @Override
    public Pair<List<Character>, Direction> findCharOrder(CharSequence sourceText, CharSequence targetText, int index,
                                                          List<? extends Collection<Character>> charPool) {
        int length = Math.max(sourceText.length(), targetText.length());
        int sourceOffset = length - sourceText.length();
        int targetOffset = length - targetText.length();
        char sourceChar = index >= sourceOffset ? sourceText.charAt(index - sourceOffset) : EMPTY;
        char targetChar = index >= targetOffset ? targetText.charAt(index - targetOffset) : EMPTY;
        return findCharOrder(sourceChar, targetChar, index, charPool);
    }

    public Pair<List<Character>, Direction> findCharOrder(char sourceChar, char targetChar, int index,
                                                          List<? extends Collection<Character>> charPool) {
        Iterable<Character> order = null;
        for (Collection<Character> candidate : charPool) {
            if (candidate.contains(sourceChar) && candidate.contains(targetChar)) {
                order = candidate;
                break;
            }
        }
        return findCharOrder(sourceChar, targetChar, index, order);
    }

    public Pair<List<Character>, Direction> findCharOrder(char sourceChar, char targetChar, int index,
                                                          Iterable<Character> order) {
        List<Character> chars = new ArrayList<>(2);
        chars.add(sourceChar);
        chars.add(targetChar);
        return new Pair<>(chars, Direction.SCROLL_DOWN);
    }
}

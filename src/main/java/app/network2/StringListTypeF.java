package app.network2;

import eq.a_2;

import java.util.ArrayList;

/**
 * Final subclass, same ArrayList<String> type argument as its siblings.
 */
public final class StringListTypeF extends a_2<ArrayList<String>> {
}

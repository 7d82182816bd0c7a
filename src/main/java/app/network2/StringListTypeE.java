package app.network2;

import eq.a_2;

import java.util.ArrayList;

/**
 * Another final subclass bound to the ArrayList<String> type argument.
 */
public final class StringListTypeE extends a_2<ArrayList<String>> {
}

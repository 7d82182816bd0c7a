package app.network2;

import eq.a_2;

import java.util.ArrayList;

/**
 * Final subclass whose type argument is fixed as ArrayList<String>.
 */
public final class StringListTypeG extends a_2<ArrayList<String>> {
}

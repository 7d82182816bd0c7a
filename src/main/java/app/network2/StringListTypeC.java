package app.network2;

import eq.a_2;

import java.util.ArrayList;

/**
 * Final subclass that pins the type argument to ArrayList<String>.
 */
public final class StringListTypeC extends a_2<ArrayList<String>> {
}

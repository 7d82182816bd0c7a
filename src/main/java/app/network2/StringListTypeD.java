package app.network2;

import eq.a_2;

import java.util.ArrayList;

/**
 * Final subclass pinning the type argument to ArrayList<String> again.
 */
public final class StringListTypeD extends a_2<ArrayList<String>> {
}

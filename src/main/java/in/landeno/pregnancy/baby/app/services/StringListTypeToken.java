package in.landeno.pregnancy.baby.app.services;

import java.util.ArrayList;

import eq.a_2;

/**
 * The subclass keeps ArrayList<String> in its generic superclass signature, so "stages" parses to
 * a list of strings.
 */
class StringListTypeToken extends a_2<ArrayList<String>> {
}

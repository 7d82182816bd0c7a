package in.landeno.pregnancy.baby.app.utils;

import java.util.ArrayList;

/**
 * The ArrayList<String> argument stays in the superclass signature despite erasure.
 */
class StringListTypeToken extends eq.a_2<ArrayList<String>> {
    public StringListTypeToken() {}
}

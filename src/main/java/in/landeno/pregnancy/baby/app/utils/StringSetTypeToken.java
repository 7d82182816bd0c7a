/*
 * Gson type token for HashSet<String>, which keeps the element type during generic
 * deserialization.
 */
package in.landeno.pregnancy.baby.app.utils;

import java.util.HashSet;

class StringSetTypeToken extends com.google.gson.reflect.TypeToken<HashSet<String>> {
    public StringSetTypeToken() {
    }
}

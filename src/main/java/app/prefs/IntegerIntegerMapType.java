/*
 * Subclassing TypeToken keeps HashMap<Integer, Integer> readable at runtime for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IntegerIntegerMapType extends TypeToken<HashMap<Integer, Integer>> {
    public IntegerIntegerMapType() {}
}

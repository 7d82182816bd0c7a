/*
 * Subclassing TypeToken keeps HashMap<String, Integer> readable at runtime for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringIntegerMapTypeEight extends TypeToken<HashMap<String, Integer>> {
    public StringIntegerMapTypeEight() {}
}

/*
 * Subclassing TypeToken keeps HashMap<String, Integer> readable at runtime for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringIntegerMapTypeFifteen extends TypeToken<HashMap<String, Integer>> {
    public StringIntegerMapTypeFifteen() {}
}

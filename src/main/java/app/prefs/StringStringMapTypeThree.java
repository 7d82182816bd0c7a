/*
 * Subclassing TypeToken keeps HashMap<String, String> readable at runtime for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringStringMapTypeThree extends TypeToken<HashMap<String, String>> {
    public StringStringMapTypeThree() {}
}

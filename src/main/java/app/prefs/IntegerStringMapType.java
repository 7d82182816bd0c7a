/*
 * Subclassing TypeToken keeps HashMap<Integer, String> readable at runtime for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IntegerStringMapType extends TypeToken<HashMap<Integer, String>> {
    public IntegerStringMapType() {}
}

/*
 * Subclassing TypeToken keeps HashMap<String, Boolean> readable at runtime for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringBooleanMapType extends TypeToken<HashMap<String, Boolean>> {
    public StringBooleanMapType() {}
}

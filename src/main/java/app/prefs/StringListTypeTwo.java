/*
 * Subclassing TypeToken keeps ArrayList<String> readable at runtime for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringListTypeTwo extends TypeToken<ArrayList<String>> {
    public StringListTypeTwo() {}
}

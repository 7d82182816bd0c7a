/*
 * Subclassing TypeToken keeps ArrayList<Integer> readable at runtime for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class IntegerListTypeThree extends TypeToken<ArrayList<Integer>> {
    public IntegerListTypeThree() {}
}

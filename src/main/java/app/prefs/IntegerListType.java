/*
 * Subclassing TypeToken keeps ArrayList<Integer> readable at runtime for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class IntegerListType extends TypeToken<ArrayList<Integer>> {
    public IntegerListType() {}
}

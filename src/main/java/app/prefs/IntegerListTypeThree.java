package app.prefs;

import app.json.JsonType;

import java.util.ArrayList;

/**
 * Same captured type as IntegerListType, ArrayList<Integer>, held in its own class.
 */
class IntegerListTypeThree extends JsonType<ArrayList<Integer>> {
    public IntegerListTypeThree() {}
}

package app.prefs;

import app.json.JsonType;

import java.util.ArrayList;

/**
 * Captures ArrayList<Integer>, so element type Integer is known despite type erasure.
 */
class IntegerListType extends JsonType<ArrayList<Integer>> {
    public IntegerListType() {}
}

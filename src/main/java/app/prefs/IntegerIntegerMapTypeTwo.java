package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Same captured type as IntegerIntegerMapType, HashMap<Integer, Integer>, held separately.
 */
class IntegerIntegerMapTypeTwo extends JsonType<HashMap<Integer, Integer>> {
    public IntegerIntegerMapTypeTwo() {}
}

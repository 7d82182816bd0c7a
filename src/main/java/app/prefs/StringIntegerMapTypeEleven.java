package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<String, Integer> through the generic superclass, which survives erasure.
 */
class StringIntegerMapTypeEleven extends JsonType<HashMap<String, Integer>> {
    public StringIntegerMapTypeEleven() {}
}

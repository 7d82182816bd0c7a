package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Same captured type as StringIntegerMapType, HashMap<String, Integer>, held separately.
 */
class StringIntegerMapTypeTwo extends JsonType<HashMap<String, Integer>> {
    public StringIntegerMapTypeTwo() {}
}

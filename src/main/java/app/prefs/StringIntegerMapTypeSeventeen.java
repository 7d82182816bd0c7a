package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<String, Integer>, identical to the other string-to-integer maps.
 */
class StringIntegerMapTypeSeventeen extends JsonType<HashMap<String, Integer>> {
    public StringIntegerMapTypeSeventeen() {}
}

package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<String, Integer>, identical to the other string-to-integer maps.
 */
class StringIntegerMapTypeTen extends JsonType<HashMap<String, Integer>> {
    public StringIntegerMapTypeTen() {}
}

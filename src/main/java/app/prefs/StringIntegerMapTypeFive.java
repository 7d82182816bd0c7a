package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<String, Integer>, identical to the other string-to-integer maps.
 */
class StringIntegerMapTypeFive extends JsonType<HashMap<String, Integer>> {
    public StringIntegerMapTypeFive() {}
}

package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<String, Integer> as the generic superclass for runtime lookup.
 */
class StringIntegerMapTypeNine extends JsonType<HashMap<String, Integer>> {
    public StringIntegerMapTypeNine() {}
}

package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<String, Integer> as the generic superclass for runtime lookup.
 */
class StringIntegerMapTypeFour extends JsonType<HashMap<String, Integer>> {
    public StringIntegerMapTypeFour() {}
}

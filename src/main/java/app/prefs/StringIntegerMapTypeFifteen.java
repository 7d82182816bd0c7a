package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<String, Integer> through the generic superclass, readable at runtime.
 */
class StringIntegerMapTypeFifteen extends JsonType<HashMap<String, Integer>> {
    public StringIntegerMapTypeFifteen() {}
}

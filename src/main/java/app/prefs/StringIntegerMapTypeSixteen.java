package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<String, Integer>; the class exists only for its superclass type.
 */
class StringIntegerMapTypeSixteen extends JsonType<HashMap<String, Integer>> {
    public StringIntegerMapTypeSixteen() {}
}

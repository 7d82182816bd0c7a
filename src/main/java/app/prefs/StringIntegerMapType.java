package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<String, Integer>; both key and value types survive erasure this way.
 */
class StringIntegerMapType extends JsonType<HashMap<String, Integer>> {
    public StringIntegerMapType() {}
}

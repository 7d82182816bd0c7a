package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<String, Integer>; the empty body only fixes the type argument.
 */
class StringIntegerMapTypeTwelve extends JsonType<HashMap<String, Integer>> {
    public StringIntegerMapTypeTwelve() {}
}

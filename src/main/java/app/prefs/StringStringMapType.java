package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<String, String>, so both type arguments are readable at runtime.
 */
class StringStringMapType extends JsonType<HashMap<String, String>> {
    public StringStringMapType() {}
}

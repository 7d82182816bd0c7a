package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Same captured type as StringStringMapType, HashMap<String, String>, held separately.
 */
class StringStringMapTypeThree extends JsonType<HashMap<String, String>> {
    public StringStringMapTypeThree() {}
}

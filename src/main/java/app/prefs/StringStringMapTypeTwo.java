package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Same captured type as StringStringMapType, HashMap<String, String>, held separately.
 */
class StringStringMapTypeTwo extends JsonType<HashMap<String, String>> {
    public StringStringMapTypeTwo() {}
}

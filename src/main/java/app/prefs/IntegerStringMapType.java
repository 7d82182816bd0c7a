package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<Integer, String>, with Integer keys, unlike the String-keyed maps here.
 */
class IntegerStringMapType extends JsonType<HashMap<Integer, String>> {
    public IntegerStringMapType() {}
}

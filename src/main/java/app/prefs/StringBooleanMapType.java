package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<String, Boolean>, so boolean values keep their boxed type.
 */
class StringBooleanMapType extends JsonType<HashMap<String, Boolean>> {
    public StringBooleanMapType() {}
}

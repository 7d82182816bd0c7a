package app.prefs;

import app.json.JsonType;

import java.util.HashMap;

/**
 * Captures HashMap<Integer, Integer>, with both keys and values boxed as Integer.
 */
class IntegerIntegerMapType extends JsonType<HashMap<Integer, Integer>> {
    public IntegerIntegerMapType() {}
}

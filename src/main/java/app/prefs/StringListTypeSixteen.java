package app.prefs;

import app.json.JsonType;

import java.util.ArrayList;

/**
 * Captures ArrayList<String>, identical to the other string list types.
 */
class StringListTypeSixteen extends JsonType<ArrayList<String>> {
    public StringListTypeSixteen() {}
}

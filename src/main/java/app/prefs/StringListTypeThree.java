package app.prefs;

import app.json.JsonType;

import java.util.ArrayList;

/**
 * Captures ArrayList<String> through the generic superclass, readable at runtime.
 */
class StringListTypeThree extends JsonType<ArrayList<String>> {
    public StringListTypeThree() {}
}

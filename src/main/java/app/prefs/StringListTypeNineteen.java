package app.prefs;

import app.json.JsonType;

import java.util.ArrayList;

/**
 * Captures ArrayList<String> as the generic superclass for runtime type lookup.
 */
class StringListTypeNineteen extends JsonType<ArrayList<String>> {
    public StringListTypeNineteen() {}
}

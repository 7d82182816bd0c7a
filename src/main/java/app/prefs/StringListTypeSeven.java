package app.prefs;

import app.json.JsonType;

import java.util.ArrayList;

/**
 * Captures ArrayList<String>; the class exists only for its superclass type.
 */
class StringListTypeSeven extends JsonType<ArrayList<String>> {
    public StringListTypeSeven() {}
}

package app.prefs;

import app.json.JsonType;

import java.util.ArrayList;

/**
 * Captures ArrayList<String> as the generic superclass for runtime type lookup.
 */
class StringListTypeTwentyThree extends JsonType<ArrayList<String>> {
    public StringListTypeTwentyThree() {}
}

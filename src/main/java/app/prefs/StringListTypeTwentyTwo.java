package app.prefs;

import app.json.JsonType;

import java.util.ArrayList;

/**
 * Captures ArrayList<String> through the generic superclass, which survives erasure.
 */
class StringListTypeTwentyTwo extends JsonType<ArrayList<String>> {
    public StringListTypeTwentyTwo() {}
}

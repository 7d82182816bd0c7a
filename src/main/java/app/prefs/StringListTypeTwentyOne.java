package app.prefs;

import app.json.JsonType;

import java.util.ArrayList;

/**
 * Captures ArrayList<String>; the empty body only fixes the type argument.
 */
class StringListTypeTwentyOne extends JsonType<ArrayList<String>> {
    public StringListTypeTwentyOne() {}
}

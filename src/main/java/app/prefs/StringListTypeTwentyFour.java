package app.prefs;

import app.json.JsonType;

import java.util.ArrayList;

/**
 * Captures ArrayList<String>; the empty body only fixes the type argument.
 */
class StringListTypeTwentyFour extends JsonType<ArrayList<String>> {
    public StringListTypeTwentyFour() {}
}

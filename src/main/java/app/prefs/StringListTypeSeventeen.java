package app.prefs;

import app.json.JsonType;

import java.util.ArrayList;

/**
 * Captures ArrayList<String>; the empty body only fixes the type argument.
 */
class StringListTypeSeventeen extends JsonType<ArrayList<String>> {
    public StringListTypeSeventeen() {}
}

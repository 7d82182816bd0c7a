package app.prefs;

import app.json.JsonType;

import java.util.ArrayList;

/**
 * Same captured type as StringListType, ArrayList<String>, held in its own class.
 */
class StringListTypeTwo extends JsonType<ArrayList<String>> {
    public StringListTypeTwo() {}
}

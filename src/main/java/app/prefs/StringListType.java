package app.prefs;

import app.json.JsonType;

import java.util.ArrayList;

/**
 * Empty subclass, so ArrayList<String> stays readable at runtime through its generic superclass.
 */
class StringListType extends JsonType<ArrayList<String>> {
    public StringListType() {}
}

package app.prefs;

import app.json.JsonType;
import app.models.GenericData2;

/**
 * Captures the non-generic GenericData2 as the superclass type argument.
 */
class GenericDataType extends JsonType<GenericData2> {
    public GenericDataType() {}
}

package app.prefs;

import com.google.gson.reflect.TypeToken;
import app.models.GenericData2;

/**
 * Captures the non-generic GenericData2 as the superclass type argument.
 */
class GenericDataType extends TypeToken<GenericData2> {
    public GenericDataType() {}
}

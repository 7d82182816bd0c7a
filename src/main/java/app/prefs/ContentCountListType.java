package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.ContentCountData;

import java.util.ArrayList;

/**
 * Captures ArrayList<ContentCountData> as the generic superclass for runtime type lookup.
 */
class ContentCountListType extends JsonType<ArrayList<ContentCountData>> {
    public ContentCountListType() {}
}

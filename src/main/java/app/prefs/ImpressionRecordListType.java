package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.Impressionrecord;

import java.util.ArrayList;

/**
 * Captures ArrayList<Impressionrecord> as the generic superclass for runtime type lookup.
 */
class ImpressionRecordListType extends JsonType<ArrayList<Impressionrecord>> {
    public ImpressionRecordListType() {}
}

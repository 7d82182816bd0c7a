package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.util.ArrayList;

/**
 * Captures ArrayList<ResponseGeneralData> as the generic superclass for runtime type lookup.
 */
class ResponseGeneralDataListType extends JsonType<ArrayList<ResponseGeneralData>> {
    public ResponseGeneralDataListType() {}
}

package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.util.ArrayList;

/**
 * Same captured type as ResponseGeneralDataListType, ArrayList<ResponseGeneralData>, held
 * separately.
 */
class ResponseGeneralDataListTypeTwo extends JsonType<ArrayList<ResponseGeneralData>> {
    public ResponseGeneralDataListTypeTwo() {}
}

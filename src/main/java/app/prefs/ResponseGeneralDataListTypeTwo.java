/*
 * Captures ArrayList<ResponseGeneralData> as a runtime Type through TypeToken subclassing, despite
 * generic erasure, for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.util.ArrayList;

class ResponseGeneralDataListTypeTwo extends TypeToken<ArrayList<ResponseGeneralData>> {
    public ResponseGeneralDataListTypeTwo() {}
}

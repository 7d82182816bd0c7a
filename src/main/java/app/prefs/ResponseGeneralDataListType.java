/*
 * Captures ArrayList<ResponseGeneralData> as a runtime Type through TypeToken subclassing, for
 * Gson use.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.util.ArrayList;

class ResponseGeneralDataListType extends TypeToken<ArrayList<ResponseGeneralData>> {
    public ResponseGeneralDataListType() {}
}

/*
 * Captures ArrayList<Impressionrecord> as a runtime Type through TypeToken subclassing, for Gson
 * use.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.Impressionrecord;

import java.util.ArrayList;

class ImpressionRecordListType extends TypeToken<ArrayList<Impressionrecord>> {
    public ImpressionRecordListType() {}
}

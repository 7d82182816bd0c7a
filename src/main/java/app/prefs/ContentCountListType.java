/*
 * Captures ArrayList<ContentCountData> as a runtime Type through TypeToken subclassing, for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.ContentCountData;

import java.util.ArrayList;

class ContentCountListType extends TypeToken<ArrayList<ContentCountData>> {
    public ContentCountListType() {}
}

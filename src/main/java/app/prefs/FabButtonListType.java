/*
 * Captures ArrayList<FabButtonData> as a runtime Type through TypeToken subclassing, for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.FabButtonData;

import java.util.ArrayList;

class FabButtonListType extends TypeToken<ArrayList<FabButtonData>> {
    public FabButtonListType() {}
}

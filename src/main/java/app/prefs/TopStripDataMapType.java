/*
 * Captures HashMap<String, TopStripData> as a runtime Type through TypeToken subclassing, for Gson
 * use.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;

import java.util.HashMap;

class TopStripDataMapType extends TypeToken<HashMap<String, TopStripData>> {
    public TopStripDataMapType() {}
}

/*
 * Keeps TopStripData available as a runtime Type through TypeToken, for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;

class TopStripDataType extends TypeToken<TopStripData> {
    public TopStripDataType() {}
}

package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;

import java.util.HashMap;

/**
 * Captures HashMap<String, TopStripData>, whereas TopStripDataType holds a single value.
 */
class TopStripDataMapType extends JsonType<HashMap<String, TopStripData>> {
    public TopStripDataMapType() {}
}

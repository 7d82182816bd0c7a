package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;

/**
 * Captures a single TopStripData, unlike the map form in TopStripDataMapType.
 */
class TopStripDataType extends JsonType<TopStripData> {
    public TopStripDataType() {}
}

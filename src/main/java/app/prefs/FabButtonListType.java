package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.FabButtonData;

import java.util.ArrayList;

/**
 * Captures ArrayList<FabButtonData> as the generic superclass for runtime type lookup.
 */
class FabButtonListType extends JsonType<ArrayList<FabButtonData>> {
    public FabButtonListType() {}
}

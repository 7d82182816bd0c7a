package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.mvvm.models.DominantColor;

import java.util.HashMap;

/**
 * Captures HashMap<Integer, DominantColor>, keyed by Integer rather than String.
 */
class DominantColorMapType extends JsonType<HashMap<Integer, DominantColor>> {
    public DominantColorMapType() {}
}

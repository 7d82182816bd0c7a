/*
 * Captures HashMap<Integer, DominantColor> as a runtime Type via TypeToken, for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.mvvm.models.DominantColor;

import java.util.HashMap;

class DominantColorMapType extends TypeToken<HashMap<Integer, DominantColor>> {
    public DominantColorMapType() {}
}

/*
 * Gson TypeToken capturing HashMap<String, TopStripData>, so JSON objects parse into strip data
 * keyed by name.
 */
package app.splash;

import com.google.gson.reflect.TypeToken;
import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;

import java.util.HashMap;

public final class TopStripDataMapToken extends TypeToken<HashMap<String, TopStripData>> {
}

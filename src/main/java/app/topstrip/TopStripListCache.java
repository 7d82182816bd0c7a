/*
 * Gson TypeToken for HashMap of String to TopStripData, the same captured type as TopStripCache.
 */
package app.topstrip;

import com.google.gson.reflect.TypeToken;
import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;

import java.util.HashMap;

public final class TopStripListCache extends TypeToken<HashMap<String, TopStripData>> {
}

package app.topstrip;

import eq.a_2;
import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;

import java.util.HashMap;

/**
 * Holds a String-keyed HashMap of TopStripData; declares no members.
 */
public final class TopStripCache extends a_2<HashMap<String, TopStripData>> {
}

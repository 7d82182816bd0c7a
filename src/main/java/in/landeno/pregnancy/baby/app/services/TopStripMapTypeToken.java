/*
 * Gson type token for a JSON object mapping string keys to TopStripData values.
 */
package in.landeno.pregnancy.baby.app.services;

import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class TopStripMapTypeToken extends TypeToken<HashMap<String, TopStripData>> {
}

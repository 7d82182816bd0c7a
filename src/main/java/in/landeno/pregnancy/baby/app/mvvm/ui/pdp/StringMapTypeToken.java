/*
 * Gson type token for parsing JSON objects into String-to-String HashMaps.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class StringMapTypeToken extends TypeToken<HashMap<String,String>> {
}

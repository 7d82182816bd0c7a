/*
 * Gives Gson the HashMap<String, String> type, which erasure would hide from a plain class
 * literal.
 */
package in.landeno.pregnancy.baby.app.utils;

import java.util.HashMap;

class FacebookStringMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, String>> {
}

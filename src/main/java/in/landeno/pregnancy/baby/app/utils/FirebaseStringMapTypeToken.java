/*
 * Carries the HashMap<String, String> type to Gson so that JSON objects parse into string maps.
 */
package in.landeno.pregnancy.baby.app.utils;

import java.util.HashMap;

class FirebaseStringMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, String>> {
}

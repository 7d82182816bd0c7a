/*
 * Gson type token for reading a JSON array into ArrayList<String>.
 */
package in.landeno.pregnancy.baby.app.services;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
}

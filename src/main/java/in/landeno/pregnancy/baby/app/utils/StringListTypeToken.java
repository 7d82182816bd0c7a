/*
 * Gson type token for parsing a JSON array into ArrayList<String>.
 */
package in.landeno.pregnancy.baby.app.utils;

import java.util.ArrayList;

class StringListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<String>> {
    public StringListTypeToken() {}
}

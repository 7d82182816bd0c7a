/*
 * Gson TypeToken capturing ArrayList<String>, so JSON arrays parse into lists of strings.
 */
package app.splash;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListToken extends TypeToken<ArrayList<String>> {
}

/*
 * Gson TypeToken subclass that captures the generic type ArrayList<String>.
 */
package app.network2;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeC extends TypeToken<ArrayList<String>> {
}

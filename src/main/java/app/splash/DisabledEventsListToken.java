/*
 * Gson TypeToken for ArrayList<String>; the splash coroutine uses it to parse the cached
 * disabled-events list.
 */
package app.splash;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class DisabledEventsListToken extends TypeToken<ArrayList<String>> {
}

/*
 * Gson type token for a ConcurrentHashMap from Integer keys to Long values.
 */
package in.landeno.pregnancy.baby.app.utils;

import java.util.concurrent.ConcurrentHashMap;

class LongMapTypeToken extends com.google.gson.reflect.TypeToken<ConcurrentHashMap<Integer, Long>> {
    public LongMapTypeToken() {}
}

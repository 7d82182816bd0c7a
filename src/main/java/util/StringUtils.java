package util;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Small shared helpers that the callers reach under this name: filling the layout-key table of
 * the binding mapper two entries at a time, a one-int argument bundle, and a prefixed number.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Puts firstKey to firstId and secondKey to secondId in map. */
    @SuppressWarnings("unchecked")
    public static void putLayoutPair(int firstId, HashMap map, String firstKey, int secondId, String secondKey) {
        map.put(firstKey, Integer.valueOf(firstId));
        map.put(secondKey, Integer.valueOf(secondId));
    }

    /** Same as putLayoutPair, with the map first: firstKey to firstId, secondKey to secondId. */
    @SuppressWarnings("unchecked")
    public static void putLayoutPairToMap(HashMap map, String firstKey, int firstId, int secondId, String secondKey) {
        map.put(firstKey, Integer.valueOf(firstId));
        map.put(secondKey, Integer.valueOf(secondId));
    }

    /** A bundle holding value under key. */
    public static Bundle buildBundle(int value, String key) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /** prefix followed by the number. */
    public static String formatWithPrefix(String prefix, int value) {
        return prefix + value;
    }
}

/*
 * Static helper that empties the given LongSparseArray in place.
 */
package app.compat2;

import android.util.LongSparseArray;

public abstract class SparseArrayHelper {
    public static void clearSparseArray(LongSparseArray longSparseArray) {
        longSparseArray.clear();
    }
}

/*
 * Wraps a map and hands equality, hashing and printing to it, so two wrappers are equal exactly
 * when their maps are; EMPTY shares one unmodifiable empty map.
 */
package app.keyset;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

public final class KeyStatusMap {
    public static final KeyStatusMap EMPTY = new KeyStatusMap(Collections.unmodifiableMap(new HashMap()));
    public final Map map;

    /**
     * The map is stored as given, not copied, so later changes to it show through.
     */
    public KeyStatusMap(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyStatusMap)) {
            return false;
        }
        KeyStatusMap other = (KeyStatusMap) obj;
        return this.map.equals(other.map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}

/*
 * Holds one static MapCache, created in the static initializer with an empty HashMap.
 */
package app.holder;

import app.cache.MapCache;

import java.util.HashMap;

public abstract class SharedCacheHolder {
   public static final MapCache cache;

   static {
      MapCache instance = new MapCache();
      instance.entries = new HashMap<>();
      cache = instance;
   }
}

/*
 * Mutable record that pairs a string key with a string payload and a long timestamp.
 */
package data.cache;

public final class CacheEntry {
   public String key;
   public String payload;
   public long timestamp;
}

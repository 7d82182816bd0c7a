/*
 * A mutable settings bundle for the cache layers, the disk store and the serializer.
 */
package cache;

import app.serializer.Serializer;

public final class CacheOptions {

    public boolean memoryCache;
    public boolean diskCache;
    public boolean compressed;
    public DiskCache store;
    public Serializer serializer;
}

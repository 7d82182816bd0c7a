/*
 * Builds one process-wide DispatchingCallback at class load, whose cache reference softly holds an
 * LruCache sized 50.
 */
package cache;

import android.util.LruCache;

import app.cache.DispatchingCallback;

import java.lang.ref.SoftReference;

public abstract class CacheHolder {
    public static final DispatchingCallback cache;

    static {
        DispatchingCallback callback = new DispatchingCallback((byte) 0, 4);
        callback.cacheReference = new SoftReference<>(new LruCache(50));
        cache = callback;
    }

}

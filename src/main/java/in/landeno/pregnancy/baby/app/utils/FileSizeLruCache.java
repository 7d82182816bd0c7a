/*
 * Keeps files under string keys and evicts the least recently used ones once their summed sizes
 * pass maxSize.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.util.LruCache;

import java.io.File;

// Entries are sized in kilobytes.
public final class FileSizeLruCache extends LruCache<String, File> {
    public FileSizeLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(String key, File file) {
        // Integer division truncates, so a 1500-byte file counts as 1 and any file under 1024
        // bytes counts as 0.
        return (int)(file.length() / 1024L);
    }
}

/*
 * Keeps downloaded music in a "music_cache" folder under the app cache, with one file per URL
 * named from its MD5 hash. getInstance provides the single instance. loadMusic answers from disk
 * when a non-empty file exists. Otherwise it marks the URL in pendingDownloads and queues a task
 * on the shared two-thread executor. A second request for a URL that is already marked returns
 * without invoking its callback.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MusicCacheManager {
    /**
     * Shared by every instance, so at most two queued tasks run at once and the rest wait.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static MusicCacheManager instance;
    public final File cacheDir;
    /**
     * Keys are URLs; loadMusic checks this map before queueing, so a marked URL is not queued
     * twice.
     */
    public final ConcurrentHashMap<String, Boolean> pendingDownloads = new ConcurrentHashMap<String, Boolean>();

    public MusicCacheManager(Context context) {
        context.getApplicationContext();
        this.cacheDir = new File(context.getCacheDir(), "music_cache");
        if (!this.cacheDir.exists()) {
            this.cacheDir.mkdirs();
        }
    }

    // Names the cache file after the MD5 hex of the URL, falling back to its hash code.
    public static String cacheFileName(String url) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(url.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            int length = digest.length;
            int index = 0;
            while (index < length) {
                byte value = digest[index];
                // Each byte becomes two lowercase hex digits, with negative bytes printed
                // unsigned, so -1 becomes ff and the 16-byte digest gives 32 characters before
                // ".music".
                stringBuilder.append(String.format("%02x", Byte.valueOf(value)));
                ++index;
            }
            return stringBuilder.toString() + ".music";
        }
        catch (Exception exception) {
            // hashCode can be negative, giving names such as "-12345.music".
            return String.valueOf(url.hashCode()) + ".music";
        }
    }

    /**
     * Synchronized so that racing first calls build only one instance; the first caller's context
     * fixes the cache folder and later contexts are ignored.
     */
    public static synchronized MusicCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new MusicCacheManager(context);
        }
        return instance;
    }

    public final String getCachedPath(String url) {
        File file;
        if (url == null || url.isEmpty()) {
            return null;
        }
        // A zero-length file counts as a miss, so loadMusic queues that URL again.
        if ((file = new File(this.cacheDir, MusicCacheManager.cacheFileName(url))).exists() && file.length() > 0) {
            Log.d("MusicCacheManager", "Cache hit for: " + url);
            return file.getAbsolutePath();
        }
        return null;
    }

    // Serves a cached file right away; otherwise starts one background download per URL.
    public final void loadMusic(final String url, final StringResultCallback callback) {
        // Invalid input goes to onError on the calling thread, just as a cache hit goes to
        // onSuccess.
        if (url == null || url.isEmpty()) {
            callback.onError("Invalid URL");
            return;
        }
        String cachedPath = this.getCachedPath(url);
        if (cachedPath != null) {
            callback.onSuccess(cachedPath);
            return;
        }
        if (this.pendingDownloads.containsKey(url)) {
            Log.d("MusicCacheManager", "Already downloading: " + url);
            return;
        }
        this.pendingDownloads.put(url, true);
        executor.execute(new androidx.fragment.app.l(this, url, callback, 22));
    }
}

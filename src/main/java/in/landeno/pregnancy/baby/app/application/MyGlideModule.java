/*
 * Tunes Glide's caches when Glide is built: a 100 MB disk cache in the app's internal cache
 * directory on every device, plus 8 MB memory cache and bitmap pool on devices that report low RAM
 * or a per-app memory class of 128 MB or less.
 */
package in.landeno.pregnancy.baby.app.application;

import android.app.ActivityManager;
import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Configures Glide memory and disk caching.
 */
public class MyGlideModule extends AppGlideModule {


  @Override
  public final void applyOptions(Context context, GlideBuilder builder) {
    int diskCacheSize = 100 * 1024 * 1024; // 100MB
    // A null ActivityManager skips the low-memory branch, so Glide's default memory sizes stay in
    // place.
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

    // Low-memory devices get smaller in-memory caches
    if (am != null && (am.isLowRamDevice() || am.getMemoryClass() <= 128)) {
      int memoryCacheSize = 8 * 1024 * 1024; // 8 MB
      builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
      builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));
    }
    // Devices outside the branch above keep Glide's default memory cache and bitmap pool; only the
    // disk cache is set for all.
    builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSize));
  }

}

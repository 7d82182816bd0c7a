package in.landeno.pregnancy.baby.app.application;

import android.app.ActivityManager;
import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import cache.SizedMemoryCache;

import pool.SizedBitmapPool;

import app.sorting.SparseBits;

import app.dates.CommonUtils;

/**
 * Configures Glide memory and disk caching.
 */
public class MyGlideModule extends CommonUtils {


  @Override
  public final void applyOptions(Context context, GlideBuilder builder) {
    // 104,857,600 bytes.
    int diskCacheSize = 100 * 1024 * 1024; // 100MB
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

    // Low-memory devices get smaller in-memory caches
    if (am != null && (am.isLowRamDevice() || am.getMemoryClass() <= 128)) {
      int memoryCacheSize = 8 * 1024 * 1024; // 8 MB
      builder.f = new SizedMemoryCache(memoryCacheSize);
      builder.d = new SizedBitmapPool(memoryCacheSize);
    }
    // Applied on every device.
    builder.i = new SparseBits(context, diskCacheSize);
  }

}

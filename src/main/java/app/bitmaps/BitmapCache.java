package app.bitmaps;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Glide's BitmapPool under the name app.callbacks5.CardViewBinder implements it by; that class's
 * members are Glide's BitmapPoolAdapter (put recycles, get and getDirty create a new bitmap,
 * clearMemory and trimMemory do nothing).
 */
public interface BitmapCache extends BitmapPool {
}

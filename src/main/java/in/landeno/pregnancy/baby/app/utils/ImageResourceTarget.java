/*
 * Glide target that stores a loaded image in a ShareHelper and queues an ImageSaveTask (mode 1) on
 * ShareHelper's executor to save it. Mode 0 expects a GifDrawable; any other mode expects a
 * Bitmap.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class ImageResourceTarget extends com.bumptech.glide.request.target.SimpleTarget {
    public final int mode;
    public final ShareHelper owner;

    public ImageResourceTarget(ShareHelper shareState, int i) {
        super();
        this.mode = i;
        this.owner = shareState;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        switch (this.mode) {
            case 0:
                GifDrawable gifDrawable = (GifDrawable) resource;
                ShareHelper bitmapState = this.owner;
                // The field is set before the task is queued, so the save task reads this image.
                bitmapState.gifDrawable = gifDrawable;
                ShareHelper.executor.execute(new ImageSaveTask(bitmapState, 1));
                return;
            default:
                Bitmap bitmap = (Bitmap) resource;
                ShareHelper bitmapState2 = this.owner;
                bitmapState2.bitmap = bitmap;
                ShareHelper.executor.execute(new ImageSaveTask(bitmapState2, 1));
                return;
        }
    }
}

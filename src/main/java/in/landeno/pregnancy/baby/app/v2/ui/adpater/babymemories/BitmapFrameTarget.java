/*
 * Receives a Glide bitmap load for one row of FramesAdapter and stores the bitmap in that
 * adapter's frame tag at the fixed position given at construction; clearing the load leaves the
 * stored bitmap untouched.
 */
package in.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapFrameTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

    public final FramesAdapter adapter;
    public final int position;

    public BitmapFrameTarget(FramesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        adapter.getBitmapFrameTags().get(position).setBitmap(bitmap);
    }
}

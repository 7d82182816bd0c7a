package in.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Stores a loaded bitmap into the adapter's frame tags at the position captured when the target
 * was made.
 */
public final class BitmapFrameTarget extends fb.c_2 {

    public final FramesAdapter adapter;
    public final int position;

    public BitmapFrameTarget(FramesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void d(Drawable placeholder) {
    }

    @Override
    public void g(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        // The adapter's tag list must hold an entry at this position, or get() throws.
        adapter.getBitmapFrameTags().get(position).setBitmap(bitmap);
    }
}

/*
 * Receives one sticker's bitmap for a given row view, stores it in the adapter's tag at the
 * captured position, and then installs the click listener that can report that tag; before this
 * the row has no listener.
 */
package in.landeno.pregnancy.baby.app.v2.ui.editor.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public final class StickerBitmapTarget extends SimpleTarget {

    public final StickerAdapter adapter;
    public final int position;

    /**
     * The row view that gets the click listener and keys this target in pendingTargets.
     */
    public final View view;

    public StickerBitmapTarget(StickerAdapter adapter, int position, View view) {
        this.adapter = adapter;
        this.position = position;
        this.view = view;
        // The adapter clears this load if the view is bound again before it finishes.
        adapter.pendingTargets.put(view, this);
    }


    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;

        adapter.bitmapFrameTags.get(position).setBitmap(bitmap);
        StickerClickListener listener = new StickerClickListener(this);

        view.setOnClickListener(listener);

    }
}

/*
 * Reports the tag at the target's position to the adapter's StickerListener on click, but only
 * when the sticker list exists and that tag already holds a bitmap.
 */
package in.landeno.pregnancy.baby.app.v2.ui.editor.adapter;

import android.view.View;

public final class StickerClickListener implements View.OnClickListener {

    public final StickerBitmapTarget target;

    public StickerClickListener(StickerBitmapTarget target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (target.adapter.stickerList != null && target.adapter.bitmapFrameTags.get(target.position).getBitmap() != null) {
            target.adapter.stickerListener.onStickerSelected(target.adapter.bitmapFrameTags.get(target.position));
        }
    }
}

/*
 * Callbacks for a chosen sticker's frame tag, for stickers finishing loading, and for clearing.
 */
package in.landeno.pregnancy.baby.app.v2.ui.editor.adapter;

import in.landeno.pregnancy.baby.app.v2.data.model.memories.BitmapFrameTags;

public interface StickerListener {

     void onStickerSelected(BitmapFrameTags frameTags);

     void onStickersLoaded();

     void onStickersCleared();
}

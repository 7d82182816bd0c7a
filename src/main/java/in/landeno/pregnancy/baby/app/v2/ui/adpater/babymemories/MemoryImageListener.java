/*
 * Callbacks for a memory image being clicked or deleted, each receiving that image.
 */
package in.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories;

import in.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages;

public interface MemoryImageListener {
  void onImageClicked(MemoryImages image);
  void onImageDeleted(MemoryImages image);
}

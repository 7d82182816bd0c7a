/*
 * Callback receiving a selected Frames object.
 */
package in.landeno.pregnancy.baby.app.v2.ui.dialog.memories;

import in.landeno.pregnancy.baby.app.v2.data.model.memories.Frames;

public interface FramesSelectionListener {

  void onFramesSelected(Frames frames);
}

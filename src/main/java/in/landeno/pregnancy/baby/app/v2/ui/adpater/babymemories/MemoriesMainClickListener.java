/*
 * One click listener class serves two buttons by type: type 0 runs the add-photo handler, and any
 * other value runs the see-memories handler, both static helpers on FrameListViewHolder given the
 * adapter and view.
 */
package in.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories;

import android.view.View;

public final class MemoriesMainClickListener implements View.OnClickListener {

    public final int type;
    public final MemoriesMainAdapter adapter;

    public MemoriesMainClickListener(MemoriesMainAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        switch (type) {
            case 0: {
                MemoriesMainAdapter.FrameListViewHolder.onAddPhotoClick(adapter, v);
                break;
            }

            default: {
                MemoriesMainAdapter.FrameListViewHolder.onSeeMemoriesClick(adapter, v);
            }
        }
    }
}

/*
 * One long-click listener that serves two grids, chosen by the constructor used. The
 * MemoriesNewAdapter constructor sets kind 0, and the PhotoGridAdapter constructor sets kind 1.
 * Because owner and holder are typed Object, each constructor stores its pair in opposite roles,
 * and onLongClick casts them back according to kind. The delegate's return value decides whether
 * the long click is consumed.
 */
package in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories;

import android.view.View;

import in.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages;
import in.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.PhotoGridAdapter;

public final class MemoryLongClickListener2 implements View.OnLongClickListener {

    public final MemoryImages images;
    /**
     * Holds the view holder for kind 0 and the PhotoGridAdapter for kind 1.
     */
    public final Object holder;
    /**
     * Holds the MemoriesNewAdapter for kind 0 and the PhotoGridAdapter view holder for kind 1.
     */
    public final Object owner;
    public final int kind;

    public MemoryLongClickListener2(MemoriesNewAdapter adapter, MemoryImages images,MemoriesNewAdapter.InnerMemoryViewHolderNew holderNew) {
        this.kind = 0;
        this.owner = adapter;
        this.images = images;
        this.holder = holderNew;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                MemoriesNewAdapter adapter = (MemoriesNewAdapter) owner;
                MemoriesNewAdapter.InnerMemoryViewHolderNew holderNew = (MemoriesNewAdapter.InnerMemoryViewHolderNew) holder;
                // Returning true from the delegate consumes the long click, so no ordinary click
                // follows.
                return MemoriesNewAdapter.InnerMemoryViewHolderNew.onGridItemLongClick(adapter, images, holderNew, view);
            default:
                // Any kind other than 0 takes this branch. Only the second constructor sets such a
                // kind, so these casts match what it stored.
                PhotoGridAdapter.MemoryViewHolder viewHolder = (PhotoGridAdapter.MemoryViewHolder) owner;
                PhotoGridAdapter viewAdapter = (PhotoGridAdapter) holder;
                return PhotoGridAdapter.MemoryViewHolder.onItemLongClick(viewHolder, viewAdapter, images, view);
        }
    }

    public MemoryLongClickListener2(PhotoGridAdapter.MemoryViewHolder viewHolder,PhotoGridAdapter adapter, MemoryImages images) {
            this.kind = 1;
            this.owner = viewHolder;
            this.holder = adapter;
            this.images = images;
    }
}

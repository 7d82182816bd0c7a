/*
 * Routes a popup menu selection for one memory to one of two static handlers in
 * MemoriesNewAdapter, chosen by kind.
 */
package in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories;

import android.view.MenuItem;
import android.widget.PopupMenu;

import in.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages;

public final class MemoryMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final MemoriesNewAdapter adapter;
    public final MemoryImages images;

    public MemoryMenuClickListener(MemoriesNewAdapter memoriesNewAdapter, MemoryImages memoryImages, int kind) {
        this.kind = kind;
        this.adapter = memoriesNewAdapter;
        this.images = memoryImages;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Kind 0 goes to the single-item handler. Any other value goes to the grid popup handler.
        // Both receive the same adapter, memory and menu item.
        switch (kind) {
            case 0: {
                return MemoriesNewAdapter.InnerMemoryViewHolder.onSingleMenuItemClick(this.adapter, this.images, menuItem);
            }
        }
        return MemoriesNewAdapter.InnerMemoryViewHolderNew.onGridPopUpItemClick(this.adapter, this.images, menuItem);
    }
}

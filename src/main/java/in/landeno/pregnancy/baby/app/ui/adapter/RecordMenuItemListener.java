/*
 * Handles a tapped record menu item, passing the holder's current position and todayData to the
 * adapter.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import in.landeno.pregnancy.baby.app.R;

public final class RecordMenuItemListener implements PopupMenu.OnMenuItemClickListener
{
    public final RecordMenuClickListener host;

    public RecordMenuItemListener(RecordMenuClickListener host) {this.host = host;}

    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        int itemId = menuItem.getItemId();
        // Delete passes the record id to showDeleteDialog, edit passes the whole record to
        // editDialog, and other items do nothing.
        if (itemId == R.id.delete)
        {
            host.holder.adapter.showDeleteDialog(host.data.getId(), host.holder.getAdapterPosition(), host.holder.todayData);
        }
        else if (itemId == R.id.edit)
        {
            host.holder.adapter.editDialog(host.data, host.holder.getAdapterPosition(), host.holder.todayData);
        }
        // Returning false reports the item click as not consumed.
        return false;
    }
}

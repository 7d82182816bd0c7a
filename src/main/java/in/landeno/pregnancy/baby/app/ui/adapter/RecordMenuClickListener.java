/*
 * Shows the menu_user_tools popup menu for a user-tools record, anchored at the holder's ellipsis
 * view and created with the adapter's context. Item clicks go to a RecordMenuItemListener that
 * reaches this record's holder and data through this listener.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;
import android.widget.PopupMenu;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.userTools.UserToolsData;

public final class RecordMenuClickListener implements View.OnClickListener
{
    public final UserToolsData data;
    public final UserToolsRecordAdapter.MyViewHolder holder;

    public RecordMenuClickListener(UserToolsRecordAdapter.MyViewHolder holder, UserToolsData data)
    {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view)
    {
        PopupMenu popup = new PopupMenu(holder.adapter.context, holder.ivEllipse);
        popup.inflate(R.menu.menu_user_tools);
        // The item listener must be set before show so taps on the popup reach it.
        popup.setOnMenuItemClickListener(new RecordMenuItemListener(this));
        popup.show();
    }
}

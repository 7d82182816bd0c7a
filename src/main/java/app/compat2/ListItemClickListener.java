/*
 * Handles item clicks in a multi-choice dialog list. It first copies the list view's checked state
 * for the clicked position into the parent's checkedItems array, when one exists. It then reports
 * the position and new checked state to the parent's multi-choice listener, passing the holder's
 * dialog.
 */
package app.compat2;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertController$RecycleListView listView;
    public final CardScrollListener parent;
    public final BadgeImageListener holder;

    public ListItemClickListener(CardScrollListener cardScrollListener, AlertController$RecycleListView alertController$RecycleListView, BadgeImageListener badgeImageListener) {
        this.parent = cardScrollListener;
        this.listView = alertController$RecycleListView;
        this.holder = badgeImageListener;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        CardScrollListener cardScrollListener = this.parent;
        boolean[] checkedItems = cardScrollListener.checkedItems;
        AlertController$RecycleListView alertController$RecycleListView = this.listView;
        if (checkedItems != null) {
            // Mirrors the list's state instead of toggling, so the array stays equal to what the
            // list shows; the position must lie within the array's length.
            checkedItems[i] = alertController$RecycleListView.isItemChecked(i);
        }
        cardScrollListener.multiChoiceListener.onClick(this.holder.dialog, i, alertController$RecycleListView.isItemChecked(i));
    }
}

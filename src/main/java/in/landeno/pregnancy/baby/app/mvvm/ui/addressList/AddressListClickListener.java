/*
 * Routes a click on an address list row to one of two static handlers on the view holder. It
 * passes along the holder, adapter and row position captured when the listener was built. Mode 0
 * picks the item click handler; any other mode picks the selection click handler.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addressList;

import android.view.View;

public final class AddressListClickListener implements View.OnClickListener {
    // Selects which of the view holder's click handlers runs
    public final int mode;
    public final AddressListAdapter.AddressListViewHolder holder;
    public final AddressListAdapter adapter;
    /**
     * Row index fixed at construction; onClick passes this stored value and never looks the
     * position up again.
     */
    public final int position;

    public AddressListClickListener(AddressListAdapter.AddressListViewHolder addressListViewHolder, AddressListAdapter addressListAdapter, int position, int mode) {
        this.mode = mode;
        this.holder = addressListViewHolder;
        this.adapter = addressListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AddressListAdapter.AddressListViewHolder.handleItemClick(this.holder, this.adapter, this.position, view);
                return;
            default:
                AddressListAdapter.AddressListViewHolder.handleSelectionClick(this.holder, this.adapter, this.position, view);
                return;
        }
    }
}

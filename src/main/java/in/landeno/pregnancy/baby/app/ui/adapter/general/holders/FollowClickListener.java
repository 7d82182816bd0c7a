/*
 * Handles clicks on ItemFollowViewHolder items. At bind time it captures the holder, the item
 * data, three strings, a position, a search flag, an event, a tab callback and a tag. On click it
 * hands them, with the clicked view, to one of four static openItem handlers on
 * ItemFollowViewHolder. The variant passed to the single constructor picks the handler, and every
 * value above 2, as well as any negative value, goes to openItem3. Each handler receives the same
 * arguments in the same order, so the cases differ only in the method they call.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class FollowClickListener implements View.OnClickListener {
    /**
     * Chosen by the constructor's caller: 0, 1 and 2 map to openItem0, openItem1 and openItem2,
     * and anything else maps to openItem3.
     */
    public final int variant;
    public final TabPositionListener callback;
    public final EventsData event;
    public final ItemFollowViewHolder holder;
    public final String label;
    public final ResponseGeneralData mData;
    public final String mExtra;
    public final int mPosition;
    public final boolean mSearch;
    public final String mSubLabel;
    public final String tag;

    /**
     * Values are captured once, so a click reports the item as it was bound when this listener was
     * created.
     */
    public FollowClickListener(ItemFollowViewHolder holder, ResponseGeneralData data, String label, String subLabel, String extra, int position, boolean search, EventsData event, TabPositionListener callback, String tag, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.mData = data;
        this.label = label;
        this.mSubLabel = subLabel;
        this.mExtra = extra;
        this.mPosition = position;
        this.mSearch = search;
        this.event = event;
        this.callback = callback;
        this.tag = tag;
    }

    public final void onClick(View view) {
        // The cases copy fields into locals in slightly different orders. The call signature is
        // identical in every case, so the order of the locals does not change what the handler
        // receives.
        switch (this.variant) {
            case 0: {
                ItemFollowViewHolder holder = this.holder;
                ResponseGeneralData data = this.mData;
                String label = this.label;
                String subLabel = this.mSubLabel;
                String extra = this.mExtra;
                int position = this.mPosition;
                boolean search = this.mSearch;
                EventsData event = this.event;
                TabPositionListener callback = this.callback;
                String tag = this.tag;
                // The clicked view is passed last so the handler can act on the exact view that
                // was tapped.
                ItemFollowViewHolder.openItem0(holder, data, label, subLabel, extra, position, search, event, callback, tag, view);
                return;
            }
            case 1: {
                ItemFollowViewHolder holder = this.holder;
                ResponseGeneralData data = this.mData;
                String label = this.label;
                String subLabel = this.mSubLabel;
                String extra = this.mExtra;
                int position = this.mPosition;
                boolean search = this.mSearch;
                EventsData event = this.event;
                String tag = this.tag;
                TabPositionListener callback = this.callback;
                ItemFollowViewHolder.openItem1(holder, data, label, subLabel, extra, position, search, event, callback, tag, view);
                return;
            }
            case 2: {
                ItemFollowViewHolder holder = this.holder;
                ResponseGeneralData data = this.mData;
                String label = this.label;
                String subLabel = this.mSubLabel;
                String extra = this.mExtra;
                int position = this.mPosition;
                boolean search = this.mSearch;
                EventsData event = this.event;
                String tag = this.tag;
                TabPositionListener callback = this.callback;
                ItemFollowViewHolder.openItem2(holder, data, label, subLabel, extra, position, search, event, callback, tag, view);
                return;
            }
            // Catch-all branch: variant 3 and any unexpected value arrive here instead of
            // throwing.
            default: {
                ItemFollowViewHolder holder = this.holder;
                ResponseGeneralData data = this.mData;
                String label = this.label;
                String subLabel = this.mSubLabel;
                String extra = this.mExtra;
                int position = this.mPosition;
                boolean search = this.mSearch;
                EventsData event = this.event;
                String tag = this.tag;
                TabPositionListener callback = this.callback;
                ItemFollowViewHolder.openItem3(holder, data, label, subLabel, extra, position, search, event, callback, tag, view);
                return;
            }
        }
    }
}

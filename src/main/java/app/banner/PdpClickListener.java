/*
 * Routes a click to one of two static handlers on MultipleItemPdpViewHolderNew, chosen by a type
 * code fixed at construction.
 */
package app.banner;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.MultipleItemPdpViewHolderNew;

public final class PdpClickListener implements View.OnClickListener {

    public final int type;

    public final MultipleItemPdpViewHolderNew viewHolder;


    public PdpClickListener(MultipleItemPdpViewHolderNew viewHolder, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 goes to the view-more handler; every other code, not just 1, goes to the state
        // handler.
        switch (type) {
            case 0: {
                MultipleItemPdpViewHolderNew.onViewMoreClick(viewHolder, v);
                return;
            }

            default: {
                MultipleItemPdpViewHolderNew.onStateClick(viewHolder, v);
                return;
            }

        }
    }
}

/*
 * Click listener that routes a tap on a TTC card to one of six static TTCCardViewHolder handlers.
 * Each handler gets the holder, the card details captured at construction and the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

public final class TtcCardClickListener2 implements View.OnClickListener {
    /**
     * 0 to 4 pick onCollapseToggleClick, expandCard, onExpandToggleClick, onHeaderClick and
     * toggleExpandCollapse in that order; any other value, including negatives, goes to
     * onCardClick.
     */
    public final int variant;
    public final TTCCardViewHolder holder;
    /**
     * Card data bound when the listener is made; every handler receives this same object.
     */
    public final ResponseListFetchHomeCardsDetails details;

    public TtcCardClickListener2(TTCCardViewHolder tTCCardViewHolder, ResponseListFetchHomeCardsDetails responseListFetchHomeCardsDetails, int i) {
        this.variant = i;
        this.holder = tTCCardViewHolder;
        this.details = responseListFetchHomeCardsDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                TTCCardViewHolder.onCollapseToggleClick(this.holder, this.details, view);
                return;
            case 1:
                TTCCardViewHolder.expandCard(this.holder, this.details, view);
                return;
            case 2:
                TTCCardViewHolder.onExpandToggleClick(this.holder, this.details, view);
                return;
            case 3:
                TTCCardViewHolder.onHeaderClick(this.holder, this.details, view);
                return;
            case 4:
                TTCCardViewHolder.toggleExpandCollapse(this.holder, this.details, view);
                return;
            default:
                TTCCardViewHolder.onCardClick(this.holder, this.details, view);
                return;
        }
    }
}

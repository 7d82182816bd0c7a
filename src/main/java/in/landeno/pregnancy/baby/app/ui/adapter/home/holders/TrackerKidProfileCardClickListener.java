/*
 * Routes a click inside a kid profile card to one of six static handlers, passing the holder,
 * adapter position, card details and card index with the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

/**
 * Click listener for {@link TrackerKidProfileViewHolderNew} card details; {@code action} selects
 * which holder handler is called.
 */
public final class TrackerKidProfileCardClickListener implements View.OnClickListener {

    public final int action;
    public final TrackerKidProfileViewHolderNew trackerViewHolder;
    public final int position;
    public final ResponseListFetchHomeCardsDetails cardDetails;
    public final int cardIndex;

    /**
     * This constructor and the one below store the same four values; they differ only in whether
     * position or cardDetails comes second.
     */
    public TrackerKidProfileCardClickListener(TrackerKidProfileViewHolderNew trackerViewHolder,
                                      int position,
                                      ResponseListFetchHomeCardsDetails cardDetails,
                                      int cardIndex, int action) {
        this.action = action;
        this.trackerViewHolder = trackerViewHolder;
        this.position = position;
        this.cardDetails = cardDetails;
        this.cardIndex = cardIndex;
    }

    @Override
    public void onClick(View v) {
        // Actions 0 to 4 select the card, header, body, icon and CTA handlers in that order; 5, or
        // any value outside 0 to 4, reaches the footer handler.
        switch (action) {
            case 0 -> TrackerKidProfileViewHolderNew.onCardClick(trackerViewHolder, position, cardDetails, cardIndex, v);
            case 1 -> TrackerKidProfileViewHolderNew.onCardHeaderClick(trackerViewHolder, position, cardDetails, cardIndex, v);
            case 2 -> TrackerKidProfileViewHolderNew.onCardBodyClick(trackerViewHolder, position, cardDetails, cardIndex, v);
            case 3 -> TrackerKidProfileViewHolderNew.onCardIconClick(trackerViewHolder, position, cardDetails, cardIndex, v);
            case 4 -> TrackerKidProfileViewHolderNew.onCardCtaClick(trackerViewHolder, position, cardDetails, cardIndex, v);
            default -> TrackerKidProfileViewHolderNew.onCardFooterClick(trackerViewHolder, position, cardDetails, cardIndex, v);
        }
    }

    /**
     * Takes cardDetails before position; a caller swapping the two int arguments, position and
     * cardIndex, would not be caught by the compiler.
     */
    public TrackerKidProfileCardClickListener(TrackerKidProfileViewHolderNew trackerViewHolder,
                                      ResponseListFetchHomeCardsDetails cardDetails,
                                      int position,
                                      int cardIndex, int action) {
        this.action = action;
        this.trackerViewHolder = trackerViewHolder;
        this.cardDetails = cardDetails;
        this.position = position;
        this.cardIndex = cardIndex;
    }
}

/*
 * Routes a click on a kid profile home card to one of three static handlers, passing the stored
 * card details and holder plus the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

/**
 * Click listener for {@link TrackerKidProfileViewHolderNew} home card details; {@code action}
 * selects which holder handler is called.
 */
public final class HomeCardClickListener3 implements View.OnClickListener {

    public final int action;
    public final ResponseListFetchHomeCardsDetails cardDetails;
    public final TrackerKidProfileViewHolderNew trackerViewHolder;

    /**
     * The two-argument form fixes action to 2, so its clicks always reach the default branch,
     * onHomeCardActionClick.
     */
    public HomeCardClickListener3(ResponseListFetchHomeCardsDetails cardDetails,
                                  TrackerKidProfileViewHolderNew trackerViewHolder) {
        this(trackerViewHolder, cardDetails, 2);
    }

    public HomeCardClickListener3(TrackerKidProfileViewHolderNew trackerViewHolder,
                                  ResponseListFetchHomeCardsDetails cardDetails,
                                  int action) {
        this.action = action;
        this.cardDetails = cardDetails;
        this.trackerViewHolder = trackerViewHolder;
    }

    @Override
    public void onClick(View v) {
        // 0 opens the card details, 1 opens the baby edit screen from the details, and any other
        // value, such as 2, runs the card action handler.
        switch (action) {
            case 0 -> TrackerKidProfileViewHolderNew.onHomeCardDetailsClick(cardDetails, trackerViewHolder, v);
            case 1 -> TrackerKidProfileViewHolderNew.openBabyEditFromDetails(cardDetails, trackerViewHolder, v);
            default -> TrackerKidProfileViewHolderNew.onHomeCardActionClick(cardDetails, trackerViewHolder, v);
        }
    }
}

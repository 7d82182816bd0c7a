/*
 * Maps a click to one static handler on the NPS rating holder, chosen by actionId: 0 submits, 1 to
 * 5 select the matching star, and any other value requests feedback. Each handler receives the
 * stored holder and the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.NPSOrderSuccessRatingViewHolder;

public final class NpsRatingClickListener implements View.OnClickListener {
    // Selects which holder click handler this listener invokes.
    public final int actionId;
    public final NPSOrderSuccessRatingViewHolder holder;

    /**
     * The holder is stored as given and passed unchanged to whichever handler runs.
     */
    public NpsRatingClickListener(NPSOrderSuccessRatingViewHolder nPSOrderSuccessRatingViewHolder, int i) {
        this.actionId = i;
        this.holder = nPSOrderSuccessRatingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                NPSOrderSuccessRatingViewHolder.onSubmitClick(this.holder, view);
                return;
            case 1:
                NPSOrderSuccessRatingViewHolder.onStarOneClick(this.holder, view);
                return;
            case 2:
                NPSOrderSuccessRatingViewHolder.onStarTwoClick(this.holder, view);
                return;
            case 3:
                NPSOrderSuccessRatingViewHolder.onStarThreeClick(this.holder, view);
                return;
            case 4:
                NPSOrderSuccessRatingViewHolder.onStarFourClick(this.holder, view);
                return;
            case 5:
                NPSOrderSuccessRatingViewHolder.onStarFiveClick(this.holder, view);
                return;
            // Every actionId other than 0 to 5, including negative ones, lands here and requests
            // feedback.
            default:
                NPSOrderSuccessRatingViewHolder.onFeedbackRequested(this.holder, view);
                return;
        }
    }
}

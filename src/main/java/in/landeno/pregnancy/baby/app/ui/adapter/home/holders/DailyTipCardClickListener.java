/*
 * Click listener for a daily tip card. It hands the holder, the feed item, the card list, its
 * position and the outer feed object to a static DailyTipViewHolder handler. All of this data is
 * captured when the listener is built, so a click uses the values from that bind.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;

public final class DailyTipCardClickListener implements View.OnClickListener {
    /**
     * 0 calls onReadTipClicked; any other value calls onReadTipAltClicked with the same arguments.
     */
    public final int variant;
    public final DailyTipViewHolder holder;
    public final CommonFeedV2 feed;
    public final ResponseListFetchHomeCards cards;
    /**
     * Position fixed at construction rather than read from the holder at click time.
     */
    public final int position;
    public final CommonFeedV2Outer feedOuter;

    public DailyTipCardClickListener(DailyTipViewHolder dailyTipViewHolder, CommonFeedV2 commonFeedV2, ResponseListFetchHomeCards responseListFetchHomeCards, int position, CommonFeedV2Outer commonFeedV2Outer, int variant) {
        this.variant = variant;
        this.holder = dailyTipViewHolder;
        this.feed = commonFeedV2;
        this.cards = responseListFetchHomeCards;
        this.position = position;
        this.feedOuter = commonFeedV2Outer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                DailyTipViewHolder.onReadTipClicked(this.holder, this.feed, this.cards, this.position, this.feedOuter, view);
                return;
            default:
                DailyTipViewHolder.onReadTipAltClicked(this.holder, this.feed, this.cards, this.position, this.feedOuter, view);
                return;
        }
    }
}

/*
 * Click listener for a Q&A card that routes to one of two static handlers on PostQAViewHolders,
 * passing along the holder, both feed models, a position, a text and the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class PostQaClickListener implements View.OnClickListener {

    public final int action;
    public final PostQAViewHolders holder;
    public final CommonFeedV2 feed;
    public final CommonFeedV2Outer feedOuter;
    public final int position;
    public final String text;

    /**
     * Taking the inner feed before the outer one selects action 1, which goes to
     * runCardClickWithSupport.
     */
    public PostQaClickListener(PostQAViewHolders holder, CommonFeedV2 feed, CommonFeedV2Outer feedOuter, int position, String text) {
        this.action = 1;
        this.holder = holder;
        this.feed = feed;
        this.feedOuter = feedOuter;
        this.position = position;
        this.text = text;
    }

    /**
     * Taking the outer feed first selects action 0, which is routed to runCardAnalyticsClick. The
     * two constructors differ only in argument order.
     */
    public PostQaClickListener(PostQAViewHolders holder, CommonFeedV2Outer feedOuter, CommonFeedV2 feed, int position, String text) {
        this.action = 0;
        this.holder = holder;
        this.feedOuter = feedOuter;
        this.feed = feed;
        this.position = position;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 0 falls to the default branch.
        switch (this.action) {
            case 0: {
                PostQAViewHolders.runCardAnalyticsClick(this.position, view, this.feed, this.feedOuter, this.holder, this.text);
                return;
            }
            default: {
                PostQAViewHolders.runCardClickWithSupport(this.position, view, this.feed, this.feedOuter, this.holder, this.text);
            }
        }
    }
}

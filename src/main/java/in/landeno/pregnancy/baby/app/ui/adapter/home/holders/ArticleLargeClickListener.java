/*
 * Routes a tap on a large article card to one of two static handlers on ArticleLargeViewHolder.
 * The handler is chosen by an integer variant fixed at construction. The listener holds the
 * holder, the feed item, its outer wrapper, the adapter position and a URL, and passes all of them
 * on with the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class ArticleLargeClickListener implements View.OnClickListener {
    public final int variant;
    public final ArticleLargeViewHolder holder;
    public final CommonFeedV2 feed;
    public final CommonFeedV2Outer feedOuter;
    public final int position;
    public final String url;

    public ArticleLargeClickListener(ArticleLargeViewHolder articleLargeViewHolder, CommonFeedV2 commonFeedV2, CommonFeedV2Outer commonFeedV2Outer, int position, String url, int variant) {
        this.variant = variant;
        this.holder = articleLargeViewHolder;
        this.feed = commonFeedV2;
        this.feedOuter = commonFeedV2Outer;
        this.position = position;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        // Only variant 0 reaches the article handler; every other value falls through to the
        // infographic handler.
        switch (variant) {
            case 0:

                ArticleLargeViewHolder.onArticleCardClick(this.holder, this.feed, this.feedOuter, this.position, this.url, view);
                return;
            default:

                ArticleLargeViewHolder.onInfographicCardClick(this.holder, this.feed, this.feedOuter, this.position, this.url, view);
                return;
        }
    }
}

/*
 * Routes a click on a vertical topic card to the article, poll or question handler of
 * TopicArticleVerticalViewHolder, passing the holder, the feed item and the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class QuestionDetailBinding implements View.OnClickListener {

    // selects which view holder handler the click is routed to
    public final int mode;

    public QuestionDetailBinding(TopicArticleVerticalViewHolder holder, CommonFeedV2Outer feed,int mode) {
        this.mode = mode;
        this.holder = holder;
        this.feed = feed;
    }

    public final TopicArticleVerticalViewHolder holder;
    public final CommonFeedV2Outer feed;

    @Override
    public final void onClick(View v) {
        // Mode 0 is article, 1 is poll and anything else is question. This differs from
        // ActionClickListener2, where 0 is poll and the default is article.
        switch (mode){
            case 0:
                TopicArticleVerticalViewHolder.onArticleClick(holder,feed, v);
                break;
            case 1:
                TopicArticleVerticalViewHolder.onPollClick(holder,feed, v);
                break;
            default:
                TopicArticleVerticalViewHolder.onQuestionClick(holder,feed, v);
                break;
        }
    }
}

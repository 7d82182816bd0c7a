/*
 * Routes a click on a topic feed card to one of three static handlers on TopicArticleViewHolder,
 * passing along the holder, the feed item captured at construction and the clicked view, with the
 * mode integer choosing the handler.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class ActionClickListener2 implements View.OnClickListener {

    // selects which view holder handler the click is routed to
    public final int mode;

    public ActionClickListener2(TopicArticleViewHolder holder, CommonFeedV2Outer feed,int mode) {
        this.mode = mode;
        this.holder = holder;
        this.feed = feed;
    }

    public final TopicArticleViewHolder holder;
    public final CommonFeedV2Outer feed;

    @Override
    public final void onClick(View v) {
        // Mode 0 opens the poll, 1 the question, and any other value falls through to the article
        // handler.
        switch (mode){
            case 0:
                TopicArticleViewHolder.openPollDetail(holder,feed, v);
                break;
            case 1:
                TopicArticleViewHolder.openQuestionDetail(holder,feed, v);
                break;
            default:
                TopicArticleViewHolder.openArticleDetail(holder,feed, v);
                break;
        }
    }
}

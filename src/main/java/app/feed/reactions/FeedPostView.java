/*
 * Contract for a post-creation screen: it supplies post and article-poll request objects and the
 * anonymity choice, shows and hides loading, and receives feed and tag data.
 */
package app.feed.reactions;

import android.content.Context;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListTagsData;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreateArticlePoll;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreatePost;

public interface FeedPostView {
    RequestCreatePost getCreatePostRequest();

    /**
     * A boxed Boolean may be null, and unboxing null throws NullPointerException.
     */
    Boolean isAnonymousPost();

    RequestCreateArticlePoll getArticlePollRequest();

    void onFeedLoaded(ResponseListFeedData responseListFeedData);

    void hideLoading();

    void showLoading();

    void onTagsLoaded(ResponseListTagsData responseListTagsData);

    Context getViewContext();

    void onFeedFetched(ResponseListFeedData responseListFeedData);
}

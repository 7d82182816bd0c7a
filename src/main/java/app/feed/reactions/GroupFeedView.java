package app.feed.reactions;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;

/**
 * Group feed screen callbacks: the loaded feed page, or a failed load (the error itself is
 * shown elsewhere).
 */
public interface GroupFeedView {
    void onFeedLoaded(ResponseListFeedData responseListFeedData);
    void onFeedError();
}

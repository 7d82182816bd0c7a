/*
 * Receives one loaded feed post, passed as a CommonFeedV2Outer.
 */
package app.callback3;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public interface FeedLoadCallback {

    void onFeedLoaded(CommonFeedV2Outer post);

}

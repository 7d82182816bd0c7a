/*
 * Forwards a changed CommonFeedV2 to the rest of the app through the default EventBus.
 */
package in.landeno.pregnancy.baby.app.data.models;

import org.greenrobot.eventbus.EventBus;

import reactions.FeedClickListener;

public class FeedPollModel {
    FeedClickListener mPresenter;

    public FeedPollModel(FeedClickListener presenter) {
        this.mPresenter = presenter;
    }

    public void saveFeedContent(CommonFeedV2 changedFeed) {

    }

    public void notifyAppAboutChangedFeed(CommonFeedV2 changedFeed) {
        // Every subscriber registered on the default bus for CommonFeedV2 receives this same
        // object.
        EventBus.getDefault().post(changedFeed);
    }
}

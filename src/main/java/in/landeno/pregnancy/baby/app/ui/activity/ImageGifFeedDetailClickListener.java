package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.util3.AppHelpers;
import app.helpers3.CommonHelpers;

/**
 * Action 0 is the "go home" button on the 404 view. Any other value opens the feed's generic
 * repost.
 */
public final class ImageGifFeedDetailClickListener implements View.OnClickListener {

    public final int action;
    public final ImageGifFeedDetailActivity activity;

    public ImageGifFeedDetailClickListener(ImageGifFeedDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((AnalyticsTracker) activity.analytics).trackGoHomeOn404(activity.postId, "media");
                activity.goToCommunity();
                return;
            default:
                // The repost opens before the analytics call, which reads the same repost object
                // afterwards.
                AppHelpers.openRepostFromCommunity(activity, activity.feed.getGeneric_repost(), activity.analytics, activity.feed.getFeedId());
                // The text stays empty unless the repost has a text flag marked as intro UX. The
                // media type is "gif" when the image URL contains ".gif" anywhere, otherwise
                // "image".
                String vedioText = "";
                if (activity.feed.getGeneric_repost().getTextFlag() != null && activity.feed.getGeneric_repost().getTextFlag().isIntroUx() && activity.feed.getGeneric_repost().getTextFlag() != null) {
                    vedioText = activity.feed.getGeneric_repost().getTextFlag().getText();
                }
                ((AnalyticsTracker) activity.analytics).trackRepostClicked(activity.feed.getGeneric_repost().getDeeplink_value(), activity.feed.getGeneric_repost().getImage_url().contains(".gif") ? "gif" : "image", CommonHelpers.appendFeedId(activity.feed, new StringBuilder("")), vedioText, activity.feed.getGeneric_repost().getDeeplink_value(), activity.feed.getContent().getFeedId(), activity.feed.getGeneric_repost().getProductType());

        }
    }
}

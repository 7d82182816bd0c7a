/*
 * Logs a share of the daily tip to analytics and then asks the tip detail screen to share it.
 * Every shareTarget value runs the same code. The work happens only when the feed and its content
 * are both present. The share values come from a lookup keyed by tipKey, and the tip text is read
 * from the screen's view at click time. The analytics call runs before shareTip.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues;
import articledetail.AppUtils;

import java.util.concurrent.ExecutorService;

public final class DailyTipShareClickListener implements View.OnClickListener {
    public final int shareTarget;
    public final DailyTipDetailActivity activity;
    public final CommonFeedV2Outer feed;
    public final String tipKey;
    public final CommonFeedV2Outer fallbackFeed;

    public DailyTipShareClickListener(DailyTipDetailActivity activity, CommonFeedV2Outer feed, String tipKey, CommonFeedV2Outer fallbackFeed, int shareTarget) {
        this.shareTarget = shareTarget;
        this.activity = activity;
        this.feed = feed;
        this.tipKey = tipKey;
        this.fallbackFeed = fallbackFeed;
    }

    @Override
    public final void onClick(View v) {
        // Cases 0, 1 and default share one body, so the stored shareTarget has no effect on what
        // happens.
        switch (this.shareTarget) {
            case 0:
            case 1:
            default:
                ExecutorService executor = DailyTipDetailActivity.backgroundExecutor;
                // Without a feed or its content nothing is logged and nothing is shared; the click
                // is dropped.
                if (feed != null && feed.getContent() != null) {
                    ShareTextIconValues values = AppUtils.getShareTextIconValues(tipKey);
                    AnalyticsTracker analytics = activity.analytics;
                    int contentFeedId = feed.getContent().getFeedId();
                    // The text is taken from the displayed view rather than the feed, so the event
                    // records exactly what the user saw.
                    String tipText = activity.binding.tipText.getText().toString();
                    String icon = values.getIcon();
                    String snippetVariant = values.getSnippet_variant();
                    // Two ids are sent: the content's feed id and the outer feed's own id. The
                    // share label passed just below is the same fixed value for every target.
                    int feedId = feed.getFeedId();
                    ((FirebaseAnalyticsUtil) analytics)
                            .trackShareWithSnippet("dailytip", "detail_page", "daily_tip", "whatsapp_share", contentFeedId, "dailytip", tipText,
                            icon, snippetVariant, "", feedId);
                    // Sharing runs only after the analytics event is queued, and it receives both
                    // the feed and the fallback feed.
                    activity.shareTip(tipKey, feed, fallbackFeed);
                }
                return;
        }
    }
}

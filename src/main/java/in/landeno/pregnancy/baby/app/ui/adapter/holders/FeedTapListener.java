/*
 * Handles gestures on a Q&A feed card. Double taps are ignored. A confirmed single tap logs
 * analytics and saves the card's adapter position to preferences. It then does one of two things:
 * for contest detail cards it posts a CountHolder on the EventBus, and for all other cards it
 * fires the holder's click event and opens the feed detail screen. The holder, both feed models, a
 * position and a source string are fixed at construction, while the holder's flags (fromHome,
 * fromHomeFaq, fromContestDetail, contentId) are read at tap time. Each confirmed tap ends by
 * recording the outer feed id with the ImpressionTracker.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.view.GestureDetector;
import android.view.MotionEvent;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;

import app.analytics.FirebaseAnalyticsUtil;
import app.helpers3.CommonHelpers;
import app.payload.CountHolder;
import app.payload.EmptySignal;
import app.prefs.SharedPreferencesUtil;
import text.StringUtils;
import app.dates.CommonUtils;
import org.greenrobot.eventbus.EventBus;

public final class FeedTapListener implements GestureDetector.OnDoubleTapListener {

    public final PostQAViewHolders holder;
    public final CommonFeedV2Outer feedOuter;
    public final CommonFeedV2 feed;
    public final int position;
    public final String source;

    public FeedTapListener(PostQAViewHolders holder, CommonFeedV2Outer feedOuter, CommonFeedV2 feed, int position, String source) {
        this.holder = holder;
        this.feedOuter = feedOuter;
        this.feed = feed;
        this.position = position;
        this.source = source;
    }

    /**
     * Double taps are not handled, and returning false reports the event as not consumed.
     */
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // Read once, so the preference write, the first-card check and the click event all use the
        // same value, while the home analytics calls below read getAdapterPosition again.
        int adapterPosition = this.holder.getAdapterPosition();
        // Home cards send two trending events. The message is cut to its first 36 characters, so a
        // 50-character message sends characters 0 to 35, and a shorter one is sent whole.
        if (this.holder.fromHome) {
            ((FirebaseAnalyticsUtil) this.holder.firebaseAnalyticsUtil).trackTrendingCommunityClick(this.feedOuter.getContentType(), this.feed.getMessage().length() > 36 ? this.feed.getMessage().substring(0, 36) : this.feed.getMessage(), "" + this.feed.getFeedId(), "" + this.holder.getAdapterPosition());
            ((FirebaseAnalyticsUtil) this.holder.firebaseAnalyticsUtil).trackElementClickWithId("clicked_trending_community_question", this.feed.getMessage().length() > 36 ? this.feed.getMessage().substring(0, 36) : this.feed.getMessage(), "" + this.feed.getFeedId(), "" + this.holder.getAdapterPosition());
        }

        // A contentId of 0 skips the similar-content event. Any other value is sent along with the
        // text CommonHelpers builds from the outer feed into an empty builder.
        if (this.holder.contentId != 0) {
            ((FirebaseAnalyticsUtil) this.holder.firebaseAnalyticsUtil).trackSimilarContentClick(this.holder.contentId, CommonHelpers.appendOuterFeedId(this.feedOuter, new StringBuilder("")));
        }

        ((SharedPreferencesUtil) this.holder.sharedPreferencesUtil).setAdapterPosition(StringUtils.concat("", adapterPosition));
        // Contest detail cards only post a CountHolder carrying the feed id, and they skip the
        // click event and the detail screen.
        if (this.holder.fromContestDetail) {
            CountHolder countHolder = new CountHolder(this.feed.getFeedId());
            EventBus.getDefault().post(countHolder);
        } else {
            // The first-card event fires only for adapter position 1 outside home and home FAQ
            // lists, and each missing field is sent as "n/a".
            if (adapterPosition == 1 && !this.holder.fromHome && !this.holder.fromHomeFaq) {
                String sourceLogic;
                if (this.feedOuter.getSource_logic() != null) {
                    sourceLogic = this.feedOuter.getSource_logic();
                } else {
                    sourceLogic = "n/a";
                }

                String userCommented;
                if (this.feedOuter.getUser_commented() != null) {
                    userCommented = this.feedOuter.getUser_commented();
                } else {
                    userCommented = "n/a";
                }

                String shoppable = "n/a";
                String ctaText;
                // shoppable stays "n/a" unless content_shoppable exists, in which case its flag is
                // turned into a string by concatenation.
                if (this.feed.getContent_shoppable() != null) {
                    ctaText = this.feed.getContent_shoppable().getCta_text();
                    shoppable = "" + this.feed.getContent_shoppable().getShoppable();
                } else {
                    ctaText = "n/a";
                }

                ((FirebaseAnalyticsUtil) this.holder.firebaseAnalyticsUtil).trackFirstCardForYou("clicked", this.feedOuter.getContentType(), shoppable, sourceLogic, this.position, userCommented, adapterPosition, ctaText);
            }

            // The CTA event is sent only when the outer feed carries a content CTA, and it
            // includes that CTA's sub text and button text.
            if (this.feedOuter.getContentCta() != null) {
                ((FirebaseAnalyticsUtil) this.holder.firebaseAnalyticsUtil).trackFeedCardClick(this.feedOuter.getPrimary_tag_id(), "clicked_card_with_cta", this.feedOuter.getContentType(), this.feedOuter.getContentCta().getSub_text(), this.feedOuter.getFeedId(), this.feedOuter.getContentCta().getBtn_text());
            }

            // The holder receives adapterPosition - 1, so a card at adapter position 3 is reported
            // as 2.
            this.holder.fireClickEvent(this.feedOuter, adapterPosition - 1, this.holder.itemView.getContext(), this.source);
            // Inside QnATabActivity, an EmptySignal is posted before the detail screen opens.
            if (this.holder.itemView.getContext() instanceof QnATabActivity) {
                EventBus.getDefault().post(new EmptySignal());
            }

            // reads the detail screen's static field before opening it
            int defaultId = QandAFeedDetailActivity.DEFAULT_ID;
            // The detail screen gets the position given at construction, not the adapter position
            // read at tap time.
            CommonUtils.openFeedDetail(this.holder.itemView.getContext(), this.position, this.feedOuter.getFeedId(), this.feedOuter);
        }

        // Home cards also record the interaction through the app helper found from the item view.
        if (this.holder.fromHome) {
            PdpUtils.getAppHelper(this.holder.itemView).recordInteraction(this.feedOuter.getFeedId());
        }

        // The tracker is fetched with the application context and runs for contest and non-contest
        // taps alike.
        ImpressionTracker.getInstance(this.holder.itemView.getContext().getApplicationContext()).recordInteraction(this.feedOuter.getFeedId());

        // False is returned even after the tap has been handled.
        return false;
    }
}

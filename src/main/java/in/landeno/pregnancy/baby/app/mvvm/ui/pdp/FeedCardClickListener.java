/*
 * Lets one View.OnClickListener class serve eight different card clicks. A constructor stores four
 * untyped slots, a position and a kind. onClick casts the slots back to the types its chosen
 * handler expects and calls it with the clicked view. The constructor and slot order must match
 * the kind, since a value stored for one handler is cast to another handler's type and a wrong
 * pairing throws ClassCastException. The PdpSddNddCardViewHolder constructor fixes kind at 7; the
 * other two take it from the caller.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.content.Context;
import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.PurchaseMyloCashRewardsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.mvvm.models.NddSddDataModel;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpSddNddCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.PurchaseMyloCashRewardsItemViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.TopicLiveSessionViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleLargeViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMediumViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMultiImageHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DidYouGetPeriodsViewHolder;
import app.prefs.SharedPreferencesUtil;
import rewards.Callback;

import java.util.Calendar;

// Shared click listener for feed and PDP cards; kind selects the handler
public final class FeedCardClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 pick the numbered cases; 7, or any other value, falls to the default
     * PdpSddNddCardViewHolder handler.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind: first is a Context in case 0, a Calendar in case 2
     * and a SharedPreferencesUtil in case 6.
     */
    public final Object first;
    public final Object third;
    public final int position;
    public final Object second;
    public final Object fourth;

    /**
     * Feeds the default branch. The holder goes in first, the item in third, cardType in second
     * and the analytics util in fourth, matching the casts there.
     */
    public FeedCardClickListener(PdpSddNddCardViewHolder viewHolder, NddSddDataModel item, int position, String cardType, FirebaseAnalyticsUtil analyticsUtil) {
        this.kind = 7;
        this.first = viewHolder;
        this.third = item;
        this.position = position;
        this.second = cardType;
        this.fourth = analyticsUtil;
    }

    @Override
    public void onClick(View v) {
        //noinspection SwitchIntDef
        switch (kind) {
            // Case 0 needs a Context in first, a String in second, the adapter in third and a
            // ResponseListFeedData in fourth, a layout only the general constructor supplies.
            case 0: {
                VideoItemViewAdapterNew.VideoItemViewHolderNew.onCardClick(
                        (Context) first,
                        (String) second,
                        (VideoItemViewAdapterNew) third,
                        (ResponseListFeedData) fourth,
                        position,
                        v);
                break;
            }
            // Case 1 is the rewards card: analytics util in second, the rewards Callback in
            // fourth.
            case 1: {
                PurchaseMyloCashRewardsItemViewHolder.handleCardClick(
                        (PurchaseMyloCashRewardsData) first,
                        (FirebaseAnalyticsUtil) second,
                        (PurchaseMyloCashRewardsItemViewHolder) third,
                        (Callback) fourth,
                        position,
                        v);
                break;
            }
            // Cases 2 to 5 share the layout of the CommonFeedV2Outer constructor: the feed item in
            // fourth, a String in second, and case-specific objects in first and third.
            case 2: {
                TopicLiveSessionViewHolder.onJoinOrAskClicked(
                        (Calendar) first,
                        (TopicLiveSessionViewHolder) third,
                        (CommonFeedV2Outer) fourth,
                        position,
                        (String) second,
                        v);
                break;
            }
            case 3: {
                ((ArticleLargeViewHolder) first).onTagsMainClick(
                        (TagsWithID) third,
                        (CommonFeedV2Outer) fourth,
                        position,
                        (String) second,
                        v);
                break;
            }
            // Unlike cases 3 and 5, which call a method on the holder in first, this case passes
            // the holder to a static handler.
            case 4: {
                ArticleMediumViewHolder.onVideoClick(
                        (ArticleMediumViewHolder) first,
                        (CommonFeedV2) third,
                        (CommonFeedV2Outer) fourth,
                        position,
                        (String) second,
                        v);
                break;
            }
            case 5: {
                ((ArticleMultiImageHolder) first).onVideoCardClicked(
                        (CommonFeedV2) third,
                        (CommonFeedV2Outer) fourth,
                        position,
                        (String) second,
                        v);
                break;
            }
            // Case 6 rearranges the slots: first holds SharedPreferencesUtil and second the
            // home-card details, so it needs the general constructor.
            case 6: {
                DidYouGetPeriodsViewHolder.onLogPeriodClick(
                        (SharedPreferencesUtil) first,
                        (ResponseListFetchHomeCardsDetails) second,
                        (DidYouGetPeriodsViewHolder) third,
                        (FirebaseAnalyticsUtil) fourth,
                        position,
                        v);
                break;
            }
            // The handler's argument order differs from the slot order; second is passed after
            // position and before the analytics util.
            default: {
                PdpSddNddCardViewHolder.bindViewOnClick(
                        (PdpSddNddCardViewHolder) first,
                        (NddSddDataModel) third,
                        position,
                        (String) second,
                        (FirebaseAnalyticsUtil) fourth,
                        v);
                break;
            }
        }
    }

    /**
     * General form: slots are stored exactly as given, so the caller must place each object where
     * the target case will cast it.
     */
    public FeedCardClickListener(
            Object first,
            Object second,
            Object third,
            Object fourth,
            int position, int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.position = position;
    }

    /**
     * Form for cases 2 to 5. Its parameter order differs from the fields: the outer feed item
     * always lands in fourth and the String in second.
     */
    public FeedCardClickListener(
            Object first,
            Object third,
            CommonFeedV2Outer outer,
            int position,
            String second,
            int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = outer;
        this.position = position;
        this.second = second;
    }
}

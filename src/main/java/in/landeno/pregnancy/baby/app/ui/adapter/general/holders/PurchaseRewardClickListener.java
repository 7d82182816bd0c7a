/*
 * Handles clicks for PurchaseMyloCashRewardsItemViewHolder. It captures a reward's data,
 * positions, ids, strings, event, preferences helper, analytics helper and tab callback, and
 * forwards them with the clicked view to one of two static handlers on that holder. The
 * constructor used fixes the variant: the one starting with two ints sets 1 and leads to
 * onRewardCtaClicked, and the one starting with the rewards data sets 0 and leads to
 * onRewardClicked. Both handlers receive the same values in different orders, so each argument
 * must be matched by field name, not by position, when either call is edited.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.content.Context;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.TabPositionListener;
import app.prefs.SharedPreferencesUtil;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.PurchaseMyloCashRewardsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class PurchaseRewardClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Named callback, but it holds the SharedPreferencesUtil that is passed to both handlers.
     */
    public final SharedPreferencesUtil callback;
    public final Context context;
    public final EventsData event;
    /**
     * Holds the analytics helper. Variant 0 casts it to AnalyticsTracker before passing it on, and
     * the variant 0 constructor accepts only that type.
     */
    public final FirebaseAnalyticsUtil listener;
    public final String mExtra;
    /**
     * mPos and pos are two separate ints. The variant 1 constructor takes them as its first two
     * arguments, in that order.
     */
    public final int mPos;
    public final String mRewardId;
    public final ResponseGeneralData mResponse;
    public final String mSubtitle;
    public final PurchaseMyloCashRewardsData mTypes;
    public final int pos;
    public final PurchaseMyloCashRewardsItemViewHolder holder;
    public final String title;
    /**
     * Named tracker, but it holds the TabPositionListener given to the handlers.
     */
    public final TabPositionListener tracker;

    /**
     * Variant 1 constructor. mPos comes before pos, and because both are ints, swapping them
     * compiles but sends the wrong positions.
     */
    public PurchaseRewardClickListener(int mPos, int pos, Context context, EventsData event, PurchaseMyloCashRewardsData rewardsData, ResponseGeneralData response, PurchaseMyloCashRewardsItemViewHolder holder, SharedPreferencesUtil callback, String extra, String rewardId, String subtitle, String title, FirebaseAnalyticsUtil listener, TabPositionListener tracker) {
        this.variant = 1;
        this.mTypes = rewardsData;
        this.listener = listener;
        this.callback = callback;
        this.mResponse = response;
        this.context = context;
        this.mPos = mPos;
        this.mExtra = extra;
        this.mRewardId = rewardId;
        this.mSubtitle = subtitle;
        this.pos = pos;
        this.event = event;
        this.tracker = tracker;
        this.title = title;
        this.holder = holder;
    }

    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                String title = this.title;
                PurchaseMyloCashRewardsItemViewHolder holder = this.holder;
                PurchaseMyloCashRewardsData rewardsData = this.mTypes;
                SharedPreferencesUtil callback = this.callback;
                ResponseGeneralData response = this.mResponse;
                Context context = this.context;
                int mPos = this.mPos;
                String extra = this.mExtra;
                String rewardId = this.mRewardId;
                String subtitle = this.mSubtitle;
                int pos = this.pos;
                EventsData event = this.event;
                TabPositionListener tracker = this.tracker;
                FirebaseAnalyticsUtil listener = this.listener;
                // The variant 0 handler takes the rewards data, preferences helper and holder
                // first, and the analytics tracker just before the view.
                PurchaseMyloCashRewardsItemViewHolder.onRewardClicked(rewardsData, callback, holder, context, mPos, extra, rewardId, subtitle, pos, title, event, tracker, response, (AnalyticsTracker) listener, view);
                return;
            }
            default: {
                String title = this.title;
                PurchaseMyloCashRewardsItemViewHolder holder = this.holder;
                PurchaseMyloCashRewardsData rewardsData = this.mTypes;
                FirebaseAnalyticsUtil listener = this.listener;
                SharedPreferencesUtil callback = this.callback;
                ResponseGeneralData response = this.mResponse;
                Context context = this.context;
                int mPos = this.mPos;
                String extra = this.mExtra;
                String rewardId = this.mRewardId;
                String subtitle = this.mSubtitle;
                EventsData event = this.event;
                TabPositionListener tracker = this.tracker;
                // Variant 1 reads this.pos directly, takes the analytics helper second, and passes
                // the holder just before the view.
                PurchaseMyloCashRewardsItemViewHolder.onRewardCtaClicked(rewardsData, listener, callback, response, context, mPos, extra, rewardId, subtitle, this.pos, event, tracker, title, holder, view);
                return;
            }
        }
    }

    /**
     * Variant 0 constructor. Taking an AnalyticsTracker means the cast in onClick holds for every
     * instance built here.
     */
    public PurchaseRewardClickListener(PurchaseMyloCashRewardsData rewardsData, SharedPreferencesUtil callback, PurchaseMyloCashRewardsItemViewHolder holder, Context context, int mPos, String extra, String rewardId, String subtitle, int pos, String title, EventsData event, TabPositionListener tracker, ResponseGeneralData response, AnalyticsTracker listener) {
        this.variant = 0;
        this.mTypes = rewardsData;
        this.callback = callback;
        this.holder = holder;
        this.context = context;
        this.mPos = mPos;
        this.mExtra = extra;
        this.mRewardId = rewardId;
        this.mSubtitle = subtitle;
        this.pos = pos;
        this.title = title;
        this.event = event;
        this.tracker = tracker;
        this.mResponse = response;
        this.listener = listener;
    }
}

/*
 * Serves two unrelated rows, a micro-community follow button and a request-a-callback button, from
 * one listener class. The constructor used fixes kind, and three Object fields hold different
 * types for each kind. onClick casts them back and passes them, with the shared typed fields and
 * the clicked view, to the matching static handler.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

public final class FollowOrCallBackClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds TagsWithID for kind 0 and the RequestACallBackViewHolder for kind 1.
     */
    public final Object first;
    /**
     * Holds FirebaseAnalyticsUtil for kind 0 and the text string for kind 1.
     */
    public final Object second;
    public final EventsData events;
    /**
     * Holds the MicroCommunityFollowViewHolder for kind 0 and the TabPositionListener for kind 1.
     */
    public final Object holderView;
    public final ResponseGeneralData response;
    public final int position;
    public final String label;
    public final int count;
    public final boolean enabled;

    /**
     * Follow-button variant: sets kind 0, so onClick treats first, second and holderView as the
     * tags, the analytics utility and the follow holder.
     */
    public FollowOrCallBackClickListener(TagsWithID tagsWithID, FirebaseAnalyticsUtil firebaseAnalyticsUtil, EventsData eventsData, MicroCommunityFollowViewHolder microCommunityFollowViewHolder, ResponseGeneralData responseGeneralData, int position, String label, int count, boolean enabled) {
        this.kind = 0;
        this.first = tagsWithID;
        this.second = firebaseAnalyticsUtil;
        this.events = eventsData;
        this.holderView = microCommunityFollowViewHolder;
        this.response = responseGeneralData;
        this.position = position;
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        // The casts succeed only because each constructor pairs its kind with matching slot types;
        // any kind other than 0 takes the callback path.
        switch (this.kind) {
            case 0: {
                TagsWithID tagsWithID = (TagsWithID) this.first;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) this.second;
                MicroCommunityFollowViewHolder holder = (MicroCommunityFollowViewHolder) this.holderView;
                MicroCommunityFollowViewHolder.onFollowClick(tagsWithID, firebaseAnalyticsUtil, this.events, holder, this.response, this.position, this.label, this.count, this.enabled, view);
                return;
            }
            default: {
                RequestACallBackViewHolder holder = (RequestACallBackViewHolder) this.first;
                String text = (String) this.second;
                TabPositionListener tabPositionListener = (TabPositionListener) this.holderView;
                RequestACallBackViewHolder.onRequestCallBackClick(holder, this.response, this.position, this.label, text, this.count, this.enabled, this.events, tabPositionListener, view);
                return;
            }
        }
    }

    /**
     * Callback variant: sets kind 1 and stores the text in second and the listener in holderView;
     * onClick passes the text right after label, in the order this signature uses.
     */
    public FollowOrCallBackClickListener(RequestACallBackViewHolder requestACallBackViewHolder, ResponseGeneralData responseGeneralData, int position, String label, String text, int count, boolean enabled, EventsData eventsData, TabPositionListener tabPositionListener) {
        this.kind = 1;
        this.first = requestACallBackViewHolder;
        this.response = responseGeneralData;
        this.position = position;
        this.label = label;
        this.second = text;
        this.count = count;
        this.enabled = enabled;
        this.events = eventsData;
        this.holderView = tabPositionListener;
    }
}

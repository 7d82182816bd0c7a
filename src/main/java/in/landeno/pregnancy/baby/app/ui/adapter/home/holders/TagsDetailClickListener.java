/*
 * Handles a tap on a tags section's view-all control. It always sends a clicked_view_all_topics
 * event, may also send a card-click event, and then navigates. Navigation follows the tag's own
 * deeplink when both its deeplink and value are set, and otherwise opens ViewAllTagsActivity.
 * Apart from the holder's tracker and context, all inputs are the values captured at construction.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import extensions.CardTracking;
import app.util.EnumMappers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.params.HomeCardUtils;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.activity.ViewAllTagsActivity;

public final class TagsDetailClickListener implements View.OnClickListener {
    public final TagsDetailViewHolder holder;
    public final String screen;
    public final EventsData eventsData;
    public final ResponseGeneralData generalData;
    public final int position;
    public final TagsWithID tagsWithID;

    public TagsDetailClickListener(TagsDetailViewHolder tagsDetailViewHolder, String screen, EventsData eventsData, ResponseGeneralData responseGeneralData, int position, TagsWithID tagsWithID) {
        this.holder = tagsDetailViewHolder;
        this.screen = screen;
        this.eventsData = eventsData;
        this.generalData = responseGeneralData;
        this.position = position;
        this.tagsWithID = tagsWithID;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TagsDetailViewHolder tagsDetailViewHolder = this.holder;
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = tagsDetailViewHolder.firebaseAnalyticsUtil;
        EventsData eventsData = this.eventsData;
        // The section id and name come from EventsData and feed both analytics events.
        String contest_sectionId = eventsData.getContest_sectionId();
        String contest_sectionName = eventsData.getContest_sectionName();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
        // The bundle gets screen and section_id here and screen_name just after, before the event
        // is sent; the holder's tracker must be non-null and an AnalyticsTracker.
        Bundle bundle = EnumMappers.buildBundle(analyticsTracker, "screen", this.screen, "section_id", contest_sectionId);
        bundle.putString("screen_name", contest_sectionName);
        analyticsTracker.sendEvent(bundle, "clicked_view_all_topics");
        ResponseGeneralData responseGeneralData = this.generalData;
        // The card-click event is sent only when the section's general data carries both a
        // deeplink and its value.
        if (responseGeneralData.getDeeplink() != null && responseGeneralData.getDeeplinkValue() != null) {
            // A second tracker is created from the holder's context for the card-click event,
            // separate from the one used above.
            AnalyticsTracker analyticsTracker2 = new AnalyticsTracker(tagsDetailViewHolder.mCOntext);
            String screenName = eventsData.getScreenName();
            String contest_sectionName2 = eventsData.getContest_sectionName();
            String contest_sectionId2 = eventsData.getContest_sectionId();
            int i = this.position;
            // getDeeplink is checked against null above and unboxed to int here, so it returns an
            // Integer.
            int deeplink = responseGeneralData.getDeeplink();
            String deeplinkValue = responseGeneralData.getDeeplinkValue();
            CardTracking.trackCardClick(analyticsTracker2, responseGeneralData, i, screenName, contest_sectionName2, contest_sectionId2, 0, false, eventsData, false, deeplink, deeplinkValue);
        }
        TagsWithID tagsWithID = this.tagsWithID;
        // A tag with its own deeplink navigates there and returns, skipping the view-all screen.
        if (tagsWithID.getDeeplink() != null && tagsWithID.getDeeplinkValue() != null) {
            Context context = tagsDetailViewHolder.mCOntext;
            int deeplink = tagsWithID.getDeeplink();
            // The same deeplink value fills both string arguments and the last argument is empty.
            HomeCardUtils.openDeeplinkWithQuery(context, tagsWithID.getDeeplinkValue(), tagsWithID.getDeeplinkValue(), deeplink, "");
            return;
        }
        Context context2 = tagsDetailViewHolder.mCOntext;
        int i2 = ViewAllTagsActivity.DEFAULT_FLAG;
        // Fallback when the tag lacks a complete deeplink: the full tag list screen, started from
        // the holder's context.
        context2.startActivity(new Intent(context2, ViewAllTagsActivity.class));
    }
}

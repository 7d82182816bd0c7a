/*
 * Handles two kinds of follow-card taps, chosen by an integer variant: 0 is a followed-user card,
 * and any other value is a tag card in the view-all list. In both kinds, tapping an item the user
 * does not follow logs an event and sends a follow request through the holder when the network is
 * up. Tapping an item already followed opens its detail page instead. The holder, item and extra
 * are stored untyped and cast inside each branch.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.util.CommonUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FollowUserData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

public final class FollowTagClickListener implements View.OnClickListener {
    public final int variant;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final Object extra;

    /**
     * Callers must pass types that match the variant. Variant 0 needs a
     * FollowUserDetailViewHolder, FollowUserData and EventsData; any other variant needs a
     * TagsViewAllViewHolder, TagsWithID and FragmentActivity. A mismatch throws ClassCastException
     * when the view is tapped, not at construction.
     */
    public FollowTagClickListener(RecyclerView.ViewHolder holder, Object item, Object extra, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:

                FollowUserDetailViewHolder followUserDetailViewHolder = (FollowUserDetailViewHolder) this.holder;
                EventsData eventsData = (EventsData) this.extra;
                FollowUserData data = (FollowUserData) this.item;
                // An isFollow value of 0 means not yet following; any other value, not only 1,
                // takes the already-following path.
                if (data.getIsFollow() == 0) {
                    FirebaseAnalyticsUtil firebaseAnalyticsUtil = followUserDetailViewHolder.firebaseAnalyticsUtil;
                    String contest_sectionName = eventsData.getContest_sectionName();
                    String contest_sectionId = eventsData.getContest_sectionId();
                    String screenName = eventsData.getScreenName();
                    String subTabScreenName = eventsData.getSubTabScreenName();
                    // The id is turned into a string by concatenation for the analytics call.
                    String userId = "" + data.getId();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                    analyticsTracker.trackFollowCardClick(contest_sectionName, contest_sectionId, screenName, subTabScreenName, userId, "follow");
                    // The progress bar is shown before the request is sent. With no network only a
                    // toast appears and no request is made, although the follow event has already
                    // been logged above.
                    if (CommonUtils.isNetworkConnected(followUserDetailViewHolder.mCOntext)) {
                        followUserDetailViewHolder.pbTags.setVisibility(View.VISIBLE);
                        followUserDetailViewHolder.followUnFollow(followUserDetailViewHolder.getRequest(data.getId()));
                        return;
                    }
                    Toast.makeText(followUserDetailViewHolder.mCOntext, R.string.text_no_internet_access, Toast.LENGTH_SHORT).show();
                } else {
                    FirebaseAnalyticsUtil firebaseAnalyticsUtil2 = followUserDetailViewHolder.firebaseAnalyticsUtil;
                    String contest_sectionName2 = eventsData.getContest_sectionName();
                    String contest_sectionId2 = eventsData.getContest_sectionId();
                    String screenName2 = eventsData.getScreenName();
                    String subTabScreenName2 = eventsData.getSubTabScreenName();
                    String userId2 = "" + data.getId();
                    ((AnalyticsTracker) firebaseAnalyticsUtil2).trackSectionCtaClick(contest_sectionName2, contest_sectionId2, screenName2, subTabScreenName2, userId2, "view_all");
                    followUserDetailViewHolder.openDetailPage();
                    return;
                }
                return;
            default:

                FragmentActivity context = (FragmentActivity) this.extra;
                TagsViewAllViewHolder tagsViewAllViewHolder = (TagsViewAllViewHolder) this.holder;
                TagsWithID tagsWithID = (TagsWithID) this.item;
                if (!tagsWithID.isFollow()) {
                    if (CommonUtils.isNetworkConnected(context)) {
                        AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) tagsViewAllViewHolder.firebaseAnalyticsUtil;
                        StringBuilder sb = new StringBuilder();
                        sb.append("");
                        sb.append(tagsWithID.getDescription());
                        // The tag's term id goes through Integer.parseInt, so a non-numeric id
                        // throws NumberFormatException before followUnFollow runs.
                        analyticsTracker2.trackTagScreenView(Integer.parseInt(tagsWithID.getTerm_id()), "clicked_follow_tag", "view_all_page", sb.toString());
                        tagsViewAllViewHolder.followUnFollow();
                    } else {
                        Toast.makeText(context, R.string.text_no_internet_access, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached only after the follow call on the online path, since the offline
                    // branch returns first.
                    tagsViewAllViewHolder.pbTags.setVisibility(View.VISIBLE);
                    return;
                }
                tagsViewAllViewHolder.openDetailPage();
                return;
        }
    }
}

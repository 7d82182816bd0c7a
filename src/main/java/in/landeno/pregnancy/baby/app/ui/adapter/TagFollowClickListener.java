/*
 * Handles a tap on a tag row. For a tag the user does not follow, it either starts a follow when
 * online, logging a community event if the adapter came from the community screen, or shows a
 * no-internet toast. For a followed tag, it opens the tag's detail screen instead.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import app.helpers2.SharedHelpers;
import app.util.CommonUtils;

public final class TagFollowClickListener implements View.OnClickListener {
    public final AllTagsAdapter.MyViewHolders holder;

    public TagFollowClickListener(AllTagsAdapter.MyViewHolders holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        boolean notFollowing;
		if (holder.commonTagDetail.isFollow()) {
            notFollowing = false;
        } else {
            notFollowing = true;
        }

        if (notFollowing) {
            if (CommonUtils.isNetworkConnected(holder.currActivity)) {
                holder.followUnFollow();
                if (holder.adapter.fromCommunity) {
                    app.util2.CommonUtils.sendBundleString((AnalyticsTracker) holder.adapter.firebaseAnalyticsUtil, "element", "" + holder.commonTagDetail.getDescription(), "interest_community_follow");
                }
            } else {
                Toast.makeText(holder.currActivity, R.string.text_no_internet_access, Toast.LENGTH_SHORT).show();
            }

            // The spinner is shown whether or not the device was online.
            holder.binding.followProgress.setVisibility(View.VISIBLE);
        } else {
            // Tags eligible for the general tab open the topic detail screen, and other tags open
            // the Q&A tab screen with the tag's interest value. Both screens receive the term id
            // as a string.
            if (holder.commonTagDetail.getIs_general_tab_eligible()) {
                SharedHelpers.startTopicDetail(holder.adapter.activity, "" + holder.commonTagDetail.getTerm_id());
            } else {
                QnATabActivity.openTagDetail(holder.adapter.activity, "" + holder.commonTagDetail.getTerm_id(), holder.commonTagDetail.getInterest());
            }
        }
    }
}

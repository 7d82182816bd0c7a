/*
 * Click handler for the follow pill. If FollowingUsersManager already lists the user, it opens the
 * profile. Otherwise it logs a follow click and, when the network is available, shows the progress
 * bar and sends a follow request through the holder; offline it only shows a short no-internet
 * toast.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.holders;

import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.util.CommonUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserData;
import in.landeno.pregnancy.baby.app.utils.FollowingUsersManager;

public final class HelpfulUserFollowClickListener implements View.OnClickListener {
    public final HelpfulUserDetailViewHolder holder;
    public final HelpfulUserData data;

    public HelpfulUserFollowClickListener(HelpfulUserDetailViewHolder holder, HelpfulUserData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        HelpfulUserDetailViewHolder holder = this.holder;
        HelpfulUserData data = this.data;
        // This is the same membership check that handleUI uses, so the action matches the label
        // the pill currently shows.
        if (FollowingUsersManager.getInstance(holder.tvFollow.getContext().getApplicationContext()).getFollowingIds().contains(data.getId())) {
            holder.openDetailPage();
            return;
        }
        ((AnalyticsTracker) holder.firebaseAnalyticsUtil).trackFollowClick("for_you", "" + data.getId());
        if (CommonUtils.isNetworkAvailable(holder.tvFollow.getContext())) {
            holder.pbTags.setVisibility(0);
            holder.followUnFollow(holder.getRequest(data.getId()));
            return;
        }
        Toast.makeText(holder.tvFollow.getContext(), R.string.text_no_internet_access, 0).show();
    }
}

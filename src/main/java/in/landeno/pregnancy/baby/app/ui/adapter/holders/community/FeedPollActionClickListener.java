/*
 * Handles the poll card's profile, name, share, vote, overflow, share-with-logging and community
 * clicks, picked by the action code passed in at construction. Profile clicks open the author's
 * profile from the holder's commonFeedV2. Most other codes forward to the holder's listener and do
 * nothing, without error, when it is null.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.view.View;

import app.utils.helpers.AppUiUtils;
import in.landeno.pregnancy.baby.app.ui.activity.UserProfileView;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public final class FeedPollActionClickListener implements View.OnClickListener {
    public final int action;
    public final FeedPollViewHolder holder;

    public FeedPollActionClickListener(FeedPollViewHolder feedPollViewHolder, int i) {
        this.action = i;
        this.holder = feedPollViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FeedPollViewHolder holder = this.holder;
                // Anonymous authors' profiles open only when the session allows it.
                if (holder.commonFeedV2.getAnonymous() != 0) {
                    // Only an anonymous value of 1 with viewing permission opens the profile, and
                    // any other non-zero value does nothing; a value of 0 skips this block and
                    // opens the profile below.
                    if (holder.commonFeedV2.getAnonymous() == 1 && SessionManager2.Companion.getInstance(holder.binding.quaternaryBinding.profileBinding.circleAvatar.getContext()).canViewAnonymousProfiles()) {
                        UserProfileView.startWithUserId(Integer.parseInt(holder.commonFeedV2.getCreated_by()), holder.binding.quaternaryBinding.profileBinding.circleAvatar.getContext());
                        return;
                    }
                    return;
                }
                // getCreated_by must hold a decimal integer, since Integer.parseInt throws
                // NumberFormatException otherwise.
                UserProfileView.startWithUserId(Integer.parseInt(holder.commonFeedV2.getCreated_by()), holder.binding.quaternaryBinding.profileBinding.circleAvatar.getContext());
                return;
            }
            case 1:
                // Re-dispatches through the avatar's own click listener, so a name click behaves
                // exactly as an avatar click does.
                this.holder.binding.quaternaryBinding.profileBinding.circleAvatar.performClick();
                return;
            case 2: {
                FeedPollViewHolder holder = this.holder;
                if (holder.listener != null) {
                    holder.listener.share(true);
                    return;
                }
                return;
            }
            // This makes the same call as case 2, so both codes share with true.
            case 3: {
                FeedPollViewHolder holder = this.holder;
                if (holder.listener != null) {
                    holder.listener.share(true);
                    return;
                }
                return;
            }
            case 4:
                this.holder.eventVoteClicked();
                return;
            case 5: {
                FeedPollViewHolder holder = this.holder;
                if (holder.listener != null) {
                    holder.listener.ellipseClicked(view);
                    return;
                }
                return;
            }
            case 6: {
                FeedPollViewHolder holder = this.holder;
                if (holder.listener != null) {
                    // The Poll event, with the feed id as text, is logged before handing off to
                    // whatsappShare.
                    AppUiUtils.logEvent("Poll", holder.commonFeedV2.getFeedId() + "");
                    holder.listener.whatsappShare();
                    return;
                }
                return;
            }
            // Covers code 7 and any other unlisted code.
            default: {
                FeedPollViewHolder holder = this.holder;
                if (holder.listener != null) {
                    holder.listener.goToCommunity();
                    return;
                }
                return;
            }
        }
    }
}

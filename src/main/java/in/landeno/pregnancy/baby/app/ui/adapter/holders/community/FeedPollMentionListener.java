/*
 * Serves a poll card as the span click callback for its comment text and as the option-selection
 * callback for its poll. Span clicks send mentions to the user's profile and route links to the
 * store, to in-app deep-link handling or to WebActivity. Option selection records pollVoteSelected
 * on the holder and enables or disables the followButton.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.analytics.AnalyticsTracker;
import app.gesture.TagListCallback;
import app.dalnolor.text.LinkCallback;
import app.dalnolor.text.LinkPatterns;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.UserProfileView;
import in.landeno.pregnancy.baby.app.ui.activity.WebActivity;
import navigation.ActivityIntents;

import java.util.ArrayList;

public final class FeedPollMentionListener implements LinkCallback, TagListCallback {
    /**
     * Only onSpanClicked reads this: 0 means mention and any other value means link, while
     * onTagsSelected ignores it.
     */
    public final int action;
    public final FeedPollViewHolder holder;

    public FeedPollMentionListener(FeedPollViewHolder feedPollViewHolder, int i) {
        this.action = i;
        this.holder = feedPollViewHolder;
    }

    @Override
    public void onSpanClicked(LinkPatterns mAutoLinkMode, CharSequence matchedText) {
        switch (this.action) {
            case 0: {
                // Every @ is stripped, so @abc yields the user name abc.
                String userName = matchedText.toString().replace("@", "");
                FeedPollViewHolder holder = this.holder;
                ((AnalyticsTracker) holder.firebaseAnalyticsUtil).trackUserProfileClick(userName, true);
                holder.binding.quaternaryBinding.commentText.getContext().startActivity(UserProfileView.createUserNameIntent(holder.binding.quaternaryBinding.commentText.getContext(), userName));
                return;
            }
            default: {
                String atLinkPayload = matchedText.toString();
                FeedPollViewHolder holder = this.holder;
                // The checks run in order and look for substrings anywhere in the text. A link
                // containing the play_store_link string therefore opens through an ACTION_VIEW
                // intent, even if it also contains a deep-link prefix.
                if (atLinkPayload.contains(holder.binding.quaternaryBinding.commentText.getContext().getResources().getString(R.string.play_store_link))) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(atLinkPayload));
                    holder.binding.quaternaryBinding.commentText.getContext().startActivity(intent);
                    return;
                } else if (atLinkPayload.contains("https://deeplink.example/") || atLinkPayload.contains("https://test-deeplink.example/")) {
                    ActivityIntents.handleDeepLink(holder.binding.quaternaryBinding.commentText.getContext(), atLinkPayload, holder.dataManager);
                    return;
                } else {
                    // Any other text is passed as it stands to WebActivity.createIntent.
                    holder.binding.quaternaryBinding.commentText.getContext().startActivity(WebActivity.createIntent(holder.binding.quaternaryBinding.commentText.getContext(), matchedText.toString(), "", false));
                    return;
                }
            }
        }
    }

    @Override
    public void onTagsSelected(ArrayList selectedOptions) {
        FeedPollViewHolder feedPollViewHolder = this.holder;
        Animation animation = AnimationUtils.loadAnimation(feedPollViewHolder.itemView.getContext(), R.anim.vibrate_google_signin);
        if (selectedOptions != null && selectedOptions.size() > 0) {
            feedPollViewHolder.pollVoteSelected = true;
            // The shake animation plays only when the button goes from disabled to enabled, not on
            // each further selection.
            if (!feedPollViewHolder.binding.quaternaryBinding.postBinding.followButton.isEnabled()) {
                feedPollViewHolder.binding.quaternaryBinding.postBinding.followButton.startAnimation(animation);
            }
            feedPollViewHolder.binding.quaternaryBinding.postBinding.followButton.setEnabled(true);
            feedPollViewHolder.binding.quaternaryBinding.postBinding.followButton.setAlpha(1.0f);
            return;
        }
        // A null or empty selection clears pollVoteSelected and disables the button.
        feedPollViewHolder.pollVoteSelected = false;
        feedPollViewHolder.binding.quaternaryBinding.postBinding.followButton.setEnabled(false);
    }
}

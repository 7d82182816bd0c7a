/*
 * Forwards a click on a Q&A detail view to one of the static handlers on
 * FeedDetailQandAViewHolder, chosen by the integer action fixed at construction. One class thus
 * serves many views, each registered with its own code, and every handler receives the holder and
 * the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.view.View;

public final class FeedDetailQandAActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 9 each select one handler, and any other value, negatives included, reaches the
     * bookmark handler.
     */
    public final int action;
    public final FeedDetailQandAViewHolder holder;

    public FeedDetailQandAActionClickListener(FeedDetailQandAViewHolder feedDetailQandAViewHolder, int i) {
        this.action = i;
        this.holder = feedDetailQandAViewHolder;
    }

    // Routes the click to the holder's handler selected by the action index.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FeedDetailQandAViewHolder.onProfileClicked(this.holder, view);
                return;
            case 1:
                FeedDetailQandAViewHolder.onUserNameClicked(this.holder, view);
                return;
            case 2:
                FeedDetailQandAViewHolder.onShareClicked(this.holder, view);
                return;
            case 3:
                FeedDetailQandAViewHolder.onShareIconClicked(this.holder, view);
                return;
            case 4:
                FeedDetailQandAViewHolder.onAnswerClicked(this.holder, view);
                return;
            case 5:
                FeedDetailQandAViewHolder.onEllipseClicked(this.holder, view);
                return;
            case 6:
                FeedDetailQandAViewHolder.onWhatsappShareClicked(this.holder, view);
                return;
            case 7:
                FeedDetailQandAViewHolder.onCommunityClicked(this.holder, view);
                return;
            case 8:
                FeedDetailQandAViewHolder.onLikeClicked(this.holder, view);
                return;
            case 9:
                FeedDetailQandAViewHolder.onFollowClicked(this.holder, view);
                return;
            // Because default catches every unlisted code, a new handler needs its own case here;
            // otherwise views registered with the new code would trigger bookmarking without any
            // error.
            default:
                FeedDetailQandAViewHolder.onBookmarkClicked(this.holder, view);
                return;
        }
    }
}

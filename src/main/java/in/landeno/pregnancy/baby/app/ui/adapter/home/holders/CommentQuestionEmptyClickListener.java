/*
 * Click listener that forwards a tap on the empty question-comment state to one of two static
 * CommentQuestionEmptyViewHolder handlers, passing the holder and view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

public final class CommentQuestionEmptyClickListener implements View.OnClickListener {
    /**
     * 0 routes to onCommunityButtonClick; any other value routes to onCommunityLinkClick.
     */
    public final int variant;
    public final CommentQuestionEmptyViewHolder holder;

    public CommentQuestionEmptyClickListener(CommentQuestionEmptyViewHolder commentQuestionEmptyViewHolder, int i) {
        this.variant = i;
        this.holder = commentQuestionEmptyViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CommentQuestionEmptyViewHolder.onCommunityButtonClick(this.holder, view);
                return;
            default:
                CommentQuestionEmptyViewHolder.onCommunityLinkClick(this.holder, view);
                return;
        }
    }
}

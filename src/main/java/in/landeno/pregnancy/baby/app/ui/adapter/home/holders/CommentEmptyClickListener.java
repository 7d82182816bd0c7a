/*
 * Click listener that forwards a tap on the empty comment state to one of two static handlers on
 * CommentEmptyViewHolder, with the holder and clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

public final class CommentEmptyClickListener implements View.OnClickListener {
    /**
     * 0 routes to onGoToCommunity; any other value routes to onGoToCommunityClick.
     */
    public final int variant;
    public final CommentEmptyViewHolder holder;

    public CommentEmptyClickListener(CommentEmptyViewHolder commentEmptyViewHolder, int i) {
        this.variant = i;
        this.holder = commentEmptyViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CommentEmptyViewHolder.onGoToCommunity(this.holder, view);
                return;
            default:
                CommentEmptyViewHolder.onGoToCommunityClick(this.holder, view);
                return;
        }
    }
}

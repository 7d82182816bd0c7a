/*
 * Adapts span clicks from the LinkCallback text library to the Q&A holder. Action 0 sends the
 * matched text to onMentionClicked and any other action sends it to onLinkClicked, each with the
 * matched pattern and text.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import app.dalnolor.text.LinkCallback;
import app.dalnolor.text.LinkPatterns;

public final class FeedDetailQandATextClickListener implements LinkCallback {
    public final int action;
    public final FeedDetailQandAViewHolder holder;

    public FeedDetailQandATextClickListener(FeedDetailQandAViewHolder feedDetailQandAViewHolder, int i) {
        this.action = i;
        this.holder = feedDetailQandAViewHolder;
    }

    @Override
    public final void onSpanClicked(LinkPatterns linkPatterns, CharSequence charSequence) {
        switch (this.action) {
            case 0:
                FeedDetailQandAViewHolder.onMentionClicked(this.holder, linkPatterns, charSequence);
                return;
            // Any non-zero action is treated as a link, not only 1.
            default:
                FeedDetailQandAViewHolder.onLinkClicked(this.holder, linkPatterns, charSequence);
                return;
        }
    }
}

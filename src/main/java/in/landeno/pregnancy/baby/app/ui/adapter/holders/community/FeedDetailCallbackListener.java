/*
 * Routes a clicked text span to one of two static handlers on FeedDetailImageGifViewHolder, chosen
 * by the kind fixed at construction, so one listener class serves both span types.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import app.dalnolor.text.LinkCallback;
import app.dalnolor.text.LinkPatterns;

public final class FeedDetailCallbackListener implements LinkCallback {

    /**
     * Zero sends clicks to onMentionClick; every other value, including negatives, goes to
     * onLinkClick.
     */
    public final int kind;
    public final FeedDetailImageGifViewHolder holder;

    public FeedDetailCallbackListener(FeedDetailImageGifViewHolder holder, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onSpanClicked(LinkPatterns link, CharSequence text) {
        switch (this.kind) {
            case 0:
                FeedDetailImageGifViewHolder.onMentionClick(this.holder, link, text);
                break;
            default:
                FeedDetailImageGifViewHolder.onLinkClick(this.holder, link, text);
        }

    }
}

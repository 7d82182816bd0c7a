/*
 * Dispatches a view click to one of twelve static handlers on FeedDetailImageGifViewHolder, chosen
 * by the integer given at construction. The holder can then register one instance of this class
 * per clickable view, each with its own selector, instead of writing a separate listener class for
 * each view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.view.View;

public final class FeedDetailClickListener implements View.OnClickListener {

    /**
     * This is a handler selector, not an adapter position: values 0 to 10 map to the cases below,
     * and any other value takes the default branch.
     */
    public final int position;
    public final FeedDetailImageGifViewHolder holder;

    public FeedDetailClickListener(FeedDetailImageGifViewHolder holder, int position) {
        super();
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.position) {
            case 0:
                FeedDetailImageGifViewHolder.onCustomPostClickA(this.holder, v);
                break;
            case 1:
                FeedDetailImageGifViewHolder.onContestShareAltClick(this.holder, v);
                break;
            case 2:
                FeedDetailImageGifViewHolder.openPosterProfile(this.holder, v);
                break;
            case 3:
                FeedDetailImageGifViewHolder.performAdClick(this.holder, v);
                break;
            case 4:
                FeedDetailImageGifViewHolder.onCustomPostClickB(this.holder, v);
                break;
            case 5:
                FeedDetailImageGifViewHolder.onGoToCommunityClick(this.holder, v);
                break;
            case 6:
                FeedDetailImageGifViewHolder.onReviewClick(this.holder, v);
                break;
            case 7:
                FeedDetailImageGifViewHolder.onGoToShopClick(this.holder, v);
                break;
            case 8:
                FeedDetailImageGifViewHolder.onImageClick(this.holder, v);
                break;
            case 9:
                FeedDetailImageGifViewHolder.onEllipsisClick(this.holder, v);
                break;
            case 10:
                FeedDetailImageGifViewHolder.onWhatsappShareClick(this.holder, v);
                break;
            // Catch-all branch: 11 and any out-of-range value, such as -1 or 12, land here, so
            // such a selector triggers the contest share handler.
            default:
                FeedDetailImageGifViewHolder.onContestShareClick(this.holder, v);
        }

    }
}

/*
 * Turns confirmed single taps on feed cards into a call on the card that owns them, and leaves
 * double taps unconsumed. The kind chosen at construction fixes which class target is cast to and
 * which bound view supplies the context: 0 an ImageGifCardBinder, 1 and 3 an
 * OwnArticleCardPresenter with the large or regular binding, 2 a CommunityFeedCard, 4 a
 * FeedItemController, and anything else a CommunityVideoCard.
 */
package community;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ListItemFeedLargeArticleOwnBinding;
import app.databinding.ListItemFeedArticleOwnBinding;

/**
 * Forwards confirmed single taps on feed cards to the owning card's click handler; double taps are not consumed.
 */
public final class TapGestureListener implements GestureDetector.OnDoubleTapListener {

    public final int kind;

    /**
     * Card whose click handler receives confirmed single taps.
     */
    public final View.OnClickListener target;

    /**
     * Sets kind 5, so taps reach the default branch and CommunityVideoCard.openDetail; videoUrl2
     * is not kept.
     */
    public TapGestureListener(CommunityVideoCard onClickListener, String videoUrl2) {
        this.kind = 5;
        this.target = onClickListener;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Both double-tap callbacks return false for every kind, so the detector never sees them
        // as consumed.
        switch (this.kind) {
            case 0:
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                break;
        }
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                break;
        }
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        switch (this.kind) {
            // Each branch takes its context from a view inside the card's binding, so the binding
            // must be set before the first tap.
            case 0: {
                ImageGifCardBinder binder = (ImageGifCardBinder) this.target;
                var context = binder.binding.mediaContainer.getContext();
                binder.onCardClicked(context);
                break;
            }

            case 1: {
                // Kinds 1 and 3 share OwnArticleCardPresenter but cast its binding differently: 1
                // to the large layout with onCardClickLarge, 3 to the regular layout with
                // onCardClick, and a mismatch throws ClassCastException.
                OwnArticleCardPresenter bookmark = (OwnArticleCardPresenter) this.target;
                var context = ((ListItemFeedLargeArticleOwnBinding) bookmark.binding).loaderAvatar.getContext();
                bookmark.onCardClickLarge(context);
                break;
            }

            case 2: {
                CommunityFeedCard presenter = (CommunityFeedCard) this.target;
                var context = presenter.binding.cardContent.container.getContext();
                presenter.onCardClick(context);
                break;
            }

            case 3: {
                OwnArticleCardPresenter bookmark = (OwnArticleCardPresenter) this.target;
                var context = ((ListItemFeedArticleOwnBinding) bookmark.binding).readMoreText.getContext();
                bookmark.onCardClick(context);
                break;
            }

            case 4: {
                FeedItemController handler = (FeedItemController) this.target;
                var context = handler.binding.pollLayout.container.getContext();
                handler.openPollDetail(context);
                break;
            }

            default: {
                CommunityVideoCard presenter = (CommunityVideoCard) this.target;
                var context = presenter.binding.videoContainer.getContext();
                presenter.openDetail(context);
                break;
            }
        }
        // Returns false even after the tap is handled, so the event is reported as not consumed.
        return false;
    }

    /**
     * i must match the class of onClickListener as the branches of onSingleTapConfirmed expect, or
     * the first tap throws ClassCastException.
     */
    public TapGestureListener(View.OnClickListener onClickListener, int i) {
        this.kind = i;
        this.target = onClickListener;
    }
}

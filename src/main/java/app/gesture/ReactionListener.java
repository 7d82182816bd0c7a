package app.gesture;

/**
 * The plain tap on a feed card's reaction button, which applies the first reaction of the list
 * (index 0). Implemented by the card presenters CommunityFeedCard, CommunityVideoCard,
 * OwnArticleCardPresenter and ImageGifCardBinder; their reaction picker goes through
 * ReactionSelectionListener instead. Each card also puts itself in FeedItemBinder.pending, where
 * DetailGestureListener (kind 0) calls it on a double tap.
 */
public interface ReactionListener {
    void onReactionClick();
}

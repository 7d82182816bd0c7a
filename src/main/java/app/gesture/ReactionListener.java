package app.gesture;

/**
 * The plain tap on a feed card's reaction button, which applies the first reaction of the list
 * (index 0). Implemented by the card presenters CommunityVideoCard, OwnArticleCardPresenter and
 * ImageGifCardBinder; their reaction picker goes through ReactionSelectionListener instead.
 */
public interface ReactionListener {
    void onReactionClick();
}

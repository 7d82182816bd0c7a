/*
 * Receives a count view's two taps, reaction and save; LikeSaveClickListener calls onSavedPressed
 * before flipping the saved state.
 */
package app.feed.visibility;

public interface ReactionListener {
    void onReactionPressed();

    void onSavedPressed();
}

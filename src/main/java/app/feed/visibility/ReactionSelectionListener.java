/*
 * Callback interface handed the chosen reaction as an int code.
 */
package app.feed.visibility;

public interface ReactionSelectionListener {

    void onReactionSelected(int reaction);
}

package app.gesture;

/**
 * A feed card that a double tap on its footer reacts on: FeedItemBinder keeps it in {@code pending}
 * and DetailGestureListener (kind 0) calls it, as kinds 3 to 5 apply reaction index 0 on their screens.
 */
public interface ReactionTrigger {

    void selectDefaultReaction();
}

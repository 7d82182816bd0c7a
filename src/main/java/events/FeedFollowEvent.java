package events;

/**
 * Posted on the EventBus when the user follows or unfollows a feed post; the feed lists
 * toggle the followed flag of the item with this feed id.
 */
public class FeedFollowEvent {
    public final int feedId;

    public FeedFollowEvent(int feedId) {
        this.feedId = feedId;
    }
}

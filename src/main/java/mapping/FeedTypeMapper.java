package mapping;

/**
 * The zero-based position of a feed type kept as a 1-based int, which the feed pages switch on.
 * For the tag feed pages (FeedTypes: 1 ALL ... 7 LIVE_SESSION) it picks the post type they
 * request: 1 featured, 2 post, 3 multimedia,article, 4 videos, 5 poll, 6 live_session
 * (TagFeedFragment's switch on feedType - 1). For MyFeedFragment (1 SAVED, 2 UNANSWERED,
 * 3 SKIPPED) it picks the request: 0 saved, 1 unanswered, 2 skipped (app.ui.general.MyFeedFragment's
 * switch on feedType - 1).
 */
public final class FeedTypeMapper {

    private FeedTypeMapper() {
    }

    public static int ordinal(int feedType) {
        return feedType - 1;
    }

    public static int toIndex(int feedType) {
        return ordinal(feedType);
    }

    public static int getIndex(int feedType) {
        return ordinal(feedType);
    }
}

package feedtype;

import enums.FeedTypes;

/**
 * The feed type name helpers as HomeTagFeedFragment calls them: the same FEED_TYPE names as
 * FeedTypes.
 */
public final class FeedUtils {

    private FeedUtils() {
    }

    public static String toFeedTypeName(int feedType) {
        return FeedTypes.toName(feedType);
    }

    public static int fromFeedTypeName(String name) {
        return FeedTypes.fromName(name);
    }
}

package enums;

/**
 * The feed type of the tag feed pages (TagWithTypeFeedFragment's FEED_TYPE), kept as an int:
 * 1 ALL, 2 FEATURED, 3 QUESTIONS, 4 STORIES, 5 VIDEOS, 6 POLLS, 7 LIVE_SESSION. The pages store it
 * in their arguments by name and read it back with fromName, as TagFeedFragment does inline.
 */
public final class FeedTypes {

    private FeedTypes() {
    }

    /** The name stored in the "feedType" argument. Only the types 1 to 7 have one. */
    public static String toName(int feedType) {
        switch (feedType) {
            case 1:
                return "ALL";
            case 2:
                return "FEATURED";
            case 3:
                return "QUESTIONS";
            case 4:
                return "STORIES";
            case 5:
                return "VIDEOS";
            case 6:
                return "POLLS";
            case 7:
                return "LIVE_SESSION";
            default:
                throw new NullPointerException();
        }
    }

    /** The type stored under name by toName; a missing or unknown name throws. */
    public static int fromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        switch (name) {
            case "ALL":
                return 1;
            case "FEATURED":
                return 2;
            case "QUESTIONS":
                return 3;
            case "STORIES":
                return 4;
            case "VIDEOS":
                return 5;
            case "POLLS":
                return 6;
            case "LIVE_SESSION":
                return 7;
            default:
                throw new IllegalArgumentException(
                        "No enum constant in.landeno.pregnancy.baby.app.ui.fragments.feedfragment.TagWithTypeFeedFragment.FEED_TYPE." + name);
        }
    }
}

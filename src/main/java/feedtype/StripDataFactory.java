package feedtype;

/**
 * The feed type of MyFeedFragment (its FEED_TYPE, kept as an int: 1 SAVED, 2 UNANSWERED,
 * 3 SKIPPED), read back from the "feedType" argument as app.ui.general.MyFeedFragment reads it.
 */
public final class StripDataFactory {

    private StripDataFactory() {
    }

    /** A missing name throws NullPointerException, an unknown one IllegalArgumentException. */
    public static int parseFeedType(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        switch (name) {
            case "SAVED":
                return 1;
            case "UNANSWERED":
                return 2;
            case "SKIPPED":
                return 3;
            default:
                throw new IllegalArgumentException(
                        "No enum constant in.landeno.pregnancy.baby.app.ui.fragments.MyFeedFragment.FEED_TYPE." + name);
        }
    }
}

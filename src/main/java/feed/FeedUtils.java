package feed;

import app.helpers3.CommonHelpers;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

/**
 * The post label the Q&A contest entry sends as the content id of its question-click event: the
 * post's feed id appended to the builder, as LiveVideoSessionActivity passes
 * CommonHelpers.appendOuterFeedId in the same place of the same event.
 */
public final class FeedUtils {

    private FeedUtils() {
    }

    public static String appendFeedLabel(CommonFeedV2Outer post, StringBuilder builder) {
        return CommonHelpers.appendOuterFeedId(post, builder);
    }
}

package strings;

import app.helpers3.CommonHelpers;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;

/**
 * The post's feed id as text, appended to the builder (CommonHelpers.appendFeedId): the poll
 * contest entry's share-data feedId and the content id of its spam-report event, where the image
 * contest entry sends "" + its question id.
 */
public final class StringOutlines {

    private StringOutlines() {
    }

    public static String appendFeed(CommonFeedV2 feed, StringBuilder builder) {
        return CommonHelpers.appendFeedId(feed, builder);
    }
}

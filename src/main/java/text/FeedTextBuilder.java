package text;

import app.helpers3.CommonHelpers;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;

/**
 * The post's feed id as text, appended to the builder (CommonHelpers.appendFeedId). The Q&A
 * contest entry puts it in its share data where the poll entry puts StringOutlines.appendFeed and
 * the image feed detail screen puts "" + feedId.
 */
public final class FeedTextBuilder {

    private FeedTextBuilder() {
    }

    public static String appendFeedText(CommonFeedV2 content, StringBuilder builder) {
        return CommonHelpers.appendFeedId(content, builder);
    }
}

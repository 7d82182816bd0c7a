package in.landeno.pregnancy.baby.app.ui.fragments.contestEntries;

import app.helpers3.CommonHelpers;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;

/**
 * The post's feed id as text, appended to the builder (CommonHelpers.appendFeedId). The image
 * contest entry puts it in its share data where the poll entry puts its feedId and the image feed
 * detail screen puts "" + feedId.
 */
public final class StripDataFactory {

    private StripDataFactory() {
    }

    public static String buildShareLink(CommonFeedV2 feed, StringBuilder builder) {
        return CommonHelpers.appendFeedId(feed, builder);
    }
}

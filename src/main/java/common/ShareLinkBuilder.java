package common;

import android.content.Context;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

/**
 * The copy-link text of the Q&A contest entry: ShareHelper's question link for the post, as the
 * poll, image and article contest entries copy ShareHelper's poll, media and article links from
 * the same values.
 */
public final class ShareLinkBuilder {

    private ShareLinkBuilder() {
    }

    public static String buildPostLink(CommonFeedV2 content, Context context, int feedId, String contentType) {
        return ShareHelper.getQuestionLink(feedId, context, content, contentType);
    }
}

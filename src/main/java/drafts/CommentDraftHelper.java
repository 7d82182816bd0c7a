package drafts;

import app.prefs.SharedPreferencesUtil;
import app.support.SupportUtils;

import in.landeno.pregnancy.baby.app.ui.CommentBox;

/**
 * The step the Q&A contest entry runs while it builds a comment request, after the content type:
 * the comment's mentioned user names are kept in the preferences, as the image and article
 * contest entries (and the feed detail screens) call SupportUtils.syncMentions there.
 */
public final class CommentDraftHelper {

    private CommentDraftHelper() {
    }

    public static void clearDraft(CommentBox commentBox, SharedPreferencesUtil preferences) {
        SupportUtils.syncMentions(commentBox, preferences);
    }
}

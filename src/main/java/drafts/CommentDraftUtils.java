package drafts;

import app.prefs.SharedPreferencesUtil;
import app.support.SupportUtils;

import in.landeno.pregnancy.baby.app.ui.CommentBox;

/**
 * The same comment-request step for the poll contest entry (see CommentDraftHelper): the
 * mentioned user names are kept through SupportUtils.syncMentions.
 */
public final class CommentDraftUtils {

    private CommentDraftUtils() {
    }

    public static void clear(CommentBox commentBox, SharedPreferencesUtil preferences) {
        SupportUtils.syncMentions(commentBox, preferences);
    }
}

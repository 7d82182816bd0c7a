/*
 * Callback for a reply tap on a comment, passing the comment it belongs to.
 */
package app.feed.visibility;

import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;

public interface CommentReplyListener {
    void onCommentReplyClicked(CommonCommentV2 commonCommentV2);
}

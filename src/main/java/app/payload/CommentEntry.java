/*
 * Groups a comment's id, its author details and the comment model into one value. All three fields
 * are final and set once by the constructor, and a null argument is stored as null because nothing
 * is checked.
 */
package app.payload;

import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.User_details;

public final class CommentEntry {
    public final CommonCommentV2 comment;
    public final String commentId;
    public final User_details user;

    public CommentEntry(String commentId, User_details user_details, CommonCommentV2 commonCommentV2) {
        this.commentId = commentId;
        this.user = user_details;
        this.comment = commonCommentV2;
    }
}

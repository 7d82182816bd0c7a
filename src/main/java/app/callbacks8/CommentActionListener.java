/*
 * Callbacks for actions on a comment by its id, plus status changes and adding or removing liking
 * user ids.
 */
package app.callbacks8;

public interface CommentActionListener {
    void shadowBan(int commentId);
    void editComment(int commentId);
    void deleteComment(int commentId);
    void likeUnlikeComment(int commentId);
    void changeCommentStatus(int status);

    void addLikeUserId(String id);

    void removeLikeUserId(String id);
}

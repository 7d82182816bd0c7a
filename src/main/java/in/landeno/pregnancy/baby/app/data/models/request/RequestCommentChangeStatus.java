package in.landeno.pregnancy.baby.app.data.models.request;

/**
 * Body of the request that toggles a comment's status (its anonymous flag): the id of the comment.
 */
public class RequestCommentChangeStatus {
    private int comment_id;

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }
}

package in.landeno.pregnancy.baby.app.data.models.request;

/**
 * Body of a comment status change (accept, reject, anonymous): the comment it applies to.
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

/*
 * Serializable holder of three Strings for a like action, a post id, a content type and a comment
 * id, each null until its setter runs.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.Serializable;

public class RequestLikePostComment implements Serializable
{
    private String post_id;

    private String content_type;

    /**
     * Kept as a String here, unlike the int comment_id in RequestEditComment.
     */
    private String comment_id;



    public String getComment_id() {
        return comment_id;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }
}

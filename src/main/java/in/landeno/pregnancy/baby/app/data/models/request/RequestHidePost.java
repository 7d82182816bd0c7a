/*
 * Mutable holder for hiding a post: a String content id, two flags for hiding the post and hiding
 * similar ones, and a reason string.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

public class RequestHidePost {

    private String content_id;

    /**
     * Both flags default to false and are set independently; nothing here ties hide_similar to
     * hide_post or requires a reason.
     */
    private boolean hide_similar;

    private boolean hide_post;

    private String hide_reason;

    public String getContent_id() {
        return content_id;
    }

    public String getHide_reason() {
        return hide_reason;
    }

    public boolean isHide_post() {
        return hide_post;
    }

    public boolean isHide_similar() {
        return hide_similar;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setHide_post(boolean hide_post) {
        this.hide_post = hide_post;
    }

    public void setHide_reason(String hide_reason) {
        this.hide_reason = hide_reason;
    }

    public void setHide_similar(boolean hide_similar) {
        this.hide_similar = hide_similar;
    }
}

/*
 * Mutable holder for a favourite toggle, with each value set and read separately: a String post
 * id, an int content id, a content type and a favourite flag.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

public class RequestFavouriteFeed {

    private String postId;

    public int getContentId() {
        return contentId;
    }

    /**
     * Defaults to 0 until setContentId runs, while postId defaults to null, so the two ids can be
     * set independently.
     */
    private int contentId;

    private String content_type;

    private boolean favorite;

    public String getContent_type() {
        return content_type;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public String getPostId() {
        return postId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}

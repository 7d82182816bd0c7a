/*
 * Describes the mother entry of an HourNotifications block: a Title, a Body and a VideoUrl, each
 * with a father_ counterpart, plus an int postId and notificationType. The three AsPerGender
 * getters return the father counterpart only when isFather is true and that counterpart is
 * non-null, and return the default otherwise.
 */
package in.landeno.pregnancy.baby.app.data.models.inappnotif.h0h6;

public class Mother {

    private Title title;
    private Body body;
    private VideoUrl videoUrl;
    private Title father_title;
    private Body father_body;
    private VideoUrl father_videoUrl;
    /**
     * Both ints read as 0 when never set.
     */
    private int postId;
    private int notificationType;

    public Body getBody() {
        return body;
    }

    /**
     * isFather must be non-null, because the && unboxes the Boolean and would throw
     * NullPointerException. For example, true with father_body null returns body, and false always
     * returns body.
     */
    public Body getBodyAsPerGender(Boolean isFather){

        if (isFather && father_body != null) return father_body;
        return body;
    }

    public Body getFather_body() {
        return father_body;
    }

    public Title getFather_title() {
        return father_title;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public int getPostId() {
        return postId;
    }

    public Title getTitle() {
        return title;
    }

    /**
     * Uses the same fallback for titles: father_title when isFather is true and it is set,
     * otherwise title.
     */
    public Title getTitleAsPerGender(Boolean isFather){

        if (isFather && father_title != null) return father_title;
        return title;
    }

    public VideoUrl getVideoUrl() {
        return videoUrl;
    }

    /**
     * Uses the same fallback for videos: father_videoUrl when isFather is true and it is non-null,
     * otherwise videoUrl.
     */
    public VideoUrl getVideoUrlAsPerGender(Boolean isFather){

        if (isFather && father_videoUrl != null) return father_videoUrl;
        return videoUrl;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setFather_body(Body father_body) {
        this.father_body = father_body;
    }

    public void setFather_title(Title father_title) {
        this.father_title = father_title;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public void setVideoUrl(VideoUrl videoUrl) {
        this.videoUrl = videoUrl;
    }

}

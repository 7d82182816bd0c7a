/*
 * Describes one onboarding notification: a Title and Body with optional father_title and
 * father_body replacements, two action buttons, and two pairs of int postId and notificationType
 * values. The AsPerGender getters return the father copy only when it is asked for and present,
 * otherwise the default. This lets a payload leave out the father fields.
 */
package in.landeno.pregnancy.baby.app.data.models.inappnotif;

public class Onboarding {
    private Title title;
    private Body body;
    private Title father_title;
    private Body father_body;
    /**
     * These int fields default to 0 when never set, so a 0 cannot be told apart from an absent
     * value.
     */
    private int postId;
    private int postId2;
    private int notificationType;
    private int notificationType2;
    private ActionButton1 actionButton1;
    private ActionButton2 actionButton2;

    public ActionButton1 getActionButton1() {
        return actionButton1;
    }

    public ActionButton2 getActionButton2() {
        return actionButton2;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Returns father_body when isFather is true and father_body is non-null, else body; for
     * example, isFather true with father_body null gives body. isFather must not be null, because
     * the && unboxes it and would throw NullPointerException.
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

    public int getNotificationType2() {
        return notificationType2;
    }

    public int getPostId() {
        return postId;
    }

    public int getPostId2() {
        return postId2;
    }

    public Title getTitle() {
        return title;
    }

    /**
     * Applies the same rule as getBodyAsPerGender to father_title and title, including the
     * non-null requirement on isFather.
     */
    public Title getTitleAsPerGender(Boolean isFather){

        if (isFather && father_title != null) return father_title;
        return title;
    }

    public void setActionButton1(ActionButton1 actionButton1) {
        this.actionButton1 = actionButton1;
    }

    public void setActionButton2(ActionButton2 actionButton2) {
        this.actionButton2 = actionButton2;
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

    public void setNotificationType2(int notificationType2) {
        this.notificationType2 = notificationType2;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setPostId2(int postId2) {
        this.postId2 = postId2;
    }

    public void setTitle(Title title) {
        this.title = title;
    }
}

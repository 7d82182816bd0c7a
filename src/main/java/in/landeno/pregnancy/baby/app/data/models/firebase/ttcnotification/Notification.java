/*
 * A plain holder pairing an article id with an on/off flag; its no-argument constructor leaves
 * articleId at 0 and enabled at false until the setters run.
 */
package in.landeno.pregnancy.baby.app.data.models.firebase.ttcnotification;

public class Notification {
    private int articleId;
    private boolean enabled;

    /**
     * No args constructor for use in serialization
     *
     */
    public Notification() {
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}

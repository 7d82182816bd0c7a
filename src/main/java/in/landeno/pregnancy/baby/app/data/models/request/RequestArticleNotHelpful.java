/*
 * Holds a content id, its primary tag and a not_helpful flag, each set through a plain setter.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.Serializable;

public class RequestArticleNotHelpful implements Serializable {
    private String content_id;
    /**
     * not_helpful starts false, so a request built without calling setNot_helpful carries false.
     */
    private boolean not_helpful;
    private String primary_tag;

    /**
     * getContentID and setContentID map to the field content_id, not to a field named contentID.
     */
    public String getContentID() {
        return this.content_id;
    }

    public String getPrimary_tag() {
        return this.primary_tag;
    }

    public boolean isNot_helpful() {
        return this.not_helpful;
    }

    public void setContentID(String content_id) {
        this.content_id = content_id;
    }

    public void setNot_helpful(boolean not_helpful) {
        this.not_helpful = not_helpful;
    }

    public void setPrimary_tag(String primary_tag) {
        this.primary_tag = primary_tag;
    }
}

/*
 * Pairs a content id with a new primary tag. Both are strings, both start null, and both are set
 * without checks.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.Serializable;

/**
 * The class implements Serializable with no serialVersionUID, so Java computes one from the class
 * shape, and adding or removing fields changes it.
 */
public class RequestChangeUGCTag implements Serializable {
    private String content_id;
    private String primary_tag;

    public String getContentID() {
        return this.content_id;
    }

    public String getPrimary_tag() {
        return this.primary_tag;
    }

    public void setContentID(String content_id) {
        this.content_id = content_id;
    }

    public void setPrimary_tag(String primary_tag) {
        this.primary_tag = primary_tag;
    }
}

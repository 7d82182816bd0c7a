/*
 * Holds the content id, guid and tags for adding tags to one piece of content. All three are
 * strings and start null.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.Serializable;

public class RequestAddTag implements Serializable {
    private String content_id;
    private String guid;
    private String tags;

    /**
     * The accessors say ContentID while the field is content_id, so any lookup by field name must
     * use content_id.
     */
    public String getContentID() {
        return this.content_id;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getTags() {
        return this.tags;
    }

    public void setContentID(String content_id) {
        this.content_id = content_id;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}

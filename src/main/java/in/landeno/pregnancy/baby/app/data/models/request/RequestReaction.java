/*
 * Serializable pair of a reaction string and a content id; the content id accessors are spelled
 * getContentID and setContentID while the field is content_id.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.Serializable;

public class RequestReaction implements Serializable
{
    private String reaction;

    public String getContentID() {
        return content_id;
    }

    private String content_id;

    public String getReaction() {
        return reaction;
    }

    public void setContentID(String content_id) {
        this.content_id = content_id;
    }

    public void setReaction(String reaction) {
        this.reaction = reaction;
    }
}

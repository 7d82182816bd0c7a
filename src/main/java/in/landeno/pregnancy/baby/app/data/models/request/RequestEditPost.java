/*
 * Mutable Serializable pair of a String content id and a message, set and read through plain
 * accessors; nothing is validated, and either field stays null until its setter is called.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.Serializable;

public class RequestEditPost implements Serializable {

    private String content_id;

    private String message;

    public String getContent_id() {
        return content_id;
    }

    public String getMessage() {
        return message;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

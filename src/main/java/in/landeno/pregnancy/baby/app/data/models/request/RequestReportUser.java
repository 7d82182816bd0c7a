/*
 * Serializable report holder with a message text, an int message id and an int user id; both ints
 * read 0 until set, so an unset id cannot be told from id 0.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.Serializable;

public class RequestReportUser implements Serializable {

    private String message;

    private int message_id;

    private int userId;

    public String getMessage() {
        return message;
    }

    public int getMessage_id() {
        return message_id;
    }

    public int getUserId() {
        return userId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

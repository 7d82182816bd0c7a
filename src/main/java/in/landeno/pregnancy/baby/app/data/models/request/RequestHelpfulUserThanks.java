/*
 * Holds a list of Integer content ids and a message; the setter keeps the caller's ArrayList
 * itself, so later edits to that list appear in getContent_ids.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.util.ArrayList;

public class RequestHelpfulUserThanks {

    private ArrayList<Integer> content_ids;

    private String message;

    public ArrayList<Integer> getContent_ids() {
        return content_ids;
    }

    public String getMessage() {
        return message;
    }

    public void setContent_ids(ArrayList<Integer> content_ids) {
        this.content_ids = content_ids;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

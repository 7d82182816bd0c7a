/*
 * Mutable holder for a comment edit, set and read through plain accessors with no checks: an int
 * comment id, the new text, and a map from String keys to Integer values.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.Serializable;
import java.util.Map;

public class RequestEditComment implements Serializable {

    private int comment_id;

    private String content;

    /**
     * The setter keeps the caller's map reference itself, so later changes the caller makes to
     * that map show through getUser_id_map.
     */
    private Map<String,Integer> user_id_map;

    public int getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public Map<String, Integer> getUser_id_map() {
        return user_id_map;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUser_id_map(Map<String, Integer> user_id_map) {
        this.user_id_map = user_id_map;
    }
}

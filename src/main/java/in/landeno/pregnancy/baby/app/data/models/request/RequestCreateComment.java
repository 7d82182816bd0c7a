/*
 * Carries one comment request: the message text, the content it belongs to, an optional parent id,
 * deeplink data, an anonymous flag held as a String, and a String to Integer map.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.Serializable;
import java.util.Map;

public class RequestCreateComment implements Serializable {
    private String anonymous;
    private String content_id;
    private String content_type;
    /**
     * deeplink is an int kept apart from deeplink_value, and nothing here checks that the two
     * agree.
     */
    private int deeplink;
    private String deeplink_value;
    private String message;
    /**
     * parent_id is a boxed Integer, so it can be null and carry no value at all. The int fields,
     * by contrast, read 0 when unset.
     */
    private Integer parent_id;
    private String post_id;
    /**
     * type starts at 1 rather than 0, so a request built without calling setType carries 1.
     */
    private int type = 1;
    private Map<String, Integer> user_id_map;

    public String getContent_id() {
        return this.content_id;
    }

    public String getContent_type() {
        return this.content_type;
    }

    public int getDeeplink() {
        return this.deeplink;
    }

    public String getDeeplink_value() {
        return this.deeplink_value;
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getParent_id() {
        return this.parent_id;
    }

    public String getPost_id() {
        return this.post_id;
    }

    public int getType() {
        return this.type;
    }

    public Map<String, Integer> getUser_id_map() {
        return this.user_id_map;
    }

    /**
     * isAnonymous returns the String field anonymous, so bean naming does not treat it as a
     * boolean property.
     */
    public String isAnonymous() {
        return this.anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setDeeplink(int deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id_map(Map<String, Integer> user_id_map) {
        this.user_id_map = user_id_map;
    }
}

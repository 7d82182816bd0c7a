/*
 * Collects the fields of one create-post request behind bare accessors: message, type and
 * post_type, tags as one string, a term_name list, an image file, a repost id, a rating id and a
 * String to Integer map.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class RequestCreatePost {
    private String anonymous;
    private String content_repost_id;
    /**
     * imageFile1 starts null and is written by both setImageFile1 and setPhoto, so whichever is
     * called last decides its value.
     */
    private File imageFile1;
    private String message;
    private String post_type;
    /**
     * rating_id is an int and reads 0 when unset.
     */
    private int rating_id;
    private String tags;
    /**
     * term_name is a list kept by reference and separate from the tags string. Nothing here keeps
     * the two in step.
     */
    private ArrayList<String> term_name;
    private String type;
    private Map<String, Integer> user_id_map;

    public String getAnonymous() {
        return this.anonymous;
    }

    public String getContent_repost_id() {
        return this.content_repost_id;
    }

    public File getImageFile1() {
        return this.imageFile1;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPost_type() {
        return this.post_type;
    }

    public int getRating_id() {
        return this.rating_id;
    }

    public String getTags() {
        return this.tags;
    }

    public ArrayList<String> getTerm_name() {
        return this.term_name;
    }

    public String getType() {
        return this.type;
    }

    public Map<String, Integer> getUser_id_map() {
        return this.user_id_map;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setContent_repost_id(String content_repost_id) {
        this.content_repost_id = content_repost_id;
    }

    public void setImageFile1(File imageFile1) {
        this.imageFile1 = imageFile1;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * setPhoto has the same effect as setImageFile1: it overwrites imageFile1, so calling both
     * keeps only the later file.
     */
    public void setPhoto(File imageFile1) {
        this.imageFile1 = imageFile1;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setRating_id(int rating_id) {
        this.rating_id = rating_id;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTerm_name(ArrayList<String> term_name) {
        this.term_name = term_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id_map(Map<String, Integer> user_id_map) {
        this.user_id_map = user_id_map;
    }
}

/*
 * Gathers everything one create request may carry: text fields, answer options, video files, an
 * image and url, several ids, a tag id string and a String to Integer map. Every field has a bare
 * getter and setter. Which fields must be set for a given type or post_type is therefore decided
 * by the code that fills and reads the object, not here. Several flags are Strings rather than
 * booleans, and the int ids start at 0 when unset.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class RequestCreateArticlePoll implements Serializable {
    /**
     * allowMultiple, anonymous and isLink hold their flags as Strings. Nothing here parses them,
     * so their accepted spellings are decided by whoever fills them.
     */
    private String allowMultiple;
    private String anonymous;
    private String body;
    /**
     * videoFile and compressedVideoFile are independent fields, and setting one leaves the other
     * unchanged.
     */
    private File compressedVideoFile;
    private String content_repost_id;
    private String image;
    private String isLink;
    /**
     * newAnswers is stored by reference, so later changes to the caller's list show up here. It is
     * null until set.
     */
    private ArrayList<String> newAnswers;
    private String post_type;
    private int productId;
    private String question;
    private int rating_id;
    private String source;
    /**
     * The field is named tag_ids, but its accessors are getTags and setTags.
     */
    private String tag_ids;
    private String title;
    private String type;
    private String url;
    /**
     * user_id_map is also kept by reference and starts null.
     */
    private Map<String, Integer> user_id_map;
    private File videoFile;
    private int videoId;

    public String getAllowMultiple() {
        return this.allowMultiple;
    }

    public String getBody() {
        return this.body;
    }

    public File getCompressedVideoFile() {
        return this.compressedVideoFile;
    }

    public String getContent_repost_id() {
        return this.content_repost_id;
    }

    public String getImage() {
        return this.image;
    }

    public ArrayList<String> getNewAnswers() {
        return this.newAnswers;
    }

    public String getPost_type() {
        return this.post_type;
    }

    public int getProductId() {
        return this.productId;
    }

    public String getQuestion() {
        return this.question;
    }

    public int getRating_id() {
        return this.rating_id;
    }

    public String getSource() {
        return this.source;
    }

    public String getTags() {
        return this.tag_ids;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public Map<String, Integer> getUser_id_map() {
        return this.user_id_map;
    }

    public File getVideoFile() {
        return this.videoFile;
    }

    public int getVideoId() {
        return this.videoId;
    }

    /**
     * isAnonymous and isLink return String, not boolean, so bean naming does not treat them as
     * boolean properties despite the is prefix.
     */
    public String isAnonymous() {
        return this.anonymous;
    }

    public String isLink() {
        return this.isLink;
    }

    public void setAllowMultiple(String allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCompressedVideoFile(File compressedVideoFile) {
        this.compressedVideoFile = compressedVideoFile;
    }

    public void setContent_repost_id(String content_repost_id) {
        this.content_repost_id = content_repost_id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * setLink writes the field isLink, so this accessor pair is named isLink and setLink.
     */
    public void setLink(String isLink) {
        this.isLink = isLink;
    }

    public void setNewAnswers(ArrayList<String> newAnswers) {
        this.newAnswers = newAnswers;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRating_id(int rating_id) {
        this.rating_id = rating_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTags(String tag_ids) {
        this.tag_ids = tag_ids;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_id_map(Map<String, Integer> user_id_map) {
        this.user_id_map = user_id_map;
    }

    public void setVideoFile(File videoFile) {
        this.videoFile = videoFile;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}

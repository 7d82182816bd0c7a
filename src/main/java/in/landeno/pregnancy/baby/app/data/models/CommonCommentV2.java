/*
 * Models one comment with its author, message, flags for like, smart and edit state, deletion
 * details, a nested reply snippet, a repost snippet, the likes it received and property tags. It
 * has no logic beyond accessors, but several fields are boxed types whose null state carries
 * meaning separate from false or zero.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;
import java.util.Map;

public class CommonCommentV2 {
    private int id;
    private int created_by;
    private String created_at;
    private int object_id;
    private String message;
    /**
     * Defaults to 1 rather than 0, so a comment built without setType already reports type 1.
     */
    private int type = 1;
    private boolean anonymous;
    /**
     * Not paired with any other field here; it is a flag kept on the object and changed through
     * setEventRecorded.
     */
    private boolean isEventRecorded = false;
    /**
     * Boxed Boolean, so it has three states: null when never set, then true or false.
     */
    private Boolean isSmart;
    private Boolean isLiked;
    private Integer deleted_by;
    private String deleted_message;
    private Integer is_edited;
    /**
     * Maps a name string to an int id; it is null until set, not empty.
     */
    private Map<String, Integer> name_id_map;
    /**
     * Same type as this class, so a comment can hold a reply snippet that holds another, nested as
     * deep as the data goes.
     */
    private CommonCommentV2 reply_snippet;
    private GenericRepost snippet_data;
    private User_details user_details;
    private ArrayList<CommentLike> comment_like;
    private CommentPropertyTags propertytags;

    /**
     * Returns the anonymous field under the getter name getAnonymus.
     */
    public boolean getAnonymus() {
        return anonymous;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getCreated_by() {
        return created_by;
    }

    public String getMessage() {
        return message;
    }

    public int getObject_id() {
        return object_id;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isEventRecorded() {
        return isEventRecorded;
    }

    public Boolean getIsLiked() {
        return isLiked;
    }

    public Integer getIs_edited() {
        return is_edited;
    }

    public CommentPropertyTags getPropertytags() {
        return propertytags;
    }

    /**
     * Returns the boxed value, which is null until setSmart is called; unboxing it to boolean
     * before then throws a NullPointerException.
     */
    public Boolean isSmart() {
        return isSmart;
    }

    public Map<String, Integer> getName_id_map() {
        return name_id_map;
    }

    public User_details getUser_details() {
        return user_details;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(int created_by) {
        this.created_by = created_by;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEventRecorded(boolean eventRecorded) {
        isEventRecorded = eventRecorded;
    }

    public void setIsLiked(Boolean like) {
        isLiked = like;
    }

    public void setIs_edited(Integer is_edited) {
        this.is_edited = is_edited;
    }

    public void setName_id_map(Map<String, Integer> name_id_map) {
        this.name_id_map = name_id_map;
    }

    public void setPropertytags(CommentPropertyTags propertytags) {
        this.propertytags = propertytags;
    }

    /**
     * Takes a primitive boolean, so once called, isSmart can only become true or false and cannot
     * go back to null through this setter.
     */
    public void setSmart(boolean smart) {
        isSmart = smart;
    }

    public void setUser_details(User_details user_details) {
        this.user_details = user_details;
    }

    public Integer getDeleted_by() {
        return deleted_by;
    }

    public String getDeleted_message() {
        return deleted_message;
    }

    public void setDeleted_by(Integer deleted_by) {
        this.deleted_by = deleted_by;
    }

    public void setDeleted_message(String deleted_message) {
        this.deleted_message = deleted_message;
    }

    public CommonCommentV2 getReply_snippet() {
        return reply_snippet;
    }

    public GenericRepost getSnippet_data() {
        return snippet_data;
    }

    public void setReply_snippet(CommonCommentV2 reply_snippet) {
        this.reply_snippet = reply_snippet;
    }

    public void setSnippet_data(GenericRepost snippet_data) {
        this.snippet_data = snippet_data;
    }

    /**
     * Accessor names differ from the field name comment_like; the list holds one CommentLike per
     * like and is null until set.
     */
    public ArrayList<CommentLike> getCommentLikes() {
        return comment_like;
    }

    public void setCommentLikes(ArrayList<CommentLike> comment_like) {
        this.comment_like = comment_like;
    }
}

/*
 * Carries one user's profile as a bean with unchecked getters and setters: id, username, first
 * name, due date, role, title, level, verification and badge flags, and several image references.
 * It implements Serializable, so Java serialization writes every field; String, Boolean and int
 * are all serializable, so an instance can be written as it is.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.io.Serializable;

public class User_details implements Serializable {
    /**
     * The Boolean fields are wrapper objects, so they hold null until set. Unboxing one in a
     * condition such as if (getIs_verified()) then throws NullPointerException, while
     * Boolean.TRUE.equals(value) yields false for null.
     */
    private Boolean is_verified;
    private String badge_img_cache;
    private String badge_img;
    private String username;
    private String firstname;
    /**
     * user_id and role are primitives, so an unset value reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int user_id;
    private String duedate;
    private Boolean profile_photo_available;
    private String user_img_cache_key;
    private int role;
    private String title;
    private Boolean verifiedBuyer;
    private Boolean expertComment;

    /**
     * level is set to 0 explicitly, which equals the int default, so an unset level also reads 0.
     */
    private int level = 0;
    private String profile_ActualImage;
    private String webpImages;
    private String thumbImages;

    public Boolean getIs_verified() {
        return is_verified;
    }

    public String getBadge_img_cache() {
        return badge_img_cache;
    }

    public String getBadge_img() {
        return badge_img;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstname() {
        return firstname;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getDuedate() {
        return duedate;
    }

    public Boolean getProfile_photo_available() {
        return profile_photo_available;
    }

    public String getUser_img_cache_key() {
        return user_img_cache_key;
    }

    public int getRole() {
        return role;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getVerifiedBuyer() {
        return verifiedBuyer;
    }

    public Boolean getExpertComment() {
        return expertComment;
    }

    public int getLevel() {
        return level;
    }

    public String getProfile_ActualImage() {
        return profile_ActualImage;
    }

    public String getWebpImages() {
        return webpImages;
    }

    public String getThumbImages() {
        return thumbImages;
    }

    /**
     * Passing null here returns the field to its unset state, with the unboxing risk noted for the
     * Boolean fields.
     */
    public void setIs_verified(Boolean is_verified) {
        this.is_verified = is_verified;
    }

    public void setBadge_img_cache(String badge_img_cache) {
        this.badge_img_cache = badge_img_cache;
    }

    public void setBadge_img(String badge_img) {
        this.badge_img = badge_img;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * No range check is made, so a zero or negative id is stored as given.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }

    public void setProfile_photo_available(Boolean profile_photo_available) {
        this.profile_photo_available = profile_photo_available;
    }

    public void setUser_img_cache_key(String user_img_cache_key) {
        this.user_img_cache_key = user_img_cache_key;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVerifiedBuyer(Boolean verifiedBuyer) {
        this.verifiedBuyer = verifiedBuyer;
    }

    public void setExpertComment(Boolean expertComment) {
        this.expertComment = expertComment;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setProfile_ActualImage(String profile_ActualImage) {
        this.profile_ActualImage = profile_ActualImage;
    }

    public void setWebpImages(String webpImages) {
        this.webpImages = webpImages;
    }

    public void setThumbImages(String thumbImages) {
        this.thumbImages = thumbImages;
    }
}

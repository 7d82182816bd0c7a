/*
 * Holds one user entry with name, images, text, ids, link values and two counts. It has two getter
 * and setter pairs for the badge image whose names differ only in letter case. Both pairs read and
 * write the same field.
 */
package in.landeno.pregnancy.baby.app.data.models.helpfulUser;

public class HelpfulUserData {
    private String username;
    private String badge_image;
    private String description;
    private String image;
    /**
     * card_type is an int here, and deeplink_value further down is a string.
     */
    private int card_type;
    private int content_id;
    private String deeplink;
    /**
     * Two separate counters, user_follow_count and followers_count, are each stored as set;
     * neither is computed from the other.
     */
    private int user_follow_count;
    private String deeplink_value;
    private int id;
    private int followers_count;

    /**
     * Returns the same field as getBadge_image, so both getters always agree.
     */
    public String getBadge_Image() {
        return badge_image;
    }

    public String getBadge_image() {
        return badge_image;
    }

    public int getCard_type() {
        return card_type;
    }

    public int getContent_id() {
        return content_id;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public String getDescription() {
        return description;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getUser_follow_count() {
        return user_follow_count;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Writes the same field as setBadge_image, so whichever setter is called last decides the
     * stored value.
     */
    public void setBadge_Image(String badge_Image) {
        this.badge_image = badge_Image;
    }

    public void setBadge_image(String badge_image) {
        this.badge_image = badge_image;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUser_follow_count(int user_follow_count) {
        this.user_follow_count = user_follow_count;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

/*
 * Holds the data for one weekly growth card: text, images, ids, link values, a memory image set
 * and optional upload and 3D-view prompts. Each field is reached only through its own getter and
 * setter, so nothing here checks or derives values. The Gson annotations rename two fields, and
 * several display fields start with non-null defaults. Callers read the card as a plain bag of
 * values, and the class does not hold any order or rule between its fields.
 */
package in.landeno.pregnancy.baby.app.data.models.growthTracker;

import com.google.gson.annotations.SerializedName;

import in.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages;

public class GrowthArticleWeekCard {
    /**
     * Card type, post count, weight, week and height are all kept as strings, so callers must
     * parse them before using them as numbers.
     */
    private String card_type;
    private String post_count;
    private String weight;
    private String deeplink;
    private String week;
    private String body;
    private String height;
    private String title;
    private String babyname;
    /**
     * Gson fills this field from the JSON key "object_id", not "feed_id"; a key named "feed_id" is
     * not bound here.
     */
    @SerializedName("object_id")
    private int feed_id;
    /**
     * Unlike week, which is a string, the current week is a primitive int, so it reads as 0 when
     * no value has been set.
     */
    private int current_user_week;
    /**
     * Gson fills this from the JSON key "id"; renaming the annotation would leave content_id at 0
     * for existing payloads.
     */
    @SerializedName("id")
    private int content_id;
    private String tag_name;
    private String memory_image;
    private String baby_image;
    /**
     * These text fields start as empty strings, so a card built without them returns "" rather
     * than null; an explicit JSON null still replaces the default with null.
     */
    private String babyInfoCardHeading = "";
    private String uploadImageText = "";
    private String uploadImageCta = "";
    /**
     * Boxed Boolean that starts false; if it is set to null, a caller that unboxes it to boolean
     * gets a NullPointerException.
     */
    private Boolean showViewin3dText = false;
    private String viewin3dText = "";
    private String viewin3dImage = "";
    /**
     * A MemoryImages object kept alongside the single memory_image string; the two are stored
     * separately and neither updates the other.
     */
    private MemoryImages memory;
    /**
     * An int, while deeplink above is a string, so a missing value reads as 0.
     */
    private int deeplink_value;

    public String getBabyInfoCardHeading() {
        return babyInfoCardHeading;
    }

    public String getBaby_image() {
        return baby_image;
    }

    public String getBabyname() {
        return babyname;
    }

    public String getBody() {
        return body;
    }

    public String getCard_type() {
        return card_type;
    }

    public int getContent_id() {
        return content_id;
    }

    public int getCurrent_user_week() {
        return current_user_week;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public int getDeeplink_value() {
        return deeplink_value;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public String getHeight() {
        return height;
    }

    public MemoryImages getMemory() {
        return memory;
    }

    public String getMemory_image() {
        return memory_image;
    }

    public String getPost_count() {
        return post_count;
    }

    /**
     * Returns the boxed value as stored, so it can be null if a caller has passed null to the
     * setter.
     */
    public Boolean getShowViewin3dText() {
        return showViewin3dText;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getTitle() {
        return title;
    }

    public String getUploadImageCta() {
        return uploadImageCta;
    }

    public String getUploadImageText() {
        return uploadImageText;
    }

    public String getViewin3dImage() {
        return viewin3dImage;
    }

    public String getViewin3dText() {
        return viewin3dText;
    }

    public String getWeek() {
        return week;
    }

    public String getWeight() {
        return weight;
    }

    public void setBabyInfoCardHeading(String babyInfoCardHeading) {
        this.babyInfoCardHeading = babyInfoCardHeading;
    }

    public void setBaby_image(String baby_image) {
        this.baby_image = baby_image;
    }

    public void setBabyname(String babyname) {
        this.babyname = babyname;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    public void setCurrent_user_week(int current_user_week) {
        this.current_user_week = current_user_week;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeeplink_value(int deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMemory(MemoryImages memory) {
        this.memory = memory;
    }

    public void setMemory_image(String memory_image) {
        this.memory_image = memory_image;
    }

    public void setPost_count(String post_count) {
        this.post_count = post_count;
    }

    /**
     * Accepts null, which the getter then returns unchanged.
     */
    public void setShowViewin3dText(Boolean showViewin3dText) {
        this.showViewin3dText = showViewin3dText;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadImageCta(String uploadImageCta) {
        this.uploadImageCta = uploadImageCta;
    }

    public void setUploadImageText(String uploadImageText) {
        this.uploadImageText = uploadImageText;
    }

    public void setViewin3dImage(String viewin3dImage) {
        this.viewin3dImage = viewin3dImage;
    }

    public void setViewin3dText(String viewin3dText) {
        this.viewin3dText = viewin3dText;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}

/*
 * Holds one contest as read from JSON. A serialized-name annotation binds each field to a fixed
 * key, and every field has a plain getter and setter. Several JSON keys differ from their Java
 * names, so renaming a field leaves binding intact but changing an annotation value breaks it.
 * Instances are also Serializable, so they can pass whole through Java serialization, which then
 * walks the two nested lists as well.
 */
package in.landeno.pregnancy.baby.app.data.models.contest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.UserImage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every element of extraTags and userImages is
 * itself Serializable, since both lists are part of the object graph.
 */
public class ContestData implements Serializable {

    @Expose
    @SerializedName("about")
    private String about;

    @Expose
    @SerializedName("btn_text")
    private String btnText;

    /**
     * Primitive ints such as this one read as 0 when the key is missing, so 0 cannot be told apart
     * from an absent value.
     */
    @Expose
    @SerializedName("contest_tag_id")
    private int contestTagId;

    @Expose
    @SerializedName("contest_type")
    private String contestType;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("end_date")
    private String endDate;

    /**
     * Bound to the all_tags key, not to a key named after the field. It stays null when the JSON
     * lacks that key or sends null for it, so callers must check before iterating.
     */
    @Expose
    @SerializedName("all_tags")
    private ArrayList<TagsWithID> extraTags = null;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * The key keeps the is prefix while the accessors are isFollowed and setFollowed, so the JSON
     * name comes only from this annotation.
     */
    @Expose
    @SerializedName("isFollowed")
    private boolean isFollowed;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("participants")
    private int participants;

    /**
     * Keeps the snake_case key as its field name, and its getter and setter follow that spelling.
     */
    @Expose
    @SerializedName("reward_description")
    private String reward_description;

    @Expose
    @SerializedName("start_date")
    private String startDate;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("url")
    private String url;

    /**
     * Declared as a List while extraTags is an ArrayList; like that list, it is null when the key
     * is absent.
     */
    @Expose
    @SerializedName("user_images")
    private List<UserImage> userImages = null;

    public String getAbout() {
        return about;
    }

    public String getBtnText() {
        return btnText;
    }

    public int getContestTagId() {
        return contestTagId;
    }

    public String getContestType() {
        return contestType;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public ArrayList<TagsWithID> getExtraTags() {
        return extraTags;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getParticipants() {
        return participants;
    }

    public String getReward_description() {
        return reward_description;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public List<UserImage> getUserImages() {
        return userImages;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setContestTagId(int contestTagId) {
        this.contestTagId = contestTagId;
    }

    public void setContestType(String contestType) {
        this.contestType = contestType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExtraTags(ArrayList<TagsWithID> extraTags) {
        this.extraTags = extraTags;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParticipants(int participants) {
        this.participants = participants;
    }

    public void setReward_description(String reward_description) {
        this.reward_description = reward_description;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserImages(List<UserImage> userImages) {
        this.userImages = userImages;
    }
}

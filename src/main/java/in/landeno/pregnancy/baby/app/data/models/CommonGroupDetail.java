/*
 * Holds one group's details as a plain data object that Gson can fill from JSON and that Android
 * can pass between components either as a Serializable or as a Parcelable. The JSON key "id" fills
 * groupId and "isMember" fills isMember through @SerializedName. Parceling goes through
 * writeToParcel and the Parcel constructor, which must read values in exactly the order they were
 * written. CREATOR is the hook the platform calls to rebuild instances from a Parcel. The getters
 * and setters only read and replace fields, with no checks or conversions.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonGroupDetail implements Serializable, Parcelable {

    private User_details user_details;

    private String ldap_dn;
    /**
     * Gson reads the JSON "id" key into this field, so the Java name groupId differs from the name
     * used in the payload; renaming the field is safe, but changing the annotation changes which
     * key is read.
     */
    @SerializedName("id")
    private int groupId;

    private int contentcontainer_id;
    /**
     * Join policy, visibility, status and members_can_leave are kept as raw integers; this class
     * attaches no meaning to their values and passes them through unchanged.
     */
    private int join_policy;

    /**
     * Timestamps are kept as the raw strings received, and nothing in this class parses or
     * compares them.
     */
    private String created_at;

    /**
     * Bound to the JSON key "isMember"; the getter is isMember() and the setter is setMember(),
     * following the usual boolean accessor naming.
     */
    @SerializedName("isMember")
    private boolean isMember;

    private int visibility;

    private String updated_at;

    private String description;

    private String color;

    private String guid;

    private String url;

    private String auto_add_new_members;

    private String created_by_username;

    private String name;

    private int members_can_leave;

    private String default_content_visibility;

    private String profile_banner;

    private String profile_ActualBanner;
    private String group_name;

    private int status;
    private String tags;
    private String newPosts;

    /**
     * No-argument constructor for Gson and for code that builds an instance and fills it through
     * the setters; every field starts at null, 0 or false.
     */
    public CommonGroupDetail() {
    }

    /**
     * Returns 0 because the parceled contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAuto_add_new_members() {
        return auto_add_new_members;
    }

    public String getColor() {
        return color;
    }

    public int getContentcontainer_id() {
        return contentcontainer_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_by_username() {
        return created_by_username;
    }

    public String getDefault_content_visibility() {
        return default_content_visibility;
    }

    public String getDescription() {
        return description;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGuid() {
        return guid;
    }

    public int getJoin_policy() {
        return join_policy;
    }

    public String getLdap_dn() {
        return ldap_dn;
    }

    public int getMembers_can_leave() {
        return members_can_leave;
    }

    public String getName() {
        return name;
    }

    public String getNewPosts() {
        return newPosts;
    }

    public String getProfile_ActualBanner() {
        return profile_ActualBanner;
    }

    public String getProfile_banner() {
        return profile_banner;
    }

    public int getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUrl() {
        return url;
    }

    public User_details getUser_details() {
        return user_details;
    }

    public int getVisibility() {
        return visibility;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setAuto_add_new_members(String auto_add_new_members) {
        this.auto_add_new_members = auto_add_new_members;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContentcontainer_id(int contentcontainer_id) {
        this.contentcontainer_id = contentcontainer_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by_username(String created_by_username) {
        this.created_by_username = created_by_username;
    }

    public void setDefault_content_visibility(String default_content_visibility) {
        this.default_content_visibility = default_content_visibility;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setJoin_policy(int join_policy) {
        this.join_policy = join_policy;
    }

    public void setLdap_dn(String ldap_dn) {
        this.ldap_dn = ldap_dn;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setMembers_can_leave(int members_can_leave) {
        this.members_can_leave = members_can_leave;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewPosts(String newPosts) {
        this.newPosts = newPosts;
    }

    public void setProfile_ActualBanner(String profile_ActualBanner) {
        this.profile_ActualBanner = profile_ActualBanner;
    }

    public void setProfile_banner(String profile_banner) {
        this.profile_banner = profile_banner;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_details(User_details user_details) {
        this.user_details = user_details;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    /**
     * Writes 23 values in a fixed order: ints for the id, policy, visibility, status, container id
     * and leave flag, a byte for membership, and strings for the rest. The Parcel constructor
     * reads them back in the same order, so adding, removing or reordering a write here needs the
     * same change there, or every later value is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupId);
        dest.writeString(this.guid);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.tags);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.ldap_dn);
        dest.writeString(this.color);
        dest.writeString(this.url);

        dest.writeString(this.created_by_username);
        dest.writeInt(this.join_policy);
        dest.writeInt(this.visibility);
        dest.writeInt(this.status);
        dest.writeString(this.auto_add_new_members);
        dest.writeString(this.default_content_visibility);
        dest.writeInt(this.contentcontainer_id);
        dest.writeInt(this.members_can_leave);
        // The membership flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isMember ? 1 : 0));
        dest.writeString(this.profile_banner);
        dest.writeString(this.profile_ActualBanner);

        dest.writeString(this.group_name);
        dest.writeString(this.newPosts);

    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading the same 23 values in
     * the same sequence; for example, the first int read becomes groupId and the string after it
     * becomes guid.
     */
    public CommonGroupDetail(Parcel in) {
        this.groupId = in.readInt();
        this.guid = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.tags = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.ldap_dn = in.readString();
        this.color = in.readString();
        this.url = in.readString();

        this.created_by_username = in.readString();
        this.join_policy = in.readInt();
        this.visibility = in.readInt();
        this.status = in.readInt();
        this.auto_add_new_members = in.readString();
        this.default_content_visibility = in.readString();
        this.contentcontainer_id = in.readInt();
        this.members_can_leave = in.readInt();
        // Any nonzero byte reads as true, and writeToParcel only ever emits 0 or 1.
        this.isMember = in.readByte() != 0;
        this.profile_banner = in.readString();
        this.profile_ActualBanner = in.readString();

        this.group_name = in.readString();
        this.newPosts = in.readString();
    }

    /**
     * Platform entry point for unparceling: createFromParcel delegates to the Parcel constructor,
     * and newArray returns a typed array of the requested size whose slots start as null.
     */
    public static final Creator<CommonGroupDetail> CREATOR = new Creator<CommonGroupDetail>() {
        @Override
        public CommonGroupDetail createFromParcel(Parcel source) {
            return new CommonGroupDetail(source);
        }

        @Override
        public CommonGroupDetail[] newArray(int size) {
            return new CommonGroupDetail[size];
        }
    };
}

/*
 * Carries the author details shown with a post, such as names, images, role, level, badge and
 * content count, as a Serializable and Parcelable data object. The Parcel constructor is the only
 * constructor, so new instances come from CREATOR when a Parcel is unpacked, and the setters can
 * adjust them afterwards. writeToParcel and that constructor share one fixed order of 15 values,
 * with the nested badge written and read as its own Parcelable.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CommonPostUserDetail implements Serializable, Parcelable {

    private String username;

    private String profile_ActualImage;
    private String title;
    private int user_id;
    private ResponseBadges badge;
    private String webpImages;
    private String thumbImages;
    private String user_img_cache_key;
    /**
     * Boxed, so it can hold null; on the Parcel it travels as a single byte.
     */
    private Boolean profile_photo_available;
    private int role;
    private int level;
    private String firstname;
    private String lastname;
    private int contentCount = 0;
    private String userbio = "";
    private Boolean is_verified;

    /**
     * Reads the 15 values in the order writeToParcel writes them; a change to either side needs
     * the same change to the other.
     */
    public CommonPostUserDetail(Parcel in) {
        this.username = in.readString();
        this.profile_ActualImage = in.readString();
        this.title = in.readString();
        this.user_id = in.readInt();
        // The badge is nested as a Parcelable; the ResponseBadges class loader lets the Parcel
        // find that class when rebuilding it, and a null badge written by writeParcelable reads
        // back as null.
        this.badge = in.readParcelable(ResponseBadges.class.getClassLoader());
        this.webpImages = in.readString();
        this.thumbImages = in.readString();
        this.user_img_cache_key = in.readString();
        // Reads the byte written for profile_photo_available; since only 0 and 1 are sent, a null
        // on the writing side arrives here as false.
        this.profile_photo_available = in.readByte() != 0;
        this.role = in.readInt();
        this.level = in.readInt();
        this.firstname = in.readString();
        this.lastname = in.readString();
        this.contentCount = in.readInt();
        this.userbio = in.readString();
    }

    public ResponseBadges getBadge() {
        return badge;
    }

    public int getContentCount() {
        return contentCount;
    }

    public String getFirstname() {
        return firstname;
    }

    /**
     * Boxed, so this returns null when no value has been set.
     */
    public Boolean getIs_verified() {
        return is_verified;
    }

    public String getLastname() {
        return lastname;
    }

    public int getLevel() {
        return level;
    }

    public String getProfile_ActualImage() {
        return profile_ActualImage;
    }

    public Boolean getProfile_photo_available() {
        return profile_photo_available;
    }

    public int getRole() {
        return role;
    }

    public String getThumbImages() {
        return thumbImages;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_img_cache_key() {
        return user_img_cache_key;
    }

    public String getUserbio() {
        return userbio;
    }

    public String getUsername() {
        return username;
    }

    public String getWebpImages() {
        return webpImages;
    }

    public void setBadge(ResponseBadges badge) {
        this.badge = badge;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setIs_verified(Boolean is_verified) {
        this.is_verified = is_verified;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setProfile_ActualImage(String profile_ActualImage) {
        this.profile_ActualImage = profile_ActualImage;
    }

    public void setProfile_photo_available(Boolean profile_photo_available) {
        this.profile_photo_available = profile_photo_available;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setThumbImages(String thumbImages) {
        this.thumbImages = thumbImages;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_img_cache_key(String user_img_cache_key) {
        this.user_img_cache_key = user_img_cache_key;
    }

    public void setUserbio(String userbio) {
        this.userbio = userbio;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWebpImages(String webpImages) {
        this.webpImages = webpImages;
    }

    /**
     * Returns 0 because the parceled contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.username);
        dest.writeString(this.profile_ActualImage);
        dest.writeString(this.title);
        dest.writeInt(this.user_id);
        // writeParcelable records the badge's class name before its fields so the reader can
        // rebuild the right type; the flags are passed through unchanged.
        dest.writeParcelable(this.badge, flags);
        dest.writeString(this.webpImages);
        dest.writeString(this.thumbImages);
        dest.writeString(this.user_img_cache_key);
        // the reader always expects this byte, so write it even when the value is missing
        dest.writeByte((byte) (profile_photo_available != null && profile_photo_available ? 1 : 0));
        dest.writeInt(this.role);
        dest.writeInt(this.level);
        dest.writeString(this.firstname);
        dest.writeString(this.lastname);
        dest.writeInt(this.contentCount);
        dest.writeString(this.userbio);
    }

    /**
     * Platform entry point for unparceling: createFromParcel delegates to the Parcel constructor,
     * and newArray returns a typed array whose slots start as null.
     */
    public static final Creator<CommonPostUserDetail> CREATOR = new Creator<CommonPostUserDetail>() {
        @Override
        public CommonPostUserDetail createFromParcel(Parcel source) {
            return new CommonPostUserDetail(source);
        }

        @Override
        public CommonPostUserDetail[] newArray(int size) {
            return new CommonPostUserDetail[size];
        }
    };
}

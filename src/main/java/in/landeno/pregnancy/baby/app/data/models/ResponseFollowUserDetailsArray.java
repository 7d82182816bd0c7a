/*
 * Describes one user in a follow list: id, name, description, image fields, a following state, a
 * reaction, a label, a verified flag and a photo-available flag. It implements Serializable and
 * Parcelable. The Parcel constructor reads fields in the exact order writeToParcel writes them.
 * The two Boolean fields travel as single bytes, so a null Boolean cannot survive a parcel round
 * trip.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ResponseFollowUserDetailsArray implements Serializable, Parcelable {

    private int user_id;

    private String user_name;

    private String user_description;

    private String profile_image;

    /**
     * An int rather than a boolean, stored and parceled as given, so values other than 0 and 1
     * pass through unchanged.
     */
    private int isFollowing;

    private String reaction;

    private String user_label;

    private String user_img_cache_key;

    private String webpImages;

    private String thumbImages;

    /**
     * Public as well as having accessors, so code can assign it directly without the setter.
     */
    public Boolean is_verified;

    private Boolean profile_photo_available;

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_description() {
        return user_description;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public int getIsFollowing() {
        return isFollowing;
    }

    public String getReaction() {
        return reaction;
    }

    public Boolean getIs_verified() {
        return is_verified;
    }

    public Boolean getProfile_photo_available() {
        return profile_photo_available;
    }

    public String getUser_img_cache_key() {
        return user_img_cache_key;
    }

    public String getWebpImages() {
        return webpImages;
    }

    public String getThumbImages() {
        return thumbImages;
    }

    public String getUser_label() {
        return user_label;
    }

    public void setIsFollowing(int isFollowing) {
        this.isFollowing = isFollowing;
    }

    public void setReaction(String reaction) {
        this.reaction = reaction;
    }

    public void setIs_verified(Boolean is_verified) {
        this.is_verified = is_verified;
    }

    public void setProfile_photo_available(Boolean profile_photo_available) {
        this.profile_photo_available = profile_photo_available;
    }

    public void setUser_img_cache_key(String user_img_cache_key) {
        this.user_img_cache_key = user_img_cache_key;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_description(String user_description) {
        this.user_description = user_description;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setWebpImages(String webpImages) {
        this.webpImages = webpImages;
    }

    public void setThumbImages(String thumbImages) {
        this.thumbImages = thumbImages;
    }

    public void setUser_label(String user_label) {
        this.user_label = user_label;
    }

    /**
     * The only declared constructor. It reads each value in the sequence writeToParcel produced,
     * so the two methods must change together or every later field is read from the wrong slot.
     */
    public ResponseFollowUserDetailsArray(Parcel in) {
        this.user_id = in.readInt();
        this.user_name = in.readString();
        this.user_description = in.readString();
        this.profile_image = in.readString();
        this.isFollowing = in.readInt();
        this.reaction = in.readString();
        this.user_label = in.readString();
        // A byte of 0 becomes false and any other byte becomes true, so after unparceling this
        // Boolean is never null.
        this.is_verified = in.readByte() != 0;
        this.user_img_cache_key = in.readString();
        this.webpImages = in.readString();
        this.thumbImages = in.readString();
        // Matches the last write in writeToParcel: a null written there as 0 reads back here as
        // false.
        this.profile_photo_available = in.readByte() != 0;
    }

    /**
     * Creator used by the Parcel framework to rebuild single users and arrays of them.
     */
    public static final Creator<ResponseFollowUserDetailsArray> CREATOR = new Creator<ResponseFollowUserDetailsArray>() {

        @Override
        public ResponseFollowUserDetailsArray createFromParcel(Parcel in) {
            return new ResponseFollowUserDetailsArray(in);
        }

        @Override
        public ResponseFollowUserDetailsArray[] newArray(int size) {
            return new ResponseFollowUserDetailsArray[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(user_id);
        parcel.writeString(user_name);
        parcel.writeString(user_description);
        parcel.writeString(profile_image);
        parcel.writeInt(isFollowing);
        parcel.writeString(reaction);
        parcel.writeString(user_label);
        // Unboxes is_verified, so it must be non-null when the object is parceled; true is written
        // as 1 and false as 0.
        parcel.writeByte((byte) (is_verified ? 1 : 0));
        parcel.writeString(user_img_cache_key);
        parcel.writeString(webpImages);
        parcel.writeString(thumbImages);
        // the reader always expects this byte, so a missing value is written as false
        if (profile_photo_available != null)
            parcel.writeByte((byte) (profile_photo_available ? 1 : 0));
        else
            parcel.writeByte((byte) 0);
    }
}

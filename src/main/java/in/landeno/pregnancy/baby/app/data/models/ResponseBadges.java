/*
 * Holds the fields of a single badge: its names, images, winning and winner counts, display colour
 * and call-to-action link values, plus two list-row flags, isHeader and isEmpty. Setters fill it
 * one field at a time. The same object can pass between Android components as a Parcelable or be
 * written with Java serialization. Parcel transfer depends on writeToParcel and the Parcel
 * constructor handling the fields in exactly the same sequence, which is not the declaration
 * order; avatar_img_url, for example, is written near the end, after deeplink_value.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ResponseBadges implements Serializable, Parcelable {

    private int id;


    private String name;

    private String hindi_name;


    private String avatar_img_url;

    private String image;

    private int winning_count;

    private String updated_at;

    private String description;

    /**
     * Holds the text returned by getBadgeEarnText and set by setBadgeEarnText; no accessor is
     * named after this field.
     */
    private String title;

    private String latest_winning_date;

    private int winners_count;

    private String color;

    private String deeplink;

    private String cta_name;

    private String deeplink_value;

    private String how_to_become;

    private int term_id;

    /**
     * Both flags are boxed Booleans, so each can be null as well as true or false; writeValue and
     * readValue carry a null across a parcel instead of turning it into false. isEmpty has package
     * access, unlike the other fields.
     */
    private Boolean isHeader;
    Boolean isEmpty;

    public ResponseBadges() {
    }

    /**
     * Rebuilds a badge by reading values in the order writeToParcel wrote them. Each read takes
     * the next typed slot, so reordering or dropping a line here without the matching change in
     * writeToParcel shifts every later field, for example handing the title string to deeplink.
     */
    public ResponseBadges(Parcel in) {
        id = in.readInt();
        name = in.readString();
        hindi_name = in.readString();
        image = in.readString();
        winning_count = in.readInt();
        updated_at = in.readString();
        description = in.readString();
        latest_winning_date = in.readString();
        winners_count = in.readInt();
        color = in.readString();
        // Read as a tagged value rather than as a string or int, to match writeValue, so the
        // result is cast back to Boolean and may be null.
        isHeader = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isEmpty = (Boolean) in.readValue(Boolean.class.getClassLoader());
        title = in.readString();
        deeplink = in.readString();
        cta_name = in.readString();
        deeplink_value = in.readString();
        avatar_img_url = in.readString();
        how_to_become = in.readString();
        term_id = in.readInt();
    }

    /**
     * Creator that the Android Parcel framework uses to rebuild single badges and arrays of
     * badges.
     */
    public static final Creator<ResponseBadges> CREATOR = new Creator<ResponseBadges>() {
        @Override
        public ResponseBadges createFromParcel(Parcel in) {
            return new ResponseBadges(in);
        }

        @Override
        public ResponseBadges[] newArray(int size) {
            return new ResponseBadges[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHindi_name() {
        return hindi_name;
    }

    public String getAvatar_img_url() {
        return avatar_img_url;
    }

    public String getImage() {
        return image;
    }

    public int getWinning_count() {
        return winning_count;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getDescription() {
        return description;
    }

    public String getLatest_winning_date() {
        return latest_winning_date;
    }

    public int getWinners_count() {
        return winners_count;
    }

    public String getColor() {
        return color;
    }

    /**
     * Returns the boxed flag unchanged, so the result is null when no value was set; unboxing that
     * null into a boolean throws NullPointerException.
     */
    public Boolean getHeader() {
        return isHeader;
    }

    public Boolean getEmpty() {
        return isEmpty;
    }

    public String getBadgeEarnText() {
        return title;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getCta_name() {
        return cta_name;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public String getHow_to_become() {
        return how_to_become;
    }

    public int getTerm_id() {
        return term_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHindi_name(String hindi_name) {
        this.hindi_name = hindi_name;
    }

    public void setAvatar_img_url(String avatar_img_url) {
        this.avatar_img_url = avatar_img_url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setWinning_count(int winning_count) {
        this.winning_count = winning_count;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLatest_winning_date(String latest_winning_date) {
        this.latest_winning_date = latest_winning_date;
    }

    public void setWinners_count(int winners_count) {
        this.winners_count = winners_count;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setHeader(Boolean header) {
        isHeader = header;
    }

    public void setEmpty(Boolean empty) {
        isEmpty = empty;
    }

    public void setBadgeEarnText(String badgeEarnText) {
        this.title = badgeEarnText;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setCta_name(String cta_name) {
        this.cta_name = cta_name;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public void setHow_to_become(String how_to_become) {
        this.how_to_become = how_to_become;
    }

    public void setTerm_id(int term_id) {
        this.term_id = term_id;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here defines the parcel layout that the Parcel constructor reads back; a
        // new field must go at the same position in both.
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(hindi_name);
        parcel.writeString(image);
        parcel.writeInt(winning_count);
        parcel.writeString(updated_at);
        parcel.writeString(description);
        parcel.writeString(latest_winning_date);
        parcel.writeInt(winners_count);
        parcel.writeString(color);
        parcel.writeValue(isHeader);
        parcel.writeValue(isEmpty);
        parcel.writeString(title);
        parcel.writeString(deeplink);
        parcel.writeString(cta_name);
        parcel.writeString(deeplink_value);
        parcel.writeString(avatar_img_url);
        parcel.writeString(how_to_become);
        parcel.writeInt(term_id);
    }
}

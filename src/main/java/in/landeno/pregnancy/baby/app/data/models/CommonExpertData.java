/*
 * Holds one expert entry's id, name, image, shape and deep-link fields and lets it move between
 * Android components either through Java serialization or as a Parcel. The Parcel path writes six
 * fields in a fixed order in writeToParcel and reads them back in that same order in the Parcel
 * constructor, which CREATOR calls.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CommonExpertData implements Serializable, Parcelable {
    private String deeplink;
    private String image;
    private String deeplink_value;
    private int id;
    private String name;
    private String shape;

    public CommonExpertData() {
    }

    /**
     * Despite its name, this getter and setCard_img_webp both read and write the image field, and
     * no other accessor touches it.
     */
    public String getCard_img_webp() {
        return image;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShape() {
        return shape;
    }

    public void setCard_img_webp(String cardImgWebp) {
        this.image = cardImgWebp;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    @Override
    public int describeContents() {
        // Reports no special contents, since every field written is a primitive or a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read fields in exactly this order: swapping two writeString
        // calls would put one string into another field, and moving writeInt would misread every
        // value after it.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeString(this.deeplink);
        dest.writeString(this.deeplink_value);
        dest.writeString(this.shape);
    }

    public CommonExpertData(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.image = in.readString();
        this.deeplink = in.readString();
        this.deeplink_value = in.readString();
        this.shape = in.readString();
    }

    public static final Parcelable.Creator<CommonExpertData> CREATOR = new Parcelable.Creator<CommonExpertData>() {
        public CommonExpertData createFromParcel(Parcel source) {
            return new CommonExpertData(source);
        }

        public CommonExpertData[] newArray(int size) {
            return new CommonExpertData[size];
        }
    };
}

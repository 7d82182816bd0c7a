/*
 * Describes one file attached to a feed item as a MIME type string and an image URL. It flattens
 * both to a Parcel as two strings in that order, and its Parcel constructor reads them back in the
 * same order.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonFileV2 implements Serializable, Parcelable {

    private String mime_type;
    /**
     * Gson reads and writes this field under the JSON key "imageUrl".
     */
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * The only constructor takes a Parcel, so this class never has a no-arg constructor; its reads
     * must stay in the same order as writeToParcel.
     */
    public CommonFileV2(Parcel in) {
        mime_type = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mime_type);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommonFileV2> CREATOR = new Creator<CommonFileV2>() {
        @Override
        public CommonFileV2 createFromParcel(Parcel in) {
            return new CommonFileV2(in);
        }

        @Override
        public CommonFileV2[] newArray(int size) {
            return new CommonFileV2[size];
        }
    };

    public String getMime_type() {
        return mime_type;
    }

    public void setMime_type(String mime_type) {
        this.mime_type = mime_type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

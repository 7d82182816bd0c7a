/*
 * Pairs an image URL with a text and carries the pair through Parcel. writeToParcel writes
 * imageUrl and then text, and the Parcel constructor reads them in that same order, so the two
 * methods must stay aligned.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FeaturesModel implements Serializable, Parcelable {

    private String imageUrl,text;

    /**
     * This is the only constructor, so instances come from CREATOR or from passing a Parcel
     * directly.
     */
    public FeaturesModel(Parcel in) {
        this.imageUrl = in.readString();
        this.text = in.readString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(text);
    }

    public static final Creator<FeaturesModel> CREATOR = new Creator<FeaturesModel>() {
        @Override
        public FeaturesModel createFromParcel(Parcel in) {
            return new FeaturesModel(in);
        }

        @Override
        public FeaturesModel[] newArray(int size) {
            return new FeaturesModel[size];
        }
    };
}

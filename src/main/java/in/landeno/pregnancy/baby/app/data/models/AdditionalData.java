/*
 * Holds a type, a position and a list of banner card details, and can be passed on either as a
 * Parcelable or through Java serialization.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class AdditionalData implements Serializable, Parcelable {
    private String type;
    private String position;
    private ArrayList<ResponseListHomeBannerCardsDetails> bannerData;

    /**
     * Reads in the exact order writeToParcel writes: type, position, then the banner list;
     * changing one side alone shifts every later read.
     */
    public AdditionalData(Parcel in) {
        type = in.readString();
        position = in.readString();
        // If a null list was written, createTypedArrayList gives back null rather than an empty
        // list.
        bannerData = in.createTypedArrayList(ResponseListHomeBannerCardsDetails.CREATOR);
    }

    public ArrayList<ResponseListHomeBannerCardsDetails> getBannerData() {
        return bannerData;
    }

    public String getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public void setBannerData(ArrayList<ResponseListHomeBannerCardsDetails> bannerData) {
        this.bannerData = bannerData;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * CREATOR is the static field the Parcelable machinery looks up to rebuild instances and
     * arrays from a parcel.
     */
    public static final Creator<AdditionalData> CREATOR = new Creator<AdditionalData>() {
        @Override
        public AdditionalData createFromParcel(Parcel in) {
            return new AdditionalData(in);
        }

        @Override
        public AdditionalData[] newArray(int size) {
            return new AdditionalData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(position);
        // Each banner is written through its own writeToParcel, so
        // ResponseListHomeBannerCardsDetails must stay Parcelable and match the CREATOR used when
        // reading.
        dest.writeTypedList(bannerData);
    }
}

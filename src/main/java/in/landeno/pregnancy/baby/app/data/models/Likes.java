/*
 * Serializable and Parcelable pair of a reaction string and its count.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Likes implements Serializable, Parcelable {

    private String reaction;
    private int count;

    @Override
    public int describeContents() {
        return 0;
    }


    public int getCount() {
        return count;
    }

    public String getReaction() {
        return reaction;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setReaction(String reaction) {
        this.reaction = reaction;
    }


    /**
     * Reads count before reaction, the same order writeToParcel writes them. Changing one order
     * without the other would mix up the int and string slots.
     */
    public Likes(Parcel in) {
        count = in.readInt();
        reaction = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeString(reaction);
    }


    /**
     * Parcelable requires this static CREATOR. It rebuilds instances through the Parcel
     * constructor and sizes arrays for bulk reads.
     */
    public static final Parcelable.Creator<Likes> CREATOR = new Parcelable.Creator<Likes>() {
        public Likes createFromParcel(Parcel in) {
            return new Likes(in);
        }

        public Likes[] newArray(int size) {
            return new Likes[size];
        }
    };

    public Likes() {
    }
}

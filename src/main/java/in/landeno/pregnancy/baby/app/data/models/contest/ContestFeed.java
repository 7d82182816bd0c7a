/*
 * Holds a contest's name, id and label and can move between Android components either as a
 * Parcelable or through Java serialization. writeToParcel and the Parcel constructor must keep the
 * same order, one string then two ints, because a Parcel is read back by position.
 */
package in.landeno.pregnancy.baby.app.data.models.contest;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ContestFeed implements Serializable, Parcelable {

    private String contest_name;
    private int contest_id;
    private int label;

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping contest_id and label
     * here would silently exchange their values, since both are ints.
     */
    public ContestFeed(Parcel in) {
        contest_name = in.readString();
        contest_id = in.readInt();
        label = in.readInt();
    }

    /**
     * Android uses this creator to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<ContestFeed> CREATOR = new Creator<ContestFeed>() {
        @Override
        public ContestFeed createFromParcel(Parcel in) {
            return new ContestFeed(in);
        }

        @Override
        public ContestFeed[] newArray(int size) {
            return new ContestFeed[size];
        }
    };

    public ContestFeed() {

    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getContest_id() {
        return contest_id;
    }

    public String getContest_name() {
        return contest_name;
    }

    public int getLabel() {
        return label;
    }

    public void setContest_id(int contest_id) {
        this.contest_id = contest_id;
    }

    public void setContest_name(String contest_name) {
        this.contest_name = contest_name;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contest_name);
        dest.writeInt(contest_id);
        dest.writeInt(label);
    }
}

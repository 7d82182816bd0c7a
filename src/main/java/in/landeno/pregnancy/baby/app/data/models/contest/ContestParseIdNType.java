/*
 * Carries a content id, content type and contest name between Android components as a Parcelable.
 * writeToParcel writes id, then contentType, then contestName, which differs from the field
 * declaration order, and the Parcel constructor must read in that same write order.
 */
package in.landeno.pregnancy.baby.app.data.models.contest;

import android.os.Parcel;
import android.os.Parcelable;

public class ContestParseIdNType implements Parcelable {

    private String contentType;
    private int id;
    private String contestName;

    /**
     * Both strings are read after the int; swapping their order here would exchange contentType
     * and contestName with no error, since both are strings.
     */
    public ContestParseIdNType(Parcel in) {
        id = in.readInt();
        contentType = in.readString();
        contestName = in.readString();
    }

    /**
     * Leaves every field at its default: null strings and id 0.
     */
    public ContestParseIdNType() {

    }

    /**
     * Android needs this creator to recreate instances and arrays from a Parcel.
     */
    public static final Creator<ContestParseIdNType> CREATOR = new Creator<ContestParseIdNType>() {
        @Override
        public ContestParseIdNType createFromParcel(Parcel in) {
            return new ContestParseIdNType(in);
        }

        @Override
        public ContestParseIdNType[] newArray(int size) {
            return new ContestParseIdNType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContestName() {
        return contestName;
    }

    public int getId() {
        return id;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(contentType);
        dest.writeString(contestName);
    }
}

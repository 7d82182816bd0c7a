/*
 * Describes one selectable frame or tag, with fields mapped by Gson, and flattens it to and from a
 * Parcel. The parcel holds only raw values without names, so writeToParcel and the parcel
 * constructor must list the six fields in the same order.
 */
package `in`.landeno.pregnancy.baby.app.v2.data.model.memories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Frame(
    var selected:Boolean = false,
    @SerializedName("icon")
    @Expose
    val icon: String,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("term_id")
    @Expose
    val term_id: Int,
    @SerializedName("is_general_tab_eligible")
    @Expose
    var is_general_tab_eligible : Boolean,
    @SerializedName("isInterestTag")
    @Expose
    var isInterestTag : Boolean
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(icon)
        parcel.writeString(description)
        parcel.writeInt(term_id)
        parcel.writeInt(if (is_general_tab_eligible) 1 else 0)
        parcel.writeInt(if (isInterestTag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Frame> {
        override fun createFromParcel(parcel: Parcel): Frame {
            return Frame(parcel)
        }

        override fun newArray(size: Int): Array<Frame?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A category record that Gson can fill from JSON and that Android can pass as a Parcel.
 * writeToParcel and the Parcel constructor must agree on field order. productReviewData is not
 * written, so a copy rebuilt from a Parcel has an empty list.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class CategoryData() : Serializable, Parcelable {
    /**
     * Gson maps the JSON key _id onto id.
     */
    @SerializedName("_id")
    var id = ""
    var name = ""
    var icon = ""
    var deeplinkValue = ""
    var productReviewData: ArrayList<CTAData> = ArrayList()

    var deeplink = 0
    override fun describeContents(): Int {
        return 0

    }

    /**
     * Write order of three strings, then the int, then the string must match the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeInt(deeplink)
        parcel.writeString(deeplinkValue)
    }

    constructor(parcel: Parcel) : this() {
        // Read back in the same order as writeToParcel, one value per field
        id = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        icon = parcel.readString() ?: ""
        deeplink = parcel.readInt()
        deeplinkValue = parcel.readString() ?: ""
    }

    companion object CREATOR : Parcelable.Creator<CategoryData> {
        override fun createFromParcel(parcel: Parcel): CategoryData {
            return CategoryData(parcel)
        }

        override fun newArray(size: Int): Array<CategoryData?> {
            return arrayOfNulls(size)
        }
    }
}

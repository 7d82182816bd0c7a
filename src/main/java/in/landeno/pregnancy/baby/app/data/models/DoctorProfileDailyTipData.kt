/*
 * Holds a doctor's display details for a daily tip, and can pass between Android components
 * through Java serialization or as a Parcelable. The CREATOR companion rebuilds an instance
 * through the Parcel constructor. That constructor reads back the four strings and the integer in
 * the same order that writeToParcel writes them.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class DoctorProfileDailyTipData(
    val name: String? = "",
    val icon: String? = "",
    val qualification: String? = "",
    val specialization: String? = "",
    val experience: Int? = 0,
    val screenName: String = "",
) : Serializable, Parcelable {
    // screenName is not parcelled and falls back to its default
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(qualification)
        parcel.writeString(specialization)
        // experience must be non-null when parcelling, because the !! throws NullPointerException
        // on null.
        parcel.writeInt(experience!!)
    }

    companion object CREATOR : Parcelable.Creator<DoctorProfileDailyTipData> {
        override fun createFromParcel(parcel: Parcel) = DoctorProfileDailyTipData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DoctorProfileDailyTipData>(size)
    }
}

/*
 * Holds star-rating display data as a Parcelable. writeToParcel writes seven strings and one int
 * in a fixed order, and the Parcel constructor reads them back in that same order.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import android.os.Parcel
import android.os.Parcelable

data class PdpStarRatings(
    val icon: String = "",
    val ratings: String = "",
    var text: String = "",
    var ctaText: String = "",
    var rating: String = "",
    val textHi: String = "",
    val position: Int = -1,
    val reviews: String = ""
) : Parcelable {
    /**
     * Reads fields in exactly the write order; if any string read returns null, the !! throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Parcel stores no field names, so swapping two writes here without swapping the reads
     * silently swaps those fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(ratings)
        parcel.writeString(text)
        parcel.writeString(ctaText)
        parcel.writeString(rating)
        parcel.writeString(textHi)
        parcel.writeInt(position)
        parcel.writeString(reviews)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field by name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PdpStarRatings> {
        override fun createFromParcel(parcel: Parcel): PdpStarRatings {
            return PdpStarRatings(parcel)
        }

        override fun newArray(size: Int): Array<PdpStarRatings?> {
            return arrayOfNulls(size)
        }
    }

}

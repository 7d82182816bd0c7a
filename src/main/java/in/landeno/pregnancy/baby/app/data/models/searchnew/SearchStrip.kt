/*
 * Holds a text label with a String deeplinkValue and an Int deeplink, parcelled in that order. The
 * data class supplies equality, and CREATOR rebuilds instances from a Parcel.
 */
package `in`.landeno.pregnancy.baby.app.data.models.searchnew

import android.os.Parcel
import android.os.Parcelable

data class SearchStrip(var text: String = "",var deeplinkValue: String = "",var deeplink: Int = 0) : Parcelable  {
    /**
     * Reads must match writeToParcel's order: two Strings, then an Int. A null String throws at
     * the !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(deeplinkValue)
        parcel.writeInt(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchStrip> {
        override fun createFromParcel(parcel: Parcel): SearchStrip {
            return SearchStrip(parcel)
        }

        override fun newArray(size: Int): Array<SearchStrip?> {
            return arrayOfNulls(size)
        }
    }

}

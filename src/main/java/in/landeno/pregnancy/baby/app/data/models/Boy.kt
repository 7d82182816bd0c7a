/*
 * Parcelable holder for one mutable text string, with the Parcelable methods written out by hand.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

class Boy() : Parcelable {
    var text: String = ""

    constructor(parcel: Parcel) : this() {
        // The !! throws if a null string is read here; writeToParcel always writes the non-null
        // text.
        text = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android reads a static CREATOR field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<Boy> {
        override fun createFromParcel(parcel: Parcel): Boy {
            return Boy(parcel)
        }

        override fun newArray(size: Int): Array<Boy?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Wraps one text string and parcels it as a single field.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

class Girl() : Parcelable {

    /**
     * Delegating to this() first runs the initializer for text, and then the string read from the
     * parcel replaces it. A null string in the parcel throws here.
     */
    constructor(parcel: Parcel) : this() {
        text = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    var text = ""

    companion object CREATOR : Parcelable.Creator<Girl> {
        override fun createFromParcel(parcel: Parcel): Girl {
            return Girl(parcel)
        }

        override fun newArray(size: Int): Array<Girl?> {
            return arrayOfNulls(size)
        }
    }
}

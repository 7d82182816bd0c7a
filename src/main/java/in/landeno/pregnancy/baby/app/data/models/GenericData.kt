/*
 * Models a generic card with a title, lines of description, call-to-action text, an image, a
 * deep-link value and a strip-view flag. The secondary constructor and writeToParcel copy the
 * fields by hand and must keep the same order.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

class GenericData() : Parcelable {
    var title = ""
    var description = ArrayList<String>()
    var cta = ""
    var image = ""
    val deeplink = -1
    var deeplinkValue = ""
    var stripView = false

    /**
     * Delegating to this() runs every property initializer first, so any field that is not read
     * here keeps its default value.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()!!
        cta = parcel.readString()!!
        image = parcel.readString()!!
        // The flag is stored as one byte: writeToParcel writes 1 for true, and any nonzero byte
        // reads back as true.
        stripView = parcel.readByte() != 0.toByte()
        deeplinkValue = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(cta)
        parcel.writeString(image)
        parcel.writeByte(if (stripView) 1 else 0)
        parcel.writeString(deeplinkValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenericData> {
        override fun createFromParcel(parcel: Parcel): GenericData {
            return GenericData(parcel)
        }

        override fun newArray(size: Int): Array<GenericData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one tab's image, heading, key, colour and view-all flag, and makes them Parcelable.
 * writeToParcel writes the fields in one fixed order, and CREATOR rebuilds the object through the
 * Parcel constructor, which reads them back in that order.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

class TabsDataItems() : Parcelable {
    var image: String = ""
    var heading: String = ""
    var key: String = ""
    var bottomImgcolor: String = ""
    var showNewViewAllPage: Boolean = false

    /**
     * Reads must follow writeToParcel's order exactly, with bottomImgcolor last rather than in
     * declaration order. A null string throws at !!.
     */
    constructor(parcel: Parcel) : this() {
        image = parcel.readString()!!
        heading = parcel.readString()!!
        key = parcel.readString()!!
        // The flag is stored as one byte, so any nonzero byte reads back as true.
        showNewViewAllPage = parcel.readByte() != 0.toByte()
        bottomImgcolor = parcel.readString()!!
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(heading)
        parcel.writeString(key)
        parcel.writeByte(if (showNewViewAllPage) 1 else 0)
        parcel.writeString(bottomImgcolor)
    }

    companion object CREATOR : Parcelable.Creator<TabsDataItems> {
        override fun createFromParcel(parcel: Parcel): TabsDataItems {
            return TabsDataItems(parcel)
        }

        override fun newArray(size: Int): Array<TabsDataItems?> {
            return arrayOfNulls(size)
        }
    }
}

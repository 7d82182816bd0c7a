/*
 * Carries four display strings and makes them Parcelable by hand, writing them and reading them
 * back in one fixed order.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

data class TopStripDataNew(
    var textColor: String = "",
    var bgColor: String = "",
    var text: String = "",
    var icon: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because Parcel values are
     * read back by position, not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(textColor)
        dest.writeString(bgColor)
        dest.writeString(text)
        dest.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<TopStripDataNew> {
        /**
         * Each readString result is asserted non-null, so a parcel holding a null string throws
         * here instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel): TopStripDataNew {
            return TopStripDataNew(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TopStripDataNew?> {
            return arrayOfNulls(size)
        }
    }


}

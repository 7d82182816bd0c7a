/*
 * Holds four display strings for a strip: icon, text and two colours. It passes them through a
 * Parcel, with writeToParcel and createFromParcel handling the fields in the same fixed order.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

data class NotApplicableStrip(
    var icon: String = "",
    var text: String = "",
    var textColor: String = "",
    var bgColor: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotApplicableStrip> = object : Parcelable.Creator<NotApplicableStrip> {
            override fun createFromParcel(parcel: Parcel): NotApplicableStrip {
                // Arguments map by position to icon, text, textColor and bgColor, so reordering
                // the writes in writeToParcel would swap values without any error.
                return NotApplicableStrip(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<NotApplicableStrip?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(text)
        dest.writeString(textColor)
        dest.writeString(bgColor)
    }
}

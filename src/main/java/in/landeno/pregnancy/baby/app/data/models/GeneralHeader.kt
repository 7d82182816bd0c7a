/*
 * Carries a header's title, description, call-to-action text, deep link and deep-link value, and
 * makes them Parcelable so a header can travel inside a Bundle or Intent. writeToParcel and
 * CREATOR.createFromParcel must handle the five strings in the same order.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

data class GeneralHeader(
    var title: String = "",
    var description: String = "",
    var ctaText: String = "",
    var deeplink: String = "",
    var deeplinkValue: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(ctaText)
        parcel.writeString(deeplink)
        parcel.writeString(deeplinkValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeneralHeader> {
        /**
         * Reads the five strings back in the order writeToParcel wrote them. The non-null
         * assertions hold because every property is a non-null String, but a parcel written in any
         * other way would throw here.
         */
        override fun createFromParcel(parcel: Parcel): GeneralHeader {
            return GeneralHeader(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GeneralHeader?> {
            return arrayOfNulls(size)
        }
    }
}

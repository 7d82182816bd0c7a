/*
 * Carries popup text, an optional product list and deeplink fields through a Parcel and back.
 * writeToParcel writes three strings, then a presence flag with an optional count and items, then
 * two strings. CREATOR reads them back in that same order, so the two must change together.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

data class NewPopupData(
    var heading: String = "",
    var subheading: String = "",
    var description: String = "",
    var gstProducts: ArrayList<GstProducts>? = null,
    var deeplink_value: String = "",
    var deeplink: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewPopupData> = object : Parcelable.Creator<NewPopupData> {
            // Each readString result is asserted non-null, which matches writeToParcel writing
            // only non-null String fields.
            override fun createFromParcel(parcel: Parcel): NewPopupData = NewPopupData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<GstProducts>(size).apply {
                        repeat(size) {
                            add(GstProducts.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<NewPopupData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        dest.writeString(subheading)
        dest.writeString(description)
        if (gstProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gstProducts!!.size)
            gstProducts!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(deeplink_value)
        dest.writeString(deeplink)
    }
}

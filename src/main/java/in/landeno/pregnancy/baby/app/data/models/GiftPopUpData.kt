/*
 * Holds a gift pop-up's image and call-to-action text plus a flag for where it comes from,
 * parcelled by hand in a fixed field order.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

class GiftPopUpData() : Parcelable {
    /**
     * Stays true for instances built with the no-argument constructor, because only the parcel
     * constructor overwrites it.
     */
    var isFromGeneral = true

    var image: String? = null
    var ctaText: String? = null

    // Parcelable implementation
    constructor(parcel: Parcel) : this() {
        // These reads have no non-null assertion, so a null image or CTA text that writeToParcel
        // wrote comes back as null.
        image = parcel.readString()
        ctaText = parcel.readString()
        isFromGeneral = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(ctaText)
        parcel.writeByte(if (isFromGeneral) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftPopUpData> {
        override fun createFromParcel(parcel: Parcel): GiftPopUpData {
            return GiftPopUpData(parcel)
        }

        override fun newArray(size: Int): Array<GiftPopUpData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries claim-offer text, optional gift text, a gradient list and deeplink targets, and flattens
 * part of them into a Parcel. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, or every later read lands on the wrong value. The CREATOR companion rebuilds
 * instances through that constructor.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

class P2MClaimData() : Parcelable {
    var title: String = ""
    var description: String = ""
    var ctaText: String = ""
    var offerEndDate: String = ""
    var giftTitle: String? = null
    var giftDescription: String? = null
    var giftCtaText: String? = null
    var gradientList: ArrayList<String> = arrayListOf()
    var deeplink: Int = -1
    var giftDeeplink: Int? = null
    var deeplinkValue: String = ""
    var giftDeeplinkValue: String? = null

    /**
     * Only title, description, ctaText, offerEndDate, deeplink and deeplinkValue are written, so
     * after a round trip the gift fields and gradientList hold their defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(ctaText)
        parcel.writeString(offerEndDate)
        parcel.writeInt(deeplink)
        parcel.writeString(deeplinkValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads back in exactly the write order; readString()!! would throw on a null, which the
     * non-null properties never write.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()!!
        description = parcel.readString()!!
        ctaText = parcel.readString()!!
        offerEndDate = parcel.readString()!!
        deeplink = parcel.readInt()
        deeplinkValue = parcel.readString()!!
    }

    companion object CREATOR : Parcelable.Creator<P2MClaimData> {
        override fun createFromParcel(parcel: Parcel): P2MClaimData {
            return P2MClaimData(parcel)
        }

        override fun newArray(size: Int): Array<P2MClaimData?> {
            return arrayOfNulls(size)
        }
    }
}

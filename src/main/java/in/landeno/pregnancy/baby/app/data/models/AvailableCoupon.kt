/*
 * Coupon model that Gson fills from JSON, with the "_id" key mapped to id, and that Android can
 * carry in a Parcel. writeToParcel writes the six strings and then the isApplied flag, and
 * Creator.createFromParcel reads them back in that same order to rebuild the object. The CREATOR
 * field exposes that Creator to the framework.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AvailableCoupon(
    @SerializedName(value = "_id")
    var id: String? = "",
    var itemType: String? = "",
    var title: String? = "",
    var body: String? = "",
    var couponCode: String? = "",
    var cta: String? = "",
    var isApplied: Boolean? = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order is the parcel format; createFromParcel reads by position, so both lists must
        // change together.
        dest.writeString(id)
        dest.writeString(itemType)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(couponCode)
        dest.writeString(cta)
        // Copied into a local so the null check can smart-cast a var property.
        val isApplied = this.isApplied
        // a leading 0/1 marks whether the nullable flag is present
        if (isApplied == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            dest.writeInt(
                if (isApplied) {
                    1
                } else {
                    0
                }
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AvailableCoupon> {
        override fun createFromParcel(parcel: Parcel): AvailableCoupon {
            // The second readInt runs only when the first is non-zero, matching the one or two
            // ints written.
            return AvailableCoupon(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AvailableCoupon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableCoupon> = Creator()
    }
}

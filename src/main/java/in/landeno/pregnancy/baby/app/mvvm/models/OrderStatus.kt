/*
 * Carries whether an order is confirmed plus an address error text. It can be passed between
 * Android components either as Serializable or through the hand-written Parcelable methods below.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OrderStatus(
    var isOrderConfirmed: Boolean = false,
    var addressErrorText: String = "",
)
    : Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The boolean is stored as the int 1 or 0, since it is written ahead of the string and read
     * back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isOrderConfirmed) 1 else 0)
        dest.writeString(addressErrorText)
    }

    class Creator : Parcelable.Creator<OrderStatus> {
        /**
         * Fields are read in the order writeToParcel wrote them, and any nonzero int reads as
         * true; the !! relies on the non-null addressErrorText having been written.
         */
        override fun createFromParcel(parcel: Parcel): OrderStatus {
            return OrderStatus(
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatus> = Creator()
    }

}

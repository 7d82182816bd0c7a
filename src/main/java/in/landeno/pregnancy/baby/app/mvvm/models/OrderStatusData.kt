/*
 * Holds four display strings for one order status entry, implementing Parcelable by hand alongside
 * Serializable so it can be passed either way.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OrderStatusData(
    var timeText: String = "",
    var dateText: String = "",
    var titleText: String = "",
    var description: String = ""
) : Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings are written in constructor order; createFromParcel reads them back by position,
     * so reordering either side would swap field values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timeText)
        dest.writeString(dateText)
        dest.writeString(titleText)
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<OrderStatusData> {
        /**
         * Each !! relies on the writer having stored a non-null string, which the non-null String
         * fields guarantee.
         */
        override fun createFromParcel(parcel: Parcel): OrderStatusData {
            return OrderStatusData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderStatusData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatusData> = Creator()
    }
}

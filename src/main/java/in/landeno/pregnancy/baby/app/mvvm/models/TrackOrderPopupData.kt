/*
 * Carries an order-tracking popup's four titles and its OrderStatusData list, usable as
 * Serializable or through a Parcel. writeToParcel writes the strings and then the list, and
 * Creator.createFromParcel reads them back in that same order, so a field added or moved on one
 * side must be matched on the other. CREATOR exposes Creator under the static name Android looks
 * up.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class TrackOrderPopupData(
    var title: String = "",
    var subTitle: String = "",
    var rightTitle: String = "",
    var rightSubTitle: String = "",
    var statusList: ArrayList<OrderStatusData>
) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(subTitle)
            writeString(rightTitle)
            writeString(rightSubTitle)
            // The count goes first so the reader knows how many statuses follow.
            writeInt(statusList.size)
            statusList.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TrackOrderPopupData> {

        override fun createFromParcel(parcel: Parcel): TrackOrderPopupData {
            return TrackOrderPopupData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                arrayListOf<OrderStatusData>().apply {
                    // Reads the count written before the list and decodes that many statuses; a
                    // count of 0 leaves the list empty.
                    repeat(parcel.readInt()) {
                        add(OrderStatusData.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TrackOrderPopupData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackOrderPopupData> = Creator()
    }
}

/*
 * Holds lists of selected and unselected date strings plus an optional day count. It can be sent
 * by Java serialization or through an Android Parcel, where the parcel constructor must read
 * fields in the same order that writeToParcel writes them.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class CalendarHistoryRequest (
    var selectedDates :ArrayList<String> = ArrayList(),
    var unSelectedDates :ArrayList<String> = ArrayList(),
    var latestDaysLastPeriod: Int? = null

) : Serializable , Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(selectedDates)
        parcel.writeStringList(unSelectedDates)
        // The flag keeps null apart from a stored 0: null writes just 0, while a value of 5 writes
        // 1 and then 5.
        if (latestDaysLastPeriod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(latestDaysLastPeriod!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarHistoryRequest> {
        override fun createFromParcel(parcel: Parcel): CalendarHistoryRequest {
            return CalendarHistoryRequest(parcel)
        }

        override fun newArray(size: Int): Array<CalendarHistoryRequest?> {
            return arrayOfNulls(size)
        }
    }
}

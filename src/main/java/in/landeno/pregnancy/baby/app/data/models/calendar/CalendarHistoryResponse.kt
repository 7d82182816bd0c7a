/*
 * Carries a calendar history result: a period length, an optional list of cycle dates, a day
 * count, and calculation text with a flag for showing it. When parceled, the constructor reads
 * fields back in the order writeToParcel writes them. Each list item uses PeriodCycleDate's own
 * parcel code.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class CalendarHistoryResponse(
    var latestPeriodLength: Int = 0,
    var items :ArrayList<PeriodCycleDate>? = null,
    var latestDaysLastPeriod: Int = 0,
    var latestPeriodCalculationText: String = "",
    var showCalculationText: Boolean = false,
) : Serializable, Parcelable {


    constructor(source: Parcel) : this(
        source.readInt(),
        // a zero flag marks a null list, otherwise the size and the items follow
        if (source.readInt() == 0) null else {
            val size = source.readInt()
            val list = ArrayList<PeriodCycleDate>(size)
            for (i in 0 until size) {
                list.add(PeriodCycleDate.CREATOR.createFromParcel(source))
            }
            list
        },
        source.readInt(),
        source.readString()!!,
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeInt(latestPeriodLength)
        // A null list becomes a single 0, and a two-item list becomes 1, 2, then both items, so an
        // empty list still reads back as empty rather than null.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items!!.size)
            for (item in items!!) {
                item.writeToParcel(dest, flags)
            }
        }
        this.writeInt(latestDaysLastPeriod)
        this.writeString(latestPeriodCalculationText)
        // The Boolean is stored as an int, and the constructor treats any nonzero value as true.
        this.writeInt((if (showCalculationText) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarHistoryResponse> = object : Parcelable.Creator<CalendarHistoryResponse> {
            override fun createFromParcel(source: Parcel): CalendarHistoryResponse = CalendarHistoryResponse(source)
            override fun newArray(size: Int): Array<CalendarHistoryResponse?> = arrayOfNulls(size)
        }
    }
}

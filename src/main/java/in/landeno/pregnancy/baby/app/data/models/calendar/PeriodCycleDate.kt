/*
 * Holds a single nullable date string. Gson maps it from the log_period_date key, and it can pass
 * through a Parcel or Java serialization.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PeriodCycleDate (@SerializedName("log_period_date") var logPeriodDate:String?=null):Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, and createFromParcel reads it back with readString, so a null
        // date survives the round trip.
        parcel.writeString(logPeriodDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeriodCycleDate> {
        override fun createFromParcel(parcel: Parcel): PeriodCycleDate {
            return PeriodCycleDate(parcel.readString())
        }

        override fun newArray(size: Int): Array<PeriodCycleDate?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Prediction state made of flags, date strings, an optional list of dates to log and an optional
 * nested card of the same type, made Parcelable.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class PredictedPeriodData():Parcelable {
    var userResponse:Boolean=false
    var showLogPeriodcard:Boolean=false
    var latestPeriodDate :String=""
    var latestOvulationDate :String=""
    var toBeLoggedDatesByUser :ArrayList<PeriodCycleDate>?=null
    var showGetYourPeriodCard:Boolean=false
    var predictedWindowStart :String=""
    var predictedWindowEnd :String=""
    /**
     * Holds another instance of this class, so instances can nest; it is null when absent.
     */
    var predictionCard :PredictedPeriodData?=null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only one int goes into the parcel, and the creator reads just that int, so the two must
        // change together.
        dest.writeInt(1)
    }
    companion object CREATOR : Parcelable.Creator<PredictedPeriodData> {
        override fun createFromParcel(parcel: Parcel): PredictedPeriodData {
            parcel.readInt()
            return PredictedPeriodData()
        }

        override fun newArray(size: Int): Array<PredictedPeriodData?> {
            return arrayOfNulls(size)
        }
    }
}

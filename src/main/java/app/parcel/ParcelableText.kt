/*
 * Parcelable holder for a text. Only text crosses the parcel; the other fields come back as their
 * defaults.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import ads.mediation.AppUtils
import app.ads.gam.SdkClient
import `in`.landeno.pregnancy.baby.app.ui.activity.PregnancyCountdownTimer

class ParcelableText(val text: String?) : Parcelable {
    var enabled = false
    var details: SdkClient? = null
    var owner: AppUtils? = null
    var activity: PregnancyCountdownTimer? = null
    var pending = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Unlike ParcelableLabel, a null text is written as null and reads back null.
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableTextCreator()
    }
}

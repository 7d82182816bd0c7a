/*
 * Parcelable holder for a label. Only label is written to the parcel, so enabled, details, owner,
 * activity and pending come back as their defaults after unparceling.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import ads.mediation.LabelOwner
import app.ads.gam.SdkClient
import `in`.landeno.pregnancy.baby.app.ui.activity.PregnancyCountdownTimer

class ParcelableLabel(val label: String?) : Parcelable {
    var enabled = false
    var details: SdkClient? = null
    var owner: LabelOwner? = null
    var activity: PregnancyCountdownTimer? = null
    var pending = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // toString turns a null label into the text null, so it reads back as that string rather
        // than as null.
        dest.writeString(label.toString())
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableLabelCreator()
    }
}

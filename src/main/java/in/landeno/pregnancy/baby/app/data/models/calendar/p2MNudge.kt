/*
 * Parcelable nudge model with two selector options and display text and image fields; its parcel
 * form holds a single int marker, so an unparcelled instance always carries default field values.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

import android.os.Parcel
import android.os.Parcelable

class p2MNudge : Parcelable {
    var showP2MNudge: Boolean = false
    var boy: P2MSelector? = null
    var girl: P2MSelector? = null
    var description: String = ""
    var image: String = ""
    var background: String = ""
    var title: String = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the marker 1; no field value reaches the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<p2MNudge> {
        /**
         * Reads the marker so the parcel position moves past it, then returns a fresh default
         * instance.
         */
        override fun createFromParcel(parcel: Parcel): p2MNudge {
            parcel.readInt()
            return p2MNudge()
        }

        override fun newArray(size: Int): Array<p2MNudge?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<p2MNudge> = Creator()
    }
}

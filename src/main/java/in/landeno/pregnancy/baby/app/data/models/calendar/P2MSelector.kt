/*
 * Parcelable holder whose two read-only values, image and text, are always empty strings.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

import android.os.Parcel
import android.os.Parcelable

class P2MSelector() : Parcelable {
    val image:String=""
    val text:String=""
    override fun describeContents(): Int=0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The creator reads back exactly one int. Any change here must be mirrored in
        // createFromParcel to keep the parcel read position aligned.
        dest.writeInt(1)
    }
    companion object CREATOR : Parcelable.Creator<P2MSelector> {
        override fun createFromParcel(parcel: Parcel): P2MSelector {
            parcel.readInt()
            return P2MSelector()
        }
        override fun newArray(size: Int): Array<P2MSelector?> {
            return arrayOfNulls(size)
        }
    }
}

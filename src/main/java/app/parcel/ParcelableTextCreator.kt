/*
 * Rebuilds a ParcelableText from the single string written by writeToParcel.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

class ParcelableTextCreator : Parcelable.Creator<ParcelableText> {
    override fun createFromParcel(parcel: Parcel): ParcelableText {
        return ParcelableText(parcel.readString())
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<ParcelableText?> {
        return arrayOfNulls(size)
    }
}

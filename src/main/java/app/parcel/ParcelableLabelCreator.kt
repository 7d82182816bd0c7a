/*
 * Rebuilds a ParcelableLabel from the one string written by writeToParcel.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

class ParcelableLabelCreator : Parcelable.Creator<ParcelableLabel> {
    override fun createFromParcel(parcel: Parcel): ParcelableLabel {
        return ParcelableLabel(parcel.readString())
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<ParcelableLabel?> {
        return arrayOfNulls(size)
    }
}

/*
 * Pairs a Frame with an optional Bitmap so both can travel together in a Parcel. The frame's
 * fields are written inline ahead of the bitmap, and the parcel constructor must read them back in
 * that same order.
 */
package `in`.landeno.pregnancy.baby.app.v2.data.model.memories

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class BitmapFrameTags(
    var frame: Frame, var bitmap: Bitmap?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        frame = Frame.CREATOR.createFromParcel(parcel),
        bitmap = parcel.readParcelable(BitmapFrameTags::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        frame.writeToParcel(parcel, flags)
        // A null bitmap is written as a null marker, which readParcelable turns back into null.
        parcel.writeParcelable(bitmap, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BitmapFrameTags> {
        override fun createFromParcel(parcel: Parcel): BitmapFrameTags {
            return BitmapFrameTags(parcel)
        }

        override fun newArray(size: Int): Array<BitmapFrameTags?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps a list of Frame objects for passing through a Parcel, writing the element count first and
 * then each frame's fields inline.
 */
package `in`.landeno.pregnancy.baby.app.v2.data.model.memories

import android.os.Parcel
import android.os.Parcelable

data class Frames(
    val frames: ArrayList<Frame>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<Frame>().apply {
            // The count written by writeToParcel tells how many Frame records follow; an empty
            // list writes 0 and reads back as an empty list.
            val length = parcel.readInt()
            repeat(length) {
                add(
                    Frame.CREATOR.createFromParcel(parcel)
                )
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(frames.size)
        frames.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Frames> {
        override fun createFromParcel(parcel: Parcel): Frames {
            return Frames(parcel)
        }

        override fun newArray(size: Int): Array<Frames?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds frames, memories, a memory tag id and a timestamp, and flattens them into a Parcel. Each
 * nullable list is written as a presence flag, then a count, then its elements inline. The int id
 * and long timestamp follow, and the parcel constructor reads this same sequence back.
 */
package `in`.landeno.pregnancy.baby.app.v2.data.model.memories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetFramesData(
    @SerializedName("frames")
    @Expose
    var frames: ArrayList<Frame>?,
    @SerializedName("memories")
    @Expose
    val memories: ArrayList<Memory>?,
    @SerializedName("memory_tag_id")
    @Expose
    val memoryTagId: Int,
    @SerializedName("timestamp")
    @Expose
    val timestamp: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it != 0) ArrayList<Frame>().apply {
                val length = parcel.readInt()
                repeat(length) {
                    add(
                        Frame.CREATOR.createFromParcel(parcel)
                    )
                }
            } else null
        },
        parcel.readInt().let {
            if (it != 0) ArrayList<Memory>().apply {
                val length = parcel.readInt()
                repeat(length) {
                    add(
                        Memory.CREATOR.createFromParcel(parcel)
                    )
                }
            } else null
        },
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then 0, so the reader can tell
        // null from empty; for example, two frames write 1, then 2, then both frames.
        frames?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: let {
            parcel.writeInt(0)
        }
        memories?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: let {
            parcel.writeInt(0)
        }
        parcel.writeInt(memoryTagId)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetFramesData> {
        override fun createFromParcel(parcel: Parcel): GetFramesData {
            return GetFramesData(parcel)
        }

        override fun newArray(size: Int): Array<GetFramesData?> {
            return arrayOfNulls(size)
        }
    }
}

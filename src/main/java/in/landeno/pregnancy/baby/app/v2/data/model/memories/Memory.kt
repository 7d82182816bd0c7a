/*
 * Represents one dated memory with its week labels and a list of MemoryImages, and flattens it
 * into a Parcel. The four strings go first, then the image count, then each image through its own
 * writeToParcel, and the constructor reads them back in that order via MemoryImages.CREATOR.
 */
package `in`.landeno.pregnancy.baby.app.v2.data.model.memories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Memory(
    @Expose
    @SerializedName("month")
    val month: String,

    @SerializedName("day")
    @Expose
    val day: String,

    @SerializedName("weekPreg")
    @Expose
    var weekPreg: String = "",

    @SerializedName("weekText")
    @Expose
    var weekText: String = "",

    @SerializedName("images")
    @Expose
    val images: ArrayList<MemoryImages>,

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<MemoryImages>().apply {
            val length = parcel.readInt()
            repeat(length) {
                add(
                    MemoryImages.CREATOR.createFromParcel(parcel)
                )
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeString(day)
        parcel.writeString(weekPreg)
        parcel.writeString(weekText)
        // The count tells the reader how many image records to read before the parcel moves on.
        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Memory> {
        override fun createFromParcel(parcel: Parcel): Memory {
            return Memory(parcel)
        }

        override fun newArray(size: Int): Array<Memory?> {
            return arrayOfNulls(size)
        }
    }
}

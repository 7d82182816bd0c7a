/*
 * Carries one memory image record that Gson fills from JSON fields such as "tags" and
 * "created_by", and passes it between Android components as a Parcel. writeToParcel writes the
 * fields in a fixed order, with frames written as a count followed by each Frame's own parcel
 * form. CREATOR.createFromParcel reads them back in exactly that order, so the two methods must
 * always change together.
 */
package `in`.landeno.pregnancy.baby.app.v2.data.model.memories

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MemoryImages(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("feedId")
    val feedId: Int,
    @Expose
    @SerializedName("image")
    val image: String,
    @Expose
    @SerializedName("title")
    var title: String,
    @Expose
    @SerializedName("postedInCommunity")
    var postedInCommunity: Boolean,
    @Expose
    @SerializedName("tags")
    var frames: ArrayList<Frame>,
    @Expose
    @SerializedName("date")
    var date: String,
    @Expose
    @SerializedName("created_by")
    val created_by: String?,
) : Parcelable {

    /**
     * This write order is the read order in createFromParcel. If a field is added, dropped or
     * moved here without the same change there, every later read gets the wrong value. The boolean
     * goes out as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(feedId)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeInt(if (postedInCommunity) 1 else 0)
        // The size is written before the frames so the reader knows how many
        // Frame.createFromParcel calls to make. For example, 3 frames are written as 3 followed by
        // three Frame blocks.
        parcel.writeInt(frames.size)
        frames.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(date)
        parcel.writeString(created_by)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemoryImages> {
        override fun createFromParcel(parcel: Parcel): MemoryImages {
            val id = parcel.readInt()
            val feedId = parcel.readInt()
            // image, title and date are non-null properties, so reading a null string for any of
            // them throws NullPointerException instead of building an object. Only created_by may
            // be null.
            val image = parcel.readString()!!
            val title = parcel.readString()
            val postedInCommunity = parcel.readInt() != 0
            val frameSize = parcel.readInt()
            val frames = ArrayList<Frame>(frameSize)
            repeat(frameSize) {
                frames.add(Frame.createFromParcel(parcel))
            }
            val date = parcel.readString()
            val createdBy = parcel.readString()
            return MemoryImages(
                id,
                feedId,
                image,
                title!!,
                postedInCommunity,
                frames,
                date!!,
                createdBy
            )
        }

        override fun newArray(size: Int): Array<MemoryImages?> {
            return arrayOfNulls(size)
        }
    }
}

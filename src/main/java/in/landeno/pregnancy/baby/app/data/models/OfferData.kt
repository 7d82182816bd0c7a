/*
 * Holds one offer's fields and passes them between Android components by writing them to a Parcel
 * and reading them back; the class is also marked Serializable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. The nullable Boolean,
 * Int and CTA fields are each preceded by a 1 or 0 presence flag, so null survives the round trip.
 * Strings are written directly.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OfferData (
    var is_functionalval: Boolean? = false,
    var term_id : Int? = 0,
    var termId : Int = 0,
    var offerId : Int = 0,
    var term : String? = "",
    var parent_id : String? = "",
    var name : String? = "",
    var icon : String? = "",
    var description : String? = "",
    var meta_description : String? = "",
    var bgColour : String? = "",
    var tag_image : String? = "",
    var banner_image : String? = "",
    var start_date : String? = "",
    var end_date : String? = "",
    var appliedText : String? = "",
    var cta : CTA? = null
): Parcelable, Serializable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 then 1, false as 1 then 0, and null as a single 0. The reader
        // checks that first int before it reads a second one.
        is_functionalval?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }?: parcel.writeInt(0)
        term_id?.let { parcel.writeInt(1); parcel.writeInt(it) }?: parcel.writeInt(0)
        parcel.writeInt(termId)
        parcel.writeInt(offerId)
        parcel.writeString(term)
        parcel.writeString(parent_id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(description)
        parcel.writeString(meta_description)
        parcel.writeString(bgColour)
        parcel.writeString(tag_image)
        parcel.writeString(banner_image)
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        parcel.writeString(appliedText)
        // After the flag, CTA writes its own fields, so its layout must match what CTA's creator
        // reads.
        cta?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) }?: parcel.writeInt(0)
    }

    /**
     * Returns 0, meaning no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferData> {
        override fun createFromParcel(parcel: Parcel): OfferData {
            // The constructor arguments are read by position, so a field added or reordered here
            // must change in writeToParcel too, or every later value comes from the wrong offset.
            return OfferData(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<CTA>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<OfferData?> {
            return arrayOfNulls(size)
        }
    }

}

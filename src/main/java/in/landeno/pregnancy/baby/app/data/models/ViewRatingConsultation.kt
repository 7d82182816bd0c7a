/*
 * Four-field record that can be passed either as Serializable or through a hand-written Parcelable
 * format.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ViewRatingConsultation(
    var itemType:String = "",
    var heading:String = "",
    var SubHeading:String = "",
    var length: Int = 0
) : Parcelable, Serializable {
    override fun describeContents(): Int {
       return 0
    }

    /**
     * Field order here must match the read order in createFromParcel, so change both together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeString(itemType)
        dest.writeString(heading)
        dest.writeString(SubHeading)
        dest.writeInt(length)
    }

    class Creator : Parcelable.Creator<ViewRatingConsultation> {
        override fun createFromParcel(parcel: Parcel): ViewRatingConsultation {
            // Each !! throws if a string slot holds null; writeToParcel only writes the non-null
            // String fields.
            return ViewRatingConsultation(parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ViewRatingConsultation?>  {
            return arrayOfNulls(size)
        }
    }



    companion object {
     @JvmField
     val CREATOR: Parcelable.Creator<ViewRatingConsultation> = Creator()
    }
}

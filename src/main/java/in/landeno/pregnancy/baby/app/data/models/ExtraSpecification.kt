/*
 * Wraps one duration string, which Gson reads from duration_text and which Android parcels or Java
 * serialization can carry.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExtraSpecification(
    @SerializedName("duration_text")
    var durationText: String = ""
) : Parcelable, Serializable {

    /**
     * Writes only durationText, so createFromParcel must read back exactly one string in the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(durationText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExtraSpecification> {
        override fun createFromParcel(parcel: Parcel): ExtraSpecification {
            // The non-null assertion throws if the parcel holds a null string at that position.
            return ExtraSpecification(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExtraSpecification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraSpecification> = Creator()
    }
}

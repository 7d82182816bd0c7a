/*
 * Carries a tool strip's heading, an integer deeplink code and a deeplink value, and can be passed
 * through either a Parcel or Java serialization.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ToolStripData(
    var heading: String = "",
    var deeplink: Int = -1,
    @field:SerializedName("deeplink_value")
    var deeplinkValue: String = ""
) : Parcelable, Serializable {
    /**
     * Reads in the same order writeToParcel writes (string, int, string), so changing the order on
     * either side breaks unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeInt(deeplink)
        parcel.writeString(deeplinkValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToolStripData> {
        override fun createFromParcel(parcel: Parcel): ToolStripData {
            return ToolStripData(parcel)
        }

        override fun newArray(size: Int): Array<ToolStripData?> {
            return arrayOfNulls(size)
        }
    }
}

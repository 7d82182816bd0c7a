/*
 * Describes a styled call-to-action, with Gson reading the query_params JSON key into queryParam.
 * Its hand-written Parcelable code carries only nine properties, text through icon, so the colors,
 * disabled flag, toast text and sub-heading come back as their defaults after a parcel round trip.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CTAData(
    var text: String = "",
    var deeplink: Int = 0,
    var deeplinkValue: String = "",
    @SerializedName("query_params")
    var queryParam: String = "",
    var viewType: String = "",
    var shape:String = "",
    var textHi:String = "",
    var type:String = "",
    var icon: String = "",
    var textColor:String? = "" ,
    var backgroundColor:String? = "",
    var isDisabled:Boolean = false,
    var toastText: String = "",
    var subHeading: String = "",
) : Serializable, Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; each !! holds because every
     * string written comes from a non-null property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(deeplink)
        parcel.writeString(deeplinkValue)
        parcel.writeString(queryParam)
        parcel.writeString(viewType)
        parcel.writeString(shape)
        parcel.writeString(textHi)
        parcel.writeString(type)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CTAData> {
        override fun createFromParcel(parcel: Parcel): CTAData {
            return CTAData(parcel)
        }

        override fun newArray(size: Int): Array<CTAData?> {
            return arrayOfNulls(size)
        }
    }
}

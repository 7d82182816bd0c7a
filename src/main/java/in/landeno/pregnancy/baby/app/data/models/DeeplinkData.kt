/*
 * Carries a deeplink number with its value and query string, so it can travel between Android
 * components either as Serializable or as Parcelable.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DeeplinkData(var deeplink: Int = 0, var deeplinkValue: String = "", var queryParams: String = ""): Serializable,Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as int, string, string, and createFromParcel must read them back in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(deeplink)
        dest.writeString(deeplinkValue)
        dest.writeString(queryParams)
    }

    companion object CREATOR : Parcelable.Creator<DeeplinkData>{
        override fun createFromParcel(parcel: Parcel) : DeeplinkData{
            // The non-null asserts hold because writeToParcel only ever writes these two non-null
            // strings.
            return DeeplinkData(parcel.readInt(),parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeeplinkData?> {
            return arrayOfNulls(size)
        }
    }
}

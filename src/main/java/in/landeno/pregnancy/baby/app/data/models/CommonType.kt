/*
 * Holds a nullable url and type that can move by Java serialization or as an Android Parcel
 * through CREATOR.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class CommonType() : Serializable, Parcelable {
    var url: String? = ""

    var type: String? = null

    /**
     * Reads in the same order writeToParcel writes, type then url; changing either order would
     * swap the two fields.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        url = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonType> {
        override fun createFromParcel(parcel: Parcel): CommonType {
            return CommonType(parcel)
        }

        override fun newArray(size: Int): Array<CommonType?> {
            return arrayOfNulls(size)
        }
    }
}

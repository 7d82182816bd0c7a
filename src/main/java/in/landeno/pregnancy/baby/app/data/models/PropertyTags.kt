/*
 * Holds two optional tags that Java serialization keeps, but a Parcel round trip writes only an
 * int marker, so both come back null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class PropertyTags : Serializable, Parcelable {
    var topics: String? = null
    var weekPreg: String? = null

    override fun describeContents(): Int = 0

    // Only a marker value is written; the properties are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyTags> = Creator()
    }

    class Creator : Parcelable.Creator<PropertyTags> {
        override fun createFromParcel(parcel: Parcel): PropertyTags {
            // Consumes the marker so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return PropertyTags()
        }

        override fun newArray(size: Int): Array<PropertyTags?> = arrayOfNulls(size)
    }
}

/*
 * Holds a product name and a GST price string, each with a preset default, and implements
 * Parcelable through a @JvmField CREATOR.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

class GstProducts : Parcelable {
    var productName = "NAME IS HERE"
    var gstPrice = "RS 100  "

    constructor() {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only one int goes into the parcel. createFromParcel reads that int and returns a new
        // object, so the restored copy has the default name and price.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GstProducts> = object : Parcelable.Creator<GstProducts> {
            override fun createFromParcel(source: Parcel): GstProducts {
                source.readInt()
                return GstProducts()
            }

            override fun newArray(size: Int): Array<GstProducts?> {
                return arrayOfNulls(size)
            }
        }
    }
}

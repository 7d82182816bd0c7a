/*
 * Carries a product ID and quantity between Android components as a Parcelable, with both
 * defaulting to -1.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import android.os.Parcel
import android.os.Parcelable

data class PopUpBundleItemSelected(var productId: Int = -1, var quantity: Int = -1) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, product ID then quantity; changing
     * one order without the other swaps the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<PopUpBundleItemSelected> {
        override fun createFromParcel(parcel: Parcel): PopUpBundleItemSelected {
            return PopUpBundleItemSelected(parcel)
        }

        override fun newArray(size: Int): Array<PopUpBundleItemSelected?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }
}

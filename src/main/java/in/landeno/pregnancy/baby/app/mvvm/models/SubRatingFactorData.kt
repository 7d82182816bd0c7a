/*
 * Holds two titles and a list of SubRatingFactorItem entries, and flattens them into an Android
 * Parcel. writeToParcel emits featureTitle, userTitle, the item count, then each item's own
 * fields. The Parcel constructor reads them back in exactly that order, so any change to one side
 * must be mirrored in the other. CREATOR is the entry point the framework uses to rebuild
 * instances.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import android.os.Parcel
import android.os.Parcelable

data class SubRatingFactorData(
        var featureTitle : String = "",
        var userTitle: String = "",
        val items : ArrayList<SubRatingFactorItem> =ArrayList()): Parcelable {

    /**
     * Parcel data carries no field names, so reads must follow writeToParcel step for step; the !!
     * holds because writeToParcel only writes the non-null titles.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,

            // item count followed by each item's own parcel data
            parcel.readInt().let { size ->
                ArrayList<SubRatingFactorItem>(size).apply {
                    // Each createFromParcel call consumes one item's five fields, leaving the
                    // parcel positioned at the next item.
                    repeat(size) { add(SubRatingFactorItem.CREATOR.createFromParcel(parcel)) }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(featureTitle)
        parcel.writeString(userTitle)
        // The count goes first so the reader knows how many items follow; an empty list writes
        // only 0.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is SubRatingFactorData) return false

        if(this.featureTitle != other.featureTitle) return false
        if(this.userTitle != other.userTitle) return false
        // ArrayList equality is order-sensitive and compares elements pairwise with
        // SubRatingFactorItem.equals.
        if(this.items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = featureTitle.hashCode()
        result = 31 * result + userTitle.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String =
        "SubRatingFactorData(featureTitle=$featureTitle, userTitle=$userTitle, items=$items)"

    companion object CREATOR : Parcelable.Creator<SubRatingFactorData>{
        override fun createFromParcel(parcel: Parcel) = SubRatingFactorData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SubRatingFactorData>(size)
    }

}

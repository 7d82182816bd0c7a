/*
 * Holds four Int values and a String that Gson can fill from snake_case JSON keys through
 * @SerializedName, while the other fields match their property names. The same object also travels
 * through an Android Parcel. writeToParcel and the Parcel constructor share one fixed order:
 * percPositive, feature, totalVotes, priority, productId. SubRatingFactorData writes items back to
 * back and relies on that order to find where each one ends.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubRatingFactorItem(
    @SerializedName("perc_positive")
    var percPositive :Int =0,
    var feature: String=  "",
    @SerializedName("total_votes")
    var totalVotes  :Int=0,
    var priority :Int =0,
    @SerializedName("product_id")
    var productId :Int=0

) : Parcelable {
    /**
     * Argument order must match the write order below; swapping two Int reads would not fail but
     * would silently put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(percPositive)
        parcel.writeString(feature)
        parcel.writeInt(totalVotes)
        parcel.writeInt(priority)
        parcel.writeInt(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is SubRatingFactorItem) return false

        if(this.percPositive != other.percPositive) return false
        if(this.feature != other.feature) return false
        if(this.totalVotes != other.totalVotes) return false
        if(this.priority != other.priority) return false
        if(this.productId != other.productId) return false
        return true
    }

    /**
     * Example: percPositive=1, feature "", all other fields 0 gives 1, then 31, 961, 29791 and
     * finally 923521; larger values wrap around in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = percPositive
        result = 31 * result + feature.hashCode()
        result = 31 * result + totalVotes
        result = 31 * result + priority
        result = 31 * result + productId
        return result
    }

    override fun toString(): String =
        "SubRatingFactorItem(percPositive=$percPositive, feature=$feature, totalVotes=$totalVotes, priority=$priority, productId=$productId)"

    companion object CREATOR : Parcelable.Creator<SubRatingFactorItem> {
        override fun createFromParcel(parcel: Parcel) = SubRatingFactorItem(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SubRatingFactorItem>(size)
    }
}

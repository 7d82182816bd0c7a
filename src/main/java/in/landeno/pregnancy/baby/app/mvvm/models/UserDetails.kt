/*
 * Carries a user's user_id, username, two image strings and two flags, and moves them into and out
 * of a Parcel. writeToParcel writes six values in a fixed order that Creator.createFromParcel must
 * read back in the same order, or every later field is misread. The @JvmField CREATOR exposes
 * Creator as the static field Android looks up.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import android.os.Parcel
import android.os.Parcelable

data class UserDetails(
    val expertComment: Boolean,
    val thumbImages: String,
    val user_id: Int,
    val username: String,
    val verifiedBuyer: Boolean,
    val webpImages: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The flag is stored as 1 or 0, and createFromParcel turns any non-zero int back into
            // true.
            writeInt(if (expertComment) 1 else 0)
            writeString(thumbImages)
            writeInt(user_id)
            writeString(username)
            writeInt(if (verifiedBuyer) 1 else 0)
            writeString(webpImages)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserDetails> {
        override fun createFromParcel(parcel: Parcel): UserDetails {
            return UserDetails(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetails> = Creator()
    }
}

/*
 * Holds congratulation screen texts, an optional features nudge and user ids, and flattens them
 * into a Parcel and back so the screen data can cross Android component boundaries.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

class CongoScreen() : Parcelable {
    var heading = ""
    var subHeading = ""
    var subText = ""
    var featuresNudge: FeaturesNudgeP2M? = null
    var abUserIds: IntArray = intArrayOf()

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other misaligns every later field.
     */
    constructor(parcel: Parcel) : this() {
        heading = parcel.readString().orEmpty()
        subHeading = parcel.readString().orEmpty()
        subText = parcel.readString().orEmpty()
        featuresNudge =
            parcel.readParcelable<FeaturesNudgeP2M>(FeaturesNudgeP2M::class.java.classLoader)
        // abUserIds is non-nullable, so the written array is never null and !! holds.
        abUserIds = parcel.createIntArray()!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(subHeading)
        parcel.writeString(subText)
        parcel.writeParcelable(featuresNudge, flags)
        parcel.writeIntArray(abUserIds)
    }

    companion object CREATOR : Parcelable.Creator<CongoScreen> {
        override fun createFromParcel(parcel: Parcel): CongoScreen {
            return CongoScreen(parcel)
        }

        override fun newArray(size: Int): Array<CongoScreen?> {
            return arrayOfNulls(size)
        }
    }
}

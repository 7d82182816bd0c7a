/*
 * Heading plus a list of feature strings, made Parcelable so it can be written to and rebuilt from
 * an Android Parcel.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

class FeaturesNudgeP2M : Parcelable{
    constructor()

    var heading: String? = null

    var featureList: List<String>? = null

    /**
     * Reads fields in the same order writeToParcel writes them. Changing one order without the
     * other would put the list data into the heading.
     */
    constructor(parcel: Parcel) : this() {
        heading = parcel.readString()
        // Yields null when a null list was written, so featureList stays nullable after a round
        // trip.
        featureList = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeStringList(featureList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel uses this CREATOR companion to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<FeaturesNudgeP2M> {
        override fun createFromParcel(parcel: Parcel): FeaturesNudgeP2M {
            return FeaturesNudgeP2M(parcel)
        }

        override fun newArray(size: Int): Array<FeaturesNudgeP2M?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a photo-upload card's text, deeplink and image fields between Android components as a
 * Parcelable. writeToParcel writes the seven fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. Adding, removing or reordering a field must change both
 * places together, or the values shift into the wrong properties.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

class UploadPhotoCardData() : Parcelable {
    var title: String = ""
    var description: String = ""
    /**
     * Starts at -1, and deeplinkValue at "-1", until set or read from a parcel.
     */
    var deeplink: Int = -1
    var deeplinkValue: String = "-1"
    var memory_image: String = ""
    var tag_name: String = ""
    var uploaded_image: String = ""

    /**
     * Each readString is asserted non-null, so a parcel with a null string throws here.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()!!
        description = parcel.readString()!!
        deeplink = parcel.readInt()
        deeplinkValue = parcel.readString()!!
        memory_image = parcel.readString()!!
        tag_name =  parcel.readString()!!
        uploaded_image =  parcel.readString()!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(deeplink)
        parcel.writeString(deeplinkValue)
        parcel.writeString(memory_image)
        parcel.writeString(tag_name)
        parcel.writeString(uploaded_image)
    }

    companion object CREATOR : Parcelable.Creator<UploadPhotoCardData> {
        override fun createFromParcel(parcel: Parcel): UploadPhotoCardData {
            return UploadPhotoCardData(parcel)
        }

        override fun newArray(size: Int): Array<UploadPhotoCardData?> {
            return arrayOfNulls(size)
        }
    }
}

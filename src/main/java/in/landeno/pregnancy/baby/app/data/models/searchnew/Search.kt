/*
 * Describes one search result group: a titled, keyed list of SearchItem entries mapped from JSON.
 * It also carries view-type strings, a count, an optional SearchStrip and a found flag, none
 * marked with @Expose. The parcel constructor must read the fields in the order writeToParcel
 * writes them: title, key, data, count, viewType, prodViewType, stripData, isDataFound.
 */
package `in`.landeno.pregnancy.baby.app.data.models.searchnew

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Search() : Parcelable {
    var viewType: String? = ""
    var prodViewType: String? = ""
    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("data")
    var data: List<SearchItem>? = null
    var count: String? = null
    var stripData: SearchStrip? = null
    var isDataFound = false

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        key = parcel.readString()
        // createTypedArrayList returns null when writeTypedList wrote a null list, so a null data
        // list stays null.
        data = parcel.createTypedArrayList(SearchItem.CREATOR)
        count = parcel.readString()
        viewType = parcel.readString()
        prodViewType = parcel.readString()
        // A null stripData written by writeParcelable reads back as null.
        stripData = parcel.readParcelable(SearchStrip::class.java.classLoader)
        // The flag travels as a byte written as 1 or 0; any nonzero byte reads as true.
        isDataFound = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(key)
        dest.writeTypedList(data)
        dest.writeString(count)
        dest.writeString(viewType)
        dest.writeString(prodViewType)
        dest.writeParcelable(stripData, flags)
        dest.writeByte(if (isDataFound) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Search> {
        override fun createFromParcel(parcel: Parcel): Search {
            return Search(parcel)
        }

        override fun newArray(size: Int): Array<Search?> {
            return arrayOfNulls(size)
        }
    }
}

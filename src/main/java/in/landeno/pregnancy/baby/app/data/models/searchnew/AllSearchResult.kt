/*
 * Holds a search response made of a message, a success flag and a list of Search groups, and makes
 * it Parcelable. writeToParcel writes each field with writeValue or writeList. The parcel
 * constructor reads the fields back in the same order, relying on the type tag stored with each
 * value.
 */
package `in`.landeno.pregnancy.baby.app.data.models.searchnew

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AllSearchResult() : Parcelable {
    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("success")
    var isSuccess = false

    @Expose
    @SerializedName("data")
    var data: List<Search> = ArrayList()

    constructor(parcel: Parcel) : this() {
        message = parcel.readValue(String::class.java.classLoader) as String?
        isSuccess = parcel.readValue(Boolean::class.javaPrimitiveType!!.classLoader) as Boolean
        // readList appends into the empty ArrayList that data starts with, rebuilding each Search
        // with the given class loader.
        parcel.readList(data, Search::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(message)
        dest.writeValue(isSuccess)
        dest.writeList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllSearchResult> = object : Parcelable.Creator<AllSearchResult> {
            override fun createFromParcel(parcel: Parcel): AllSearchResult {
                return AllSearchResult(parcel)
            }

            override fun newArray(size: Int): Array<AllSearchResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Models a note with Gson field names and makes it Parcelable. The parcel constructor reads date,
 * body, title, userId and noteId in exactly the order writeToParcel writes them, so any field
 * added or reordered must change in both places.
 */
package `in`.landeno.pregnancy.baby.app.data.models.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Note() : Parcelable {
    @SerializedName("_id")
    var noteId: String? = null
        /**
         * Kotlin callers outside the class cannot assign the id; the parcel constructor and Gson's
         * reflection still can.
         */
        private set
    @SerializedName("date")
    var date: Long = 0
    @SerializedName("body")
    var body: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("userId")
    var userId = 0

    constructor(parcel: Parcel) : this() {
        date = parcel.readLong()
        // A null string read from the parcel becomes empty, so a null body, title or id comes back
        // as "" after a round trip.
        body = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        userId = parcel.readInt()
        noteId = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeString(body)
        parcel.writeString(title)
        parcel.writeInt(userId)
        parcel.writeString(noteId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            return Note(parcel)
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }

}

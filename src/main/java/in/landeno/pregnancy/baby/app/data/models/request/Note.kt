package `in`.landeno.pregnancy.baby.app.data.models.request

import android.os.Parcel
import android.os.Parcelable

import app.meta.c_2

/**
 * Fields are written and read back in the same fixed order: date, body, title, userId, noteId.
 */
class Note() : Parcelable {
    @c_2("_id")
    var noteId: String? = null
        /**
         * Writable only inside this class, such as by the parcel constructor.
         */
        private set
    @c_2("date")
    var date: Long = 0
    @c_2("body")
    var body: String? = null
    @c_2("title")
    var title: String? = null
    @c_2("userId")
    var userId = 0

    constructor(parcel: Parcel) : this() {
        date = parcel.readLong()
        // A null body, title or noteId comes back from a parcel as an empty string, not null.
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

/*
 * Holds headings, screen and popup sub-objects, post text, an offer id, gender and tag data,
 * parsed by Gson with snake_case keys mapped through SerializedName. Part of it can be flattened
 * into a Parcel. writeToParcel and the Parcel constructor go through the same twelve values in the
 * same order, so a change to one must be made to the other. CREATOR builds instances through that
 * constructor.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class P2MNewData() : Parcelable {
    var heading : String = ""
    @SerializedName("name_screen")
    val nameScreen: NameScreen? = null
    @SerializedName("dob_screen")
    val dobScreen: DobScreen? = null
    var subheading : String = ""
    var tools_list: ArrayList<String> = arrayListOf()
    var subtext : String = ""
    @SerializedName("popup_name")
    val popupName : PopupName? = null
    @SerializedName("popup_dob")
    val popupDob : PopupDob? = null
    var babyName: String = ""
    var gradientList: ArrayList<String> = arrayListOf()
    var postTitle : String = ""
    var postBody: String = ""
    var offerId: Int = -1
    var giftPopupAbUserIds: IntArray = intArrayOf()
    var boy : Boy? = null
    var girl : Girl? = null
    var visibility : Boolean = false
    var showP2MData: Boolean = false
    var tag: TagsWithID? = null
    @SerializedName("congo_screen")
    var congoScreen: CongoScreen? = null
    val isFixed: Boolean = false
    val toolTipData: ToolTipDataP2M? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The screens, popups, lists, babyName, giftPopupAbUserIds, isFixed and toolTipData are not
     * written, so they come back at their defaults when read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(subheading)
        parcel.writeString(subtext)
        parcel.writeParcelable(boy, flags)
        parcel.writeParcelable(girl, flags)
        // Booleans travel as one byte: 1 for true and 0 for false. On reading, any nonzero byte
        // counts as true.
        parcel.writeByte(if (visibility) 1 else 0)
        parcel.writeByte(if (showP2MData) 1 else 0)
        parcel.writeParcelable(tag, flags)
        parcel.writeString(postTitle)
        parcel.writeString(postBody)
        parcel.writeInt(offerId)
        parcel.writeParcelable(congoScreen, flags)
    }

    /**
     * Reads in the write order; readParcelable uses each type's class loader to find its CREATOR.
     */
    constructor(parcel: Parcel) : this() {
        heading = parcel.readString()!!
        subheading = parcel.readString()!!
        subtext = parcel.readString()!!
        // Boy, girl, tag and congoScreen may each come back null.
        boy = parcel.readParcelable(Boy::class.java.classLoader)
        girl = parcel.readParcelable(Girl::class.java.classLoader)
        visibility = parcel.readByte() != 0.toByte()
        showP2MData = parcel.readByte() != 0.toByte()
        tag = parcel.readParcelable(TagsWithID::class.java.classLoader)
        postTitle = parcel.readString()!!
        postBody = parcel.readString()!!
        offerId = parcel.readInt()
        congoScreen = parcel.readParcelable(CongoScreen::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<P2MNewData> {
        override fun createFromParcel(parcel: Parcel): P2MNewData {
            return P2MNewData(parcel)
        }

        override fun newArray(size: Int): Array<P2MNewData?> {
            return arrayOfNulls(size)
        }
    }
}

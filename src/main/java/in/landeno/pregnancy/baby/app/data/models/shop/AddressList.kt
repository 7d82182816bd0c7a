/*
 * Represents one saved address with nullable text fields, nullable numeric ids and a UI flag, and
 * implements Parcelable so it can travel in Android bundles and intents. writeToParcel and
 * createFromParcel must handle the fields in the same order, and toString builds a readable
 * address line.
 */
package `in`.landeno.pregnancy.baby.app.data.models.shop

import android.os.Parcel
import android.os.Parcelable

data class AddressList (
    var address_line_1: String?="",
    var address_line_2: String?="",
    var city: String?="",
    var country: String?="",
     val id:Int?=0,
    val is_default:Int? = 0,
    var mobile: String?="",
    var name: String?="",
    var state: String?="",
    var status: String?="",
    val user_id:Int?=0,
    var zipcode:String?="",
  var itemType: String? = "",
  var tag: String? = "",
  var isNewUI: Boolean = false
) : Parcelable {


  /**
   * Joins name, both address lines, city, state, country, mobile and zipcode in that order; id,
   * status, tag and the other fields are left out.
   */
  override fun toString(): String {
   var stringCons=""
    // Null or blank fields are skipped, so no empty segments appear: name Home, city Delhi and
    // zipcode 110001 give "Home, Delhi, 110001", while a blank name makes the result start with ",
    // ".
    if(!name.isNullOrBlank() && name?.length!! > 0) stringCons+=name
	if(!address_line_1.isNullOrBlank() && address_line_1?.length!!>0)stringCons += ", $address_line_1"
	if(!address_line_2.isNullOrBlank() && address_line_2?.length!!>0)stringCons += ", $address_line_2"
    if(!city.isNullOrBlank() && city?.length!!>0) stringCons += ", $city"
    if(!state.isNullOrBlank() && state?.length!!>0) stringCons += ", $state"
    if(!country.isNullOrBlank() && country?.length!!>0) stringCons += ", $country"
    if(!mobile.isNullOrBlank() && mobile?.length!!>0) stringCons += ", $mobile"
    if(!zipcode.isNullOrBlank() && zipcode?.length!!>0) stringCons += ", $zipcode"
    return stringCons
  }
  companion object CREATOR : Parcelable.Creator<AddressList> {
    /**
     * Reads in the same order writeToParcel writes; the user_id check uses != 0, which matches the
     * other two because the flag is only ever 0 or 1.
     */
    override fun createFromParcel(parcel: Parcel): AddressList {
      // Nullable ints are stored as a presence flag followed by the value
      return AddressList(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<AddressList?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Each nullable Int becomes a lone 0 when null, or a 1 followed by its value, and isNewUI
   * becomes 1 or 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(address_line_1)
    parcel.writeString(address_line_2)
    parcel.writeString(city)
    parcel.writeString(country)
    if (id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(id)
    }

    if (is_default == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(is_default)
    }

    parcel.writeString(mobile)
    parcel.writeString(name)
    parcel.writeString(state)
    parcel.writeString(status)

    if (user_id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(user_id)
    }

    parcel.writeString(zipcode)
    parcel.writeString(itemType)
    parcel.writeString(tag)
    parcel.writeInt(if (isNewUI) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }
}

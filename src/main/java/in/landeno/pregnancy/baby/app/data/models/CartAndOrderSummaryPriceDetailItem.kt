/*
 * Writes one price line of a cart or order summary to a Parcel and rebuilds it from one, including
 * optional nested coupon and offer lines of the same type, which are written and read recursively.
 * Strings go straight through writeString, while every nullable Boolean and object gets a leading
 * 0/1 presence int. The Creator's reads follow the exact order of writeToParcel, so adding or
 * reordering a field means changing both.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

data class CartAndOrderSummaryPriceDetailItem(
    var itemType: String? = "",
    var detail: String? = "",
    var tax: String? = "",
    var price: String? = "",
    var offerApplied: Boolean? = false,
    var couponData: CartAndOrderSummaryPriceDetailItem? = null,
    var offerData: CartAndOrderSummaryPriceDetailItem? = null,
    var cta: String? = "",
    var isFree: Boolean? = false,
    var myloCoins: Int = 0,
    var myloCoinsValue: Int = 0,
    var textColor: String = "",
    var icon: String = "",
    var popupData: NewPopupData? = null,
    var strikePrice: String? = ""
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(itemType)
    parcel.writeString(detail)
    parcel.writeString(tax)
    parcel.writeString(price)
    // A nullable Boolean takes two ints: offerApplied = false writes 1 then 0, null writes only 0,
    // and the reader checks the first int before reading the second.
    if (offerApplied == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (offerApplied!!) 1 else 0)
    }
    if (couponData == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Recursion stops at any nested item whose couponData and offerData are both null.
      couponData!!.writeToParcel(parcel, flags)
    }
    if (offerData == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      offerData!!.writeToParcel(parcel, flags)
    }
    parcel.writeString(cta)
    if (isFree == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (isFree!!) 1 else 0)
    }
    // myloCoins and myloCoinsValue are non-null Ints, so they are written without a presence flag.
    parcel.writeInt(myloCoins)
    parcel.writeInt(myloCoinsValue)
    // textColor and icon are non-null Strings, which is why createFromParcel asserts their reads
    // with !!.
    parcel.writeString(textColor)
    parcel.writeString(icon)
    if(popupData == null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      popupData!!.writeToParcel(parcel, flags)
    }
    parcel.writeString(strikePrice)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<CartAndOrderSummaryPriceDetailItem> {
    override fun createFromParcel(parcel: Parcel): CartAndOrderSummaryPriceDetailItem {
      return CartAndOrderSummaryPriceDetailItem(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else CartAndOrderSummaryPriceDetailItem.CREATOR.createFromParcel(
              parcel),
          if (parcel.readInt() == 0) null else CartAndOrderSummaryPriceDetailItem.CREATOR.createFromParcel(
              parcel),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          if (parcel.readInt() == 0) null else NewPopupData.CREATOR.createFromParcel(parcel),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<CartAndOrderSummaryPriceDetailItem?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CartAndOrderSummaryPriceDetailItem> = Creator()
  }
}

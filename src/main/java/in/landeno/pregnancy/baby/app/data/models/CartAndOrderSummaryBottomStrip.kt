/*
 * Carries price details, a call-to-action and a quick-pay flag between Android components by
 * writing them to a Parcel and rebuilding them in the same order. Each nullable object is preceded
 * by an int flag, 0 for absent and 1 for present. The Creator reads those flags back and passes
 * each present object to its own parcelable creator.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CartAndOrderSummaryBottomStrip(
    var priceDetails: PriceDetail? = null,
    var cta: CTA? = null,
    var quickPay: Boolean = false
):
    Parcelable {

  /**
   * The order of writes here must match the argument order read in createFromParcel, or every
   * later field is read from the wrong position.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    if(priceDetails == null){
      dest.writeInt(0)
    }else{
      dest.writeInt(1)
      priceDetails!!.writeToParcel(dest, flags)
    }
    if(cta == null){
      dest.writeInt(0)
    }else{
      dest.writeInt(1)
      cta!!.writeToParcel(dest, flags)
    }
    dest.writeInt(if (quickPay) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<CartAndOrderSummaryBottomStrip> {
    override fun createFromParcel(parcel: Parcel): CartAndOrderSummaryBottomStrip {
      return CartAndOrderSummaryBottomStrip(
          if (parcel.readInt() == 0) null else parcelableCreator<PriceDetail>().createFromParcel(parcel),
          if (parcel.readInt() == 0) null else parcelableCreator<CTA>().createFromParcel(parcel),
          parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<CartAndOrderSummaryBottomStrip?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CartAndOrderSummaryBottomStrip> = Creator()
  }
}

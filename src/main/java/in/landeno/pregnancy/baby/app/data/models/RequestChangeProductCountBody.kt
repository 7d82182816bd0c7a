/*
 * Holds the fields of a cart quantity-change request (action flags, product, cart and bundle ids,
 * offer strings and selected bundle items) and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens every field into a Parcel, and CREATOR rebuilds the object
 * through the Parcel constructor. Both sides rely on one shared field order.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable
import `in`.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleItemSelected

/**
 * Every property has a default, so callers can set only the fields an action needs. Being a data
 * class, equals and copy cover all 21 properties.
 */
data class RequestChangeProductCountBody(
    var add_quantity: Boolean?=false,
    var less_quantity:Boolean?=false,
    var remove : Boolean?=false,
    var login: Boolean?=false,
    var offer : String?=null,
    var product : Int?=0,
    var changedProductId : Int?=0,
    var cart_id: Int? = 0,
    var filler_type: Int? = 0,
    var value: Int? = 0,
    var isOfferApplicable: Boolean?= false,
    var removeAutoAdded: Boolean?=false,
    var removeFreeBogo : Boolean ?= false,
    var isAutoAddedProduct: Boolean?=false,
    var bundleProductData: ArrayList<PopUpBundleItemSelected>?=null,
    var bundle_id: Int? = -1,
    var productId: Int? = 0,
    var selectedProductId : Int? = 0,
    var addToCart : Boolean = false,
    var offerId : String? = "",
    var dealPriceProduct : Boolean = false
    ):Parcelable{

    /**
     * Boolean flags come back as bytes, where any nonzero byte is true. Fields are read in the
     * order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(PopUpBundleItemSelected.CREATOR),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * The write order is the format. The constructor reads by position, so a new field must go
     * into the same slot in both places, or every later field is read as the wrong type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both null and false are written as 0, so a null flag reads back as false; a null number as 0.
        parcel.writeByte(if (add_quantity == true) 1 else 0)
        parcel.writeByte(if (less_quantity == true) 1 else 0)
        parcel.writeByte(if (remove == true) 1 else 0)
        parcel.writeByte(if (login == true) 1 else 0)
        // writeString accepts null, so offer and offerId can come back as null.
        parcel.writeString(offer)
        parcel.writeInt(product ?: 0)
        parcel.writeInt(changedProductId ?: 0)
        parcel.writeInt(cart_id ?: 0)
        parcel.writeInt(filler_type ?: 0)
        parcel.writeInt(value ?: 0)
        parcel.writeByte(if (isOfferApplicable == true) 1 else 0)
        parcel.writeByte(if (removeAutoAdded == true) 1 else 0)
        parcel.writeByte(if (removeFreeBogo == true) 1 else 0)
        parcel.writeByte(if (isAutoAddedProduct == true) 1 else 0)
        // writeTypedList records the list length before the items, and a null list reads back as
        // null from createTypedArrayList.
        parcel.writeTypedList(bundleProductData)
        // A non-null default of -1 survives the round trip, but a null bundle_id reads back as 0.
        parcel.writeInt(bundle_id ?: 0)
        parcel.writeInt(productId ?: 0)
        parcel.writeInt(selectedProductId ?: 0)
        // addToCart and dealPriceProduct are non-nullable, so no null check is needed here.
        parcel.writeByte(if (addToCart) 1 else 0)
        parcel.writeString(offerId)
        parcel.writeByte(if (dealPriceProduct) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<RequestChangeProductCountBody> {
        override fun createFromParcel(parcel: Parcel): RequestChangeProductCountBody {
            return RequestChangeProductCountBody(parcel)
        }

        /**
         * Returns an empty array that the caller fills.
         */
        override fun newArray(size: Int): Array<RequestChangeProductCountBody?> {
            return arrayOfNulls(size)
        }
    }


}

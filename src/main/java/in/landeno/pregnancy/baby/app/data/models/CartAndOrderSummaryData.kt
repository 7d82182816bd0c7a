/*
 * Bundles cart and order summary content (offer strips, item cards, cart products, price details,
 * popups and flags) into one mutable data class.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

/**
 * Every property has a default, so a no-argument instance is possible: objects start null, flags
 * false and text empty. srAddressFetch is a nullable Boolean, so null stays distinct from false.
 * The data class equals, hashCode and copy cover all these properties.
 */
data class CartAndOrderSummaryData(
  var bottomStrip: CartAndOrderSummaryBottomStrip? = null,
  var topOfferStrip: CartAndOrderSummaryTopOfferStrip? = null,
  var cards: ArrayList<CartAndOrderSummaryItem>? = null,
  var addOrderApiBody: String? = null,
  var backPress: BackPressData? = null,
  var backPressChatPopup: Boolean = false,
  var showInAppReviewPopup: Boolean = false,
  var offerDetails: CouponOrOfferData? = null,
  var bogoPopup: PopupData? = null,
  var backPressPopup: BackPressImagePopup? = null,
  var cartProducts: ArrayList<CartAndOrderSummaryProductItem>? = null,
  var backPressBogoData: BackPressBogoData? = null,
  var priceDetails: PriceDetails? = null,
  var offerSuccessPopup: CouponSuccessPopup? = null,
  var offerFailurePopup: CouponFailurePopup? = null,
  var newOfferStrip: NewOfferStrip? = null,
  var refreshPage: Boolean = false,
  var refreshFab: Boolean = false,
  var payment_page: PaymentPage? = null,
  var showToolTip: Boolean = false,
  var toolTipText: String = "",
  var heading: String = "",
  var paymentStatus: String = "",
  var srAddressFetch: Boolean? = null,
  var userLastPrepaidData: UserLastPrepaidData? = null,
  var isUserPreOrdered: Boolean = false,
)

package events

import android.os.Bundle
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData

/*
 * Events the product page hears on the event bus (NativePdpFragment's @Subscribe methods): each
 * carries what its handler reads.
 */

/** Show the offer's detail sheet. */
class PdpCouponOfferEvent(val couponData: CouponOrOfferData)

/** Show the offer's detail sheet, when the offer is known. */
class PdpCouponOfferDetailEvent(val couponData: CouponOrOfferData?)

/** Colour the status bar: a colour, or a colour resource id. */
class StatusBarColorEvent(val color: Int)

/** Log the event under the product page's screen. */
class FireEventPdp(val eventName: String, val bundle: Bundle?)

/** Share the product with the text. */
class SharePdpEvent(val text: String?)

/** Open the deeplink (type and value). */
class PdpHandleDeeplinkEvent(val deeplink: Int, val deeplinkValue: String?)

/** Open the deeplink of a product of the similar-products popup. */
class PdpSimilarProductsDeeplinkEvent(val deeplink: Int, val deeplinkValue: String?)

/** Scroll the page to the card at the position (the return policy's). */
class ScrollToReturnPolicyEvent(val position: Int)

/** Open the size chart. */
class OpenSizeChartEvent

/*
 * Mutable data class of strip texts, colors and flags. Colors, text and headings are nullable
 * strings defaulting to empty, expiry and expired texts are non-null, and the three Boolean flags
 * default to false.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class CartAndOrderSummaryTopOfferStrip(
    var backgroundColor: String? = "",
    var text: String? = "",
    var textColor: String? = "",
    var expiryText: String = "",
    var expiryDate: String? = "",
    var offerExpiredText: String = "",
    var isIntroUx: Boolean = false,
    var isNewUi: Boolean = false,
    var showStripOnScroll: Boolean = false,
    var subHeading: String? = "",
    var heading: String? = "",
    var headingColor: String? = "",
    var subHeadingColor: String? = ""
)

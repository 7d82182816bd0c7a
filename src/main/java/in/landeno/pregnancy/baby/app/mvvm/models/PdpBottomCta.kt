/*
 * Bundles the bottom call-to-action setup for a product page. The three main button texts always
 * default to an empty PdpButtonText, and the optional sections stay null when absent.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryTopOfferStrip

/**
 * Only isSingleButton is a var and can change after construction; every other property is a val,
 * so use copy() to vary it. fabChatIcon and scrollUpIcon share the FabChatData type.
 */
data class PdpBottomCta(
    val buyNow:PdpButtonText = PdpButtonText(),
    val addToCart:PdpButtonText = PdpButtonText(),
    val goToCart:PdpButtonText = PdpButtonText(),
    val outOfStock:PdpButtonText? = null,
    val servicesForms: CTAData? = null,
    val chatIcon: ChatData? = null,
    val fabChatIcon: FabChatData? = null,
    val offerApplicable : CartAndOrderSummaryTopOfferStrip? = null,
    val scrollUpIcon : FabChatData? = null,
    val ctaTopStrip: CtaTopStrip? = null,
    val stickyCta: StickyCta? = null,
    val stickySection: StickySection? = null,
    var isSingleButton: Boolean = false
)

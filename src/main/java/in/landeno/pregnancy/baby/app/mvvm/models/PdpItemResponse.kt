/*
 * Immutable holder that groups one response's bottom CTA, card list, top icon data, optional
 * popup, offer, gallery and countdown sections, and feature flags into a single value passed as a
 * whole.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import `in`.landeno.pregnancy.baby.app.data.models.OfferData
import `in`.landeno.pregnancy.baby.app.data.models.PopupData

/**
 * Every parameter has a default, so a no-argument instance has an empty card list, default CTA and
 * top icons, null optional sections and false flags; callers must null-check the optional
 * sections.
 */
data class PdpItemResponse(
    val bottomCtas: PdpBottomCta = PdpBottomCta(),
    val cards: ArrayList<PdpCardsData> = arrayListOf(),
    val analyticsData: PDPAnalyticsData? = null,
    val offerDetails : OfferData? = null,
    val bogoPopup : PopupData? = null,
    val pdpTopIconsData: PDPTopIconsData = PDPTopIconsData(),
    val backPressPopPups: PopUpDatas? = null,
    val isFashionFirst: Boolean = false,
    val newBogoPop: NewBogoPopup? = null,
    val isBundle: Boolean = false,
    val showProductGalleryUx: Boolean = false,
    val productGalleryTabs: GalleryData? = null,
    val productGalleryCtaData: ProductGalleryCtaData? = null,
    val showCountDown: ShowCountDown? = null,
    val rewardTooltipText: String? = null,
    val rageEnabled: Boolean = false
)

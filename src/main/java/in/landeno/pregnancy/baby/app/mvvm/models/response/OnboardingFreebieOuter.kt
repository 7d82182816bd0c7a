/*
 * Bundles freebie products, display strings, an OfferData and two tooltip variants, one for the
 * selected state and one for the unselected state.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models.response

import `in`.landeno.pregnancy.baby.app.data.models.OfferData

/**
 * Only image, heading and subheading have defaults, so the other four values must be given at
 * construction.
 */
data class OnboardingFreebieOuter(
    val freebieProductDetails: List<OnboardingFreebieProductDetail>,
    var image: String = "",
    var heading: String = "",
    var subheading: String = "",
    val offerData: OfferData,
    var tooltipSelected: OnBoardingFreebieTooltip,
    var tooltipUnelected: OnBoardingFreebieTooltip
)

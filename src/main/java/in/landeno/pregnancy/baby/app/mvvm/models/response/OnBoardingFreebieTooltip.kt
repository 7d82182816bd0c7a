/*
 * Carries a tooltip's text and an integer delay, both read-only after construction.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models.response

data class OnBoardingFreebieTooltip(
    val tooltipText: String,
    val tooltipDelay: Int
)

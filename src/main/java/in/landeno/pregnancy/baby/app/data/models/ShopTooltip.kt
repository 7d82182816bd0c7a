/*
 * Immutable shop tooltip settings: two toggles, a display cap and two text variants.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ShopTooltip(
    val enabled: Boolean,
    val showOnNextSession: Boolean,
    val maxShow: Int,
    val tooltipTextEn: String,
    val tooltipTextHi: String,
)

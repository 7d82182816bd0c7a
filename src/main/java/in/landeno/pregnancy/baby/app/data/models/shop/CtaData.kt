/*
 * All three fields are nullable and default to null when not supplied.
 */
package `in`.landeno.pregnancy.baby.app.data.models.shop

data class CtaData(
    var deeplink : String? = null,
    var deeplink_value : String? = null,
    var cta : String? = null
)

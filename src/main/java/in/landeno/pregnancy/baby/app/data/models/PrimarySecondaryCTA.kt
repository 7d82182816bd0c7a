/*
 * Pairs optional primary and secondary CTAData values; either may be null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PrimarySecondaryCTA(
    val primary: CTAData? = null,
    val secondary: CTAData? = null
)

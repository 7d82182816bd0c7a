/*
 * Holds optional CTAData for en and hi, both null until assigned.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class LangCTAData(
    var en: CTAData? = null,
    var hi: CTAData? = null
)

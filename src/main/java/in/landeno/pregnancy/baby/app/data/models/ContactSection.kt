/*
 * Background, heading and body texts and colours, plus an optional CTAData.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ContactSection(
    var backgroundColor: String = "",
    var headingText: String = "",
    var headingTextColor: String = "",
    var bodyText: String = "",
    var bodyTextColor: String = "",
    var cta: CTAData? = null
)

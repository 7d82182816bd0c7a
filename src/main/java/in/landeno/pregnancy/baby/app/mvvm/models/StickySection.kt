/*
 * An image plus day and night variants of the experts-online and CTA texts.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class StickySection(
   var image: String = "",
   var expertsOnlineText: String = "",
   var ctaText: String = "",
   var expertsOnlineNightText: String = "",
   var ctaNightText: String = ""
)

/*
 * Sticky call-to-action text, icon and integer deeplink, which defaults to -1.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class StickyCta(
   var text: String = "",
   var deeplink: Int = -1,
   var deeplinkValue: String = "",
   var icon: String = "",
   var bookNowText: String = ""
)

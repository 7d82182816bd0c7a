/*
 * Holds a top strip's text, icon and deeplink; the deeplink defaults to -1.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class CtaTopStrip(
    var title: String = "",
    var body: String = "",
    var deeplink: Int = -1,
    var deeplinkValue: String = "",
    var icon: String = "",
    var haveAlreadyTookAssesment: Boolean = false
)

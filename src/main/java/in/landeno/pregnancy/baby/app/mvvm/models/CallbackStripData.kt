/*
 * Text and call-to-action label for a callback strip, both empty by default.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class CallbackStripData(
    var text: String = "",
    var ctaText: String = ""
)

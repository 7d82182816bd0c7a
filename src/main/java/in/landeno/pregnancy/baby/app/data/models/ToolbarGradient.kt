/*
 * Mutable start and end color strings for a toolbar gradient, empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ToolbarGradient(
    var startColor: String = "",
    var endColor: String = ""
)

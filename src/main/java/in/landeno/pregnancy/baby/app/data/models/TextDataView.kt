/*
 * Display text, status text and struck-through text, each paired with a color string; only the
 * struck pair is nullable.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class TextDataView(
    var text: String="",
    var textColor: String="",
    var statusText: String="",
    var statusTextColor: String="",
    var strikedText: String?="",
    var strikedTextColor: String?="",
)

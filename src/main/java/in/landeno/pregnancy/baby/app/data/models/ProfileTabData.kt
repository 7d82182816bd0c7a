/*
 * Holds one profile tab's name, value and items; every field is nullable.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ProfileTabData(
    val firstName: String? = "",
    val tabName: String? = "",
    val tabValue: String? = "",
    val items: List<mainData>? = null
)

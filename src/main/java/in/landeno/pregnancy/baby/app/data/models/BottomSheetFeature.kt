/*
 * Immutable feature entry with id, title, description and icon string.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class BottomSheetFeature(
    val id: Int,
    val title: String,
    val description: String,
    val icon:String
)

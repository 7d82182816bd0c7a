/*
 * Describes one rating filter option; name and key stay fixed while selected can be toggled in
 * place.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models.filters

data class ProductRatingFilters(
    val name: String,
    val key: Int,
    var selected: Boolean
)

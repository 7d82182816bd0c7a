/*
 * Pairs a filter key and display name with a mutable, nullable selection flag that starts as
 * false.
 */
package `in`.landeno.pregnancy.baby.app.data.models.filters

data class ModerationFilters constructor(
    val key: String,
    val name: String,
    var selected: Boolean? = false
)

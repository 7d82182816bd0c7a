/*
 * Pairs two immutable boolean flags, showNc and showSearch, with no defaults.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ShowNcSearchD0(
    val showNc: Boolean,
    val showSearch:Boolean
)

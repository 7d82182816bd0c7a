/*
 * Has the same two-flag shape as the clinic variant, and each flag defaults to false.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class PDPCollapsibleWidget(
    var collapsibleAPlusPlus: Boolean = false,
    var collapsibleAPlus: Boolean = false,
)

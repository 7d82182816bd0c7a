/*
 * Holds two mutable flags that both default to false, with no other logic.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class PDPClinicCollapsibleWidget(
    var collapsibleAPlusPlusClinic: Boolean = false,
    var collapsibleAPlusClinic: Boolean = false,
)

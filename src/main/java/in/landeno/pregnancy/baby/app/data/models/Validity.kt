/*
 * Icon and text default to empty strings but are nullable, so readers must handle null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class Validity(
        var icon: String? = "",
        var text: String? = ""
)

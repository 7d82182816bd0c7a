/*
 * Wraps a single name string, which is empty when none is given.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class SetNameData(
    var name: String = ""
)

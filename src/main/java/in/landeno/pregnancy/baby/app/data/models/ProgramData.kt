/*
 * Carries a single required message string, which has no default value.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ProgramData(
    var message: String,
)

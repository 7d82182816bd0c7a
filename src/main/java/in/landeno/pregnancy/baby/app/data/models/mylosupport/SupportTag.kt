/*
 * One support tag with a term id, two display names and a backend name, all required.
 */
package `in`.landeno.pregnancy.baby.app.data.models.mylosupport

data class SupportTag(

    val termId : String,
    val displayNameEn : String,
    val displayNameHi : String,
    val backendName : String,
)

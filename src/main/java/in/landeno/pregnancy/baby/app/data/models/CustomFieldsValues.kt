/*
 * Pairs a key and a value with an error flag; no property has a default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class CustomFieldsValues(
    val error: Boolean,
    val key: String,
    val value: String,
){

}

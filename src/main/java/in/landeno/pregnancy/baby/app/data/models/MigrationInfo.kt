/*
 * Pairs a newApi flag with a URL string; both are required and non-null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class MigrationInfo (
    val newApi: Boolean,
    val url: String
)

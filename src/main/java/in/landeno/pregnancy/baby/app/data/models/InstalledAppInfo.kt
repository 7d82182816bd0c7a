/*
 * Three nullable strings and one required boolean flag.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class InstalledAppInfo(
    val an: String?,
    val apn: String?,
    val aV: String?,
    val iSa: Boolean
)

/*
 * Pairs two required strings, en and hi, neither with a default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class TrackerData(
    val en: String,
    val hi: String
)

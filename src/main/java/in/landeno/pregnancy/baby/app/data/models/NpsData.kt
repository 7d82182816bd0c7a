/*
 * Groups a mutable, non-null list of NpsScreenData entries into one object.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class NpsData(
    val npsScreenData: ArrayList<NpsScreenData>
)

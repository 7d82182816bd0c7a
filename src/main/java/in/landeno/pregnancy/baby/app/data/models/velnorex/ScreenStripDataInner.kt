/*
 * Groups TopStripData entries in a HashMap keyed by string, alongside an nux_id string.
 */
package `in`.landeno.pregnancy.baby.app.data.models.velnorex

data class ScreenStripDataInner(
    var nux_id: String,
    var screens: HashMap<String,TopStripData>
)

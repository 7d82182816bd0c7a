package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

/**
 * Remote config "search_page": the pause after a keystroke, in milliseconds, before searching.
 */
class SearchPage {
    var keystrokedelay: Int? = null
}

package app.tracker

/**
 * Receives text read back from the file cache: the text (empty when nothing is cached) and the
 * key it was read for, so a listener can ignore results for another key.
 */
interface DataLoadedListener {
    fun onDataLoaded(text: String, key: String)
}

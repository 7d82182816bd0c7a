package app.tracker

/**
 * Reads the text cached under [key] (run it on [CacheStore.executor]) and hands it on the main thread
 * to [callback] as `onCachedResponse(text, key, tabKey, flag)`; a key never written gives "".
 * Written from its callers (WeeklyCareFragment2's sub-tab reload, ProductActionCoroutine type 0),
 * which pass an [ApiResponseCallback] with the key, their flag and their tab key.
 */
class CachedResponseTask(
    private val store: CacheStore,
    private val key: String?,
    private val callback: ApiResponseCallback,
    private val flag: Boolean,
    private val tabKey: String?
) : Runnable {

    override fun run() {
        val text = store.getString(key)
        CacheStore.handler.post { callback.onCachedResponse(text, key, tabKey, flag) }
    }
}

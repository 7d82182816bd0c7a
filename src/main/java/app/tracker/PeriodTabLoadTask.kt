package app.tracker

import app.callback.ResponseHandler
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorHistoryItemsTypeToken
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel

/**
 * A two-step task. Mode 0 is built with a cache key and posts a mode 1 copy. Mode 1 receives the
 * json that was read.
 */
class PeriodTabLoadTask private constructor(
    private val mode: Int,             // 0 = read cache + dispatch next, 1 = parse + dispatch to historyLiveData
    private val presenter: DalnoLorViewModel,
    private val value: String?         // cache key in mode 0, cached json in mode 1
) : Runnable {

    /**
     * originalKey is dropped; the mode 1 step needs only the json.
     */
    constructor(presenter: DalnoLorViewModel, tabJson: String, originalKey: String?) : this(1, presenter, tabJson)

    /**
     * cacheStore is unused; the read goes through the CacheStore companion.
     */
    constructor(cacheStore: CacheStore, key: String?, presenter: DalnoLorViewModel) : this(0, presenter, key)

    override fun run() {
        if (mode == 0) {
            // Read the requested cache blob, then post a mode=1 copy of this task on the cache handler.
            val key = value
            // A null key counts as an empty cache, so mode 1 skips publishing and only fetches.
            val json = if (key != null) CacheStore.getString(key) else ""
            CacheStore.handler.post(
                PeriodTabLoadTask(presenter, json, key))
            return
        }
        // mode=1 : publish the cached data if there is any, then fetch fresh data
        val dm = presenter.dataManager
        // Never null: mode 1 is only built by the constructor taking a non-null String.
        val json = value!!
        if (json.length > 0) {
            val listType = DalnoLorHistoryItemsTypeToken().type
            presenter.historyLiveData!!.k(Gson().fromJson(json, listType))
            // Fresh data is fetched in both branches. Only the flag differs, by whether cached
            // history was already published.
            dm.fetchDalnoLorData(ResponseHandler(false, presenter, 14))
        } else {
            dm.fetchDalnoLorData(ResponseHandler(true, presenter, 14))
        }
    }
}

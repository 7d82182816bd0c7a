/*
 * Restores cached cycle history for DalnoLorViewModel in two steps. The flag 0 task, built with a
 * CacheStore, decodes the entry named by res and posts a flag 1 task to CacheStore.handler, which
 * parses the text and calls fetchHistory. The four fetch values pass unchanged from the first task
 * to the second and must be non-null by then. fetchHistory is called on every path that reaches
 * data, with a last argument of false only after a successful parse.
 */
package app.tracker

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodHistoryTypeToken
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel
import java.lang.reflect.Type

class PeriodSaveTask private constructor(
    val flag: Int,
    val viewModel2: DalnoLorViewModel,
    val res: String?,
    val fetchApi: Int?,
    val fetchAk: Int?,
    val strcardData: Boolean?,
    val fetchHmac: Int?,
) : Runnable {

    /**
     * Flag 1: the third argument receives the undecoded key from the first step and is not stored.
     */
    constructor(
        viewModel: DalnoLorViewModel,
        res: String?,
        original: String?,
        fetchApi: Int?,
        fetchAk: Int?,
        strcardData: Boolean?,
        fetchHmac: Int?
    ) :
            this(1, viewModel, res, fetchApi, fetchAk, strcardData, fetchHmac)

    constructor(
        listener: CacheStore,
        res: String?,
        viewModel2: DalnoLorViewModel,
        fetchApi: Int?,
        fetchAk: Int?,
        strcardData: Boolean?,
        fetchHmac: Int?
    ) :
            this(0, viewModel2, res, fetchApi, fetchAk, strcardData, fetchHmac)

    override fun run() {
        when (flag) {
            0 -> {
                // Decodes the stored response, then posts the parsing step to the handler.
                val decoded = if (this.res != null) CacheStore.getString(this.res) else ""
                CacheStore.handler.post(
                        PeriodSaveTask(
                                this.viewModel2,
                                decoded,
                                this.res,
                                this.fetchApi,
                                this.fetchAk,
                                this.strcardData,
                                this.fetchHmac
                        )
                )
            }
            else -> {
                // The !! checks throw if any fetch value is null. That exception is not caught, so
                // data is never reached.
                data(
                        viewModel2,
                        res,
                        fetchApi!!,
                        fetchAk!!,
                        strcardData!!,
                        fetchHmac!!,
                )
            }
        }
    }

    private fun data(
        viewModel2: DalnoLorViewModel,
        res: String?,
        fetchApi: Int,
        fetchAk: Int,
        strcardData: Boolean,
        fetchHmac: Int
    ) {
        try {
            if (res!!.length > 0) {
                val type: Type = PeriodHistoryTypeToken().type
                viewModel2.cycleHistory.k(Gson().fromJson(res, type))
                // fetchHmac comes before strcardData here, unlike in the constructors. The last
                // argument is false only on this path, after the cached history was parsed and
                // stored.
                viewModel2.fetchHistory(fetchApi, fetchAk, fetchHmac, strcardData, false)
            } else {
                viewModel2.fetchHistory(fetchApi, fetchAk, fetchHmac, strcardData, true)
            }
        } catch (e: Exception) {
            // On any failure, including a null res or bad JSON, the error is recorded and history
            // is fetched with true, as for an empty cache. If the fetchHistory call above threw,
            // this is a second call.
            FirebaseCrashlytics.getInstance().recordException(e)
            viewModel2.fetchHistory(fetchApi, fetchAk, fetchHmac, strcardData, true)
        }
    }
}

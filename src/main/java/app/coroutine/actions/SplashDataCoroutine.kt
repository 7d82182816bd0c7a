/*
 * Holds one of three unrelated suspend jobs behind a single function type. Each secondary
 * constructor fixes kind and packs its arguments into the untyped slots, and invoke casts them
 * back according to kind. Kind 0 forwards a cached record to GeneralDataViewModel.onResponse, and
 * kind 1 launches two child coroutines. Kind 2 runs a step for SplashAnimationDataWorker and, when
 * no splash data is given, records the url as pending.
 */
package app.coroutine.actions

import h2.h1_2
import `in`.landeno.pregnancy.baby.app.mvvm.models.SplashData
import `in`.landeno.pregnancy.baby.app.services.workmanager.SplashAnimationDataWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.data.store.RecordValues
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Suspend block shared by several callers; [kind] selects which one runs.
 */
class SplashDataCoroutine private constructor(
    val kind: Int,
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Slot order differs from parameter order: category goes to third and forceRefresh to fourth.
     */
    constructor(
        viewModel: GeneralDataViewModel,
        record: RecordValues,
        tabKey: String,
        forceRefresh: Boolean?,
        category: String
    ) : this(0, viewModel, record, tabKey, category, forceRefresh)

    constructor(
        state: k0.f_2,
        source: h1_2,
        onEvent: () -> Unit,
        item: b0.i_2
    ) : this(1, null, state, source, onEvent, item)

    constructor(
        worker: SplashAnimationDataWorker,
        dataSpec: t5.i_2,
        listener: p0.i_2,
        url: String,
        splashData: SplashData?
    ) : this(2, worker, dataSpec, url, listener, splashData)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val viewModel = owner as GeneralDataViewModel
                val tabKey = second as String
                // tabKey is passed twice, filling both key arguments of onResponse.
                viewModel.onResponse((first as RecordValues).data, tabKey, tabKey, fourth as Boolean?, third as String)
                return Unit
            }

            1 -> {
                val state = first as k0.f_2
                p1.launch(block = a9.f_2(state, second as h1_2, third as () -> Unit, null))
                // Both launches are children of p1; the Job of the second is the return value.
                return p1.launch(block = aq.i_2(state, fourth as b0.i_2, null, 15))
            }

            else -> {
                val worker = owner as SplashAnimationDataWorker
                val url = second as String
                val splashData = fourth as SplashData?
                runCatching {
                    // A failure anywhere in this block, including this first call or a cast, is
                    // caught by runCatching and reported to Crashlytics, and the block still
                    // returns Unit.
                    u5.i_2(worker.cacheDataSourceFactory, first as t5.i_2, third as p0.i_2).a()
                    // Only without splash data is the url appended and the whole pending list
                    // saved as JSON under "PipVideoUrl".
                    if (splashData == null) {
                        worker.pendingVideoUrls.add(url)
                        val preferenceHelper = worker.preferenceHelper
                        if (preferenceHelper != null) {
                            val pendingUrls = worker.pendingVideoUrls
                            val preferences = preferenceHelper as AppPreferences
                            // This inner catch keeps a preferences failure from reaching
                            // runCatching, so the url stays in pendingVideoUrls.
                            try {
                                val jsonStringFromList = AppPreferences.gson.toJson(pendingUrls)
                                preferences.getContextEditor().putString("PipVideoUrl", jsonStringFromList)
                                preferences.getContextEditor().apply()
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                return Unit
            }
        }
    }
}

/*
 * Runs one of four suspend bodies, picked by the constructor used: forwarding events from a
 * channel into launched dispatch coroutines, running a block under a mutation lock that cancels
 * any earlier mutation, driving a recomposer loop with an optional animation-scale collector, or
 * recording a finished splash animation download in a JSON cache and scheduling the next download.
 * Each secondary constructor fills only the lateinit fields its body reads and fixes [mode]
 * through the private primary constructor. [invoke] dispatches on [mode], so a body only ever
 * touches fields its own constructor set.
 */
package app.lambda

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.cache.CacheWriteTask
import app.collect.ScaleCollector
import app.contract.ClickListener
import app.events2.ProgressCallback
import app.platform.AnimationScales
import app.platform.DurationScale
import app.platform.RecomposerLifecycleObserver
import app.runtime.FrameClocks
import app.runtime.RecomposeDriver
import app.runtime.RecomposeLoop
import app.runtime.SharedState
import app.scheduling.SplashDataListTypeA
import app.tracker.CacheStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.mvvm.models.SplashData
import `in`.landeno.pregnancy.baby.app.services.workmanager.SplashAnimationDataWorker
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Coroutine body shared by several callers; [mode] selects which body runs.
 */
class SplashCacheCoroutine private constructor(val mode: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * Fields for mode 0; any lateinit field that the chosen constructor leaves unset throws
     * UninitializedPropertyAccessException if read.
     */
    lateinit var events: Channel<*>
    lateinit var eventTarget: EventTarget
    lateinit var firstState: SharedState
    lateinit var secondState: SharedState

    /**
     * Fields for mode 1: the lock whose currentMutation slot and mutex serialize mutations, and
     * the block run while holding the mutex.
     */
    lateinit var mutationLock: MutationLock
    lateinit var block: suspend () -> Any?

    lateinit var scaleHolder: Ref.ObjectRef<DurationScale?>
    /**
     * Fields for mode 2; scaleHolder may hold null, which skips the scale collector.
     */
    lateinit var recomposer: RecomposeDriver
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var observer: RecomposerLifecycleObserver
    lateinit var view: View

    /**
     * Fields for mode 3; index is the position of item within c and is the base for choosing which
     * element to download next.
     */
    lateinit var worker: SplashAnimationDataWorker
    lateinit var listener: ClickListener
    lateinit var ex: ProgressCallback
    lateinit var attachmentUrl: String
    lateinit var item: SplashData
    var index: Int = 0
    lateinit var c: java.util.ArrayList<SplashData>

    constructor(
        events: Channel<*>,
        eventTarget: EventTarget,
        firstState: SharedState,
        secondState: SharedState
    ) : this(0) {
        this.events = events
        this.eventTarget = eventTarget
        this.firstState = firstState
        this.secondState = secondState
    }

    constructor(mutationLock: MutationLock, block: suspend () -> Any?) : this(1) {
        this.mutationLock = mutationLock
        this.block = block
    }

    constructor(
        scaleHolder: Ref.ObjectRef<DurationScale?>,
        recomposer: RecomposeDriver,
        lifecycleOwner: LifecycleOwner,
        observer: RecomposerLifecycleObserver,
        view: View
    ) : this(2) {
        this.scaleHolder = scaleHolder
        this.recomposer = recomposer
        this.lifecycleOwner = lifecycleOwner
        this.observer = observer
        this.view = view
    }

    constructor(
        worker: SplashAnimationDataWorker,
        listener: ClickListener,
        ex: ProgressCallback,
        attachmentUrl: String,
        item: SplashData,
        index: Int,
        c: java.util.ArrayList<SplashData>
    ) : this(3) {
        this.worker = worker
        this.listener = listener
        this.ex = ex
        this.attachmentUrl = attachmentUrl
        this.item = item
        this.index = index
        this.c = c
    }

    /**
     * Mode 0 comes from the four-argument constructor, 1 from the lock constructor, 2 from the
     * five-argument constructor and 3 from the seven-argument one, which falls into the else
     * branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        0 -> forwardEvents(scope)
        1 -> mutate(scope)
        2 -> runRecomposer(scope)
        else -> {
            // Passes the stored fields as arguments, but index is still read from the field inside
            // downloadingTo.
            downloadingTo(worker, listener, ex, attachmentUrl, item, c)
            Unit
        }
    }

    private suspend fun forwardEvents(scope: CoroutineScope): Any? {
        // The loop ends when the channel is closed; until then each received event starts its own
        // dispatch coroutine in the caller's scope.
        for (event in events) {
            // Skip to the newest queued event if one is already waiting
            val latest = events.tryReceive().getOrNull() ?: event
            @Suppress("UNCHECKED_CAST")
            scope.launch(
                block = EventDispatchLambda(latest, eventTarget, firstState, secondState, null, 0)
                        as suspend CoroutineScope.() -> Unit
            )
        }
        return Unit
    }

    private suspend fun mutate(scope: CoroutineScope): Any? {
        // Wraps the caller's Job so a later mutation can cancel this one through the shared slot.
        val mutation = Mutation(scope.coroutineContext[Job]!!)
        val currentMutation = mutationLock.currentMutation
        // Retries until this mutation is installed; the inner do-while only repeats the
        // compare-and-set while the slot still holds the value read in this pass.
        loop@ while (true) {
            val previous = currentMutation.get()
            if (previous != null && MutationPriority.compare(1, 1) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            do {
                if (currentMutation.compareAndSet(previous, mutation)) {
                    // A newer mutation interrupts the one that was running
                    if (previous != null) {
                        previous.job.cancel(MutationCancelledException("Mutation interrupted", 0))
                    }
                    break@loop
                }
            } while (currentMutation.get() === previous)
        }
        // Installing in the slot happens before taking the mutex, so a newer mutation can cancel
        // the running one while it still holds the mutex.
        return mutationLock.mutex.withLock {
            try {
                block()
            } finally {
                // Clear the slot only while it still holds this mutation
                while (!currentMutation.compareAndSet(mutation, null) && currentMutation.get() === mutation) {
                }
            }
        }
    }

    private suspend fun runRecomposer(scope: CoroutineScope): Any? {
        var scaleJob: Job? = null
        try {
            // A non-null scale gets its factor seeded from the flow's current value before the
            // collector starts, so it never reads a stale factor while the first emission is
            // pending.
            val scale = scaleHolder.element
            if (scale != null) {
                val scaleFlow = AnimationScales.scaleFlowFor(view.context.applicationContext)
                scale.scaleFactor.setFloatValue(scaleFlow.value.toFloat())
                @Suppress("UNCHECKED_CAST")
                scaleJob = scope.launch(
                    block = ScaleCollector(scaleFlow, scale, null, 9) as suspend CoroutineScope.() -> Unit
                )
            } else {
                scaleJob = null
            }
            // The frame clock is read from this coroutine's context before switching into the
            // recomposer's clock context.
            val recomposeLoop = RecomposeLoop(recomposer, null)
            val frameClock = FrameClocks.frameClockOf(coroutineContext)
            // The recomposition loop runs inside the recomposer's own clock context
            @Suppress("UNCHECKED_CAST")
            withContext(
                recomposer.clockContext,
                androidx.lifecycle.r0_2(recomposer, recomposeLoop, frameClock, null)
                        as suspend CoroutineScope.() -> Any?
            )
        } finally {
            // Runs whether the loop ends normally, fails or is cancelled, so the collector stops
            // and the observer is detached in every case.
            scaleJob?.cancel()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
        return Unit
    }

    /**
     * Result handling is split: any throw inside runCatching, including from CacheWriteTask, lands
     * in the apply block below instead of escaping.
     */
    suspend fun downloadingTo(
        service: SplashAnimationDataWorker,
        listener: ClickListener,
        ex: ProgressCallback,
        attachmentUrl: String,
        i: SplashData,
        c: ArrayList<SplashData>) {
        val context = service.context
        runCatching {
            CacheWriteTask(service.cacheDataSourceFactory, listener, ex).execute()
            // The URL is recorded only after execute returns, so a failure in execute leaves it
            // out and makes the retry branch below reachable.
            service.downloadingUrls.add(attachmentUrl)
            var splashAnim = ArrayList<SplashData>()

            // An absent CacheStore instance yields an empty string, which skips parsing and leaves
            // splashAnim empty.
            val animJson = if (CacheStore.getInstance(context) != null)
                CacheStore.getString("SPLASH_ANIMATION_FROM_CACHE")
            else ""
            val listType = SplashDataListTypeA().type
            if (animJson.isNotEmpty()) {
                try {
                    // A null parse result or a parse exception both give an empty list, so i
                    // becomes the only entry.
                    splashAnim = Gson().fromJson<ArrayList<SplashData>>(animJson, listType) ?: ArrayList()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    splashAnim = ArrayList()
                }
            }
            if (splashAnim.size == 0) {
                splashAnim.add(i)
            } else {
                // The range is fixed at entry, so entries appended in this loop are not visited.
                // For example, with cached [A week 3, B week 0] and new C week 3: j=0 replaces A
                // with C and saves; j=1 differs but the saved JSON now contains C's id, so nothing
                // is appended, giving [C, B].
                for (j in 0 until splashAnim.size) {
                    // Re-read on each pass so writes made in earlier passes count toward the
                    // contains checks.
                    val splashAnimJson = if (CacheStore.getInstance(context) != null)
                        CacheStore.getString("SPLASH_ANIMATION_FROM_CACHE") else ""
                    if (splashAnim[j].id != i.id &&
                        (splashAnim[j].weekDay != i.weekDay || splashAnim[j].weekDay <= 0)
                    ) {
                        // Appends only when the stored JSON mentions neither i's id nor the URL,
                        // which stops later passes from adding i again once it has been written.
                        if (splashAnimJson.isNotEmpty() && !splashAnimJson.contains(
                                i.id,
                                false
                            ) && !splashAnimJson.contains(attachmentUrl, false)
                        ) {
                            splashAnim.add(i)
                            if (CacheStore.getInstance(context) != null)
                                CacheStore.putString(
                                    "SPLASH_ANIMATION_FROM_CACHE",
                                    Gson().toJson(splashAnim)
                                )
                        }
                    } else {
                        // Same animation or same week day: replace the cached entry
                        splashAnim[j] = i
                        if (CacheStore.getInstance(context) != null)
                            CacheStore.putString(
                                "SPLASH_ANIMATION_FROM_CACHE",
                                Gson().toJson(splashAnim)
                            )
                    }
                }
            }
            // Always writes the final list, including the case where the cache was empty and only
            // i was added.
            if (CacheStore.getInstance(context) != null)
                CacheStore.putString(
                    "SPLASH_ANIMATION_FROM_CACHE",
                    Gson().toJson(splashAnim)
                )

            // Log post download event

            val splashLottieDownloadTime =
                (System.currentTimeMillis() - service.lastDownloadStartTime).toDouble() / 1000

            service.logDownloadEnded(i, splashLottieDownloadTime)

            service.preferenceHelper?.setSplashVideoUrl(service.downloadingUrls)
            // Chains to the next element of c; the actual downloading happens in the worker's
            // downloadFrom.
            service.downloadFrom(c, this.index + 1)
        }.exceptionOrNull()
                ?.apply {
                    // Retries the same index only while the retry count is under the limit and the
                    // URL was never recorded; if it was recorded, no further download is scheduled
                    // from here.
                    if (i.animationData.currRetryCount < service.maxRetryCount &&
                        !service.downloadingUrls.contains(attachmentUrl)
                    ) {
                        // Retry download
                        service.downloadFrom(c, this@SplashCacheCoroutine.index)

                        // Increment retry counter
                        i.animationData.currRetryCount++

                        // Log event for downloading error and retry
                        service.logDownloadEvent(
                            "splash_download_retry",
                            i,
                            i.animationData.currRetryCount,
                            message.orEmpty()
                        )
                    } else if (!service.downloadingUrls.contains(attachmentUrl)) {
                        // Download next element
                        service.downloadFrom(c, this@SplashCacheCoroutine.index + 1)
                    }

                    // Runs after whichever branch applies, so every failure is reported, retried
                    // or not.
                    FirebaseCrashlytics.getInstance().recordException(this)
                }
    }
}

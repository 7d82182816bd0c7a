/*
 * Runs one small job picked by the integer kind, with each branch of run casting first and second
 * to the types that branch needs. The constructors fix the kind and the order of the two values,
 * so a value of the wrong type fails with ClassCastException only when run reaches the cast. Some
 * branches write back into second: kind 0 keeps a thrown error there, and the default branch keeps
 * the next queued task there, so the object can carry state from one run to the next. The branches
 * cover androidx.work start and foreground steps, billing error callbacks, coroutine resumption,
 * timeout cancellation and UI updates, and kinds not matched by 0 to 28 drain a task queue.
 */
package app.tasks2

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.Worker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.futures.SettableFuture
import app.dispatch2.CardClickListener3
import app.gcm.TaskRunnable
import app.handlers.CallbackHandler
import com.google.android.gms.iid.zzi
import com.google.android.gms.internal.atv_ads_framework.zzd
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.TaskCompletionSource
import `in`.landeno.pregnancy.baby.app.musicplayer.MusicService
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PurchaseUpdateListener
import `in`.landeno.pregnancy.baby.app.ui.activity.FreshChat
import `in`.landeno.pregnancy.baby.app.ui.activity.WebTitleBridge
import jp.wasabeef.richeditor.RichEditor
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * Runnable that performs one of several small tasks, chosen by [kind],
 * on the two values it was created with.
 */
class RemoveCardRunnable(
    val kind: Int,
    var first: Any?,
    var second: Any?
) : Runnable {

    /**
     * Builds a kind-0 instance with both values null; because first and second are var, they can
     * be assigned before run is called.
     */
    constructor() : this(0, null, null)

    /** Same as the primary constructor, but takes the two values in reverse order. */
    constructor(kind: Int, second: Any?, first: Any?, argumentsSwapped: Boolean) : this(
        kind, first, second
    )

    /**
     * Stores the handler in first and the service in second, which is the slot that branch 7
     * reads.
     */
    constructor(musicService: MusicService, handler: Handler) : this(
        7, handler, musicService
    )

    /**
     * Runs the first value as a Runnable and then calls c() on the second value while holding the
     * lock on that value's d field.
     */
    private fun runAndRelease() {
        try {
            (first as Runnable).run()
        } finally {
            // The release step is in finally, so it still runs when the runnable throws, and the
            // exception then leaves this method after the release.
            synchronized((second as k.d0_2).d) {
                (second as k.d0_2).c()
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun run() {
        when (kind) {
            0 -> {
                try {
                    // A failure here does not leave run; it is kept in second, so the caller can
                    // read second afterwards to see whether the call threw.
                    TextBoundaries.transcodeVideo(first as TextBoundaries)
                } catch (throwable: Throwable) {
                    second = throwable
                }
                return
            }
            1 -> {
                val future = second as SettableFuture<ForegroundInfo>
                try {
                    // Whether getForegroundInfo returns or throws, the result reaches whoever
                    // waits on the future, and nothing escapes run.
                    future.set((first as Worker).getForegroundInfo())
                } catch (throwable: Throwable) {
                    future.setException(throwable)
                }
                return
            }
            2 -> {
                val holder = second as up.c_2
                val typeface = first as Typeface
                // The callback may be null, and then the typeface is dropped without error.
                val callback = holder.b as v3.b_2?
                callback?.k(typeface)
                return
            }
            3 -> {
                (second as b4.g_2).accept(first)
                return
            }
            4 -> {
                // The start steps run only when q.a is not an l9.a_2 instance, and otherwise the
                // branch does nothing.
                if ((first as b9.t_2).q.a !is l9.a_2) {
                    try {
                        (second as com.google.common.util.concurrent.ListenableFuture<*>).get()
                        Logger.get().debug(
                            b9.t_2.s,
                            "Starting work for " + (first as b9.t_2).e.c
                        )
                        val wrapper = first as b9.t_2
                        wrapper.q.j(wrapper.f.startWork())
                    } catch (throwable: Throwable) {
                        (first as b9.t_2).q.i(throwable)
                    }
                }
                return
            }
            5 -> {
                val workDescription = second as String
                val wrapper = first as b9.t_2
                val workSpec = wrapper.e
                try {
                    // The inner try turns InterruptedException and ExecutionException into one
                    // value for the shared error log, while a null result, a normal result and a
                    // cancellation each log and return early.
                    val exception: Exception = try {
                        val result = wrapper.q.get() as ListenableWorker.Result?
                        if (result == null) {
                            Logger.get().error(
                                b9.t_2.s,
                                workSpec.c + " returned a null result. Treating it as a failure."
                            )
                            // A null result returns here without setting h, so h keeps its earlier
                            // value.
                            return
                        }
                        Logger.get().debug(b9.t_2.s, workSpec.c + " returned a " + result + ".")
                        wrapper.h = result
                        return
                    } catch (e: CancellationException) {
                        val logger = a9.r_2.d()
                        val tag = b9.t_2.s
                        val message = workDescription + " was cancelled"
                        // Android's Log.INFO is 4, so the cancellation is logged only when the
                        // logger's level lets info messages through.
                        if (logger.a <= 4) {
                            Log.i(tag, message, e)
                        }
                        return
                    } catch (e: InterruptedException) {
                        e
                    } catch (e: ExecutionException) {
                        e
                    }
                    Logger.get().error(
                        b9.t_2.s,
                        workDescription + " failed because it threw an exception/error",
                        exception
                    )
                } finally {
                    // The finally makes b() run on every path out of this branch, including the
                    // early returns inside the inner try.
                    wrapper.b()
                }
                return
            }
            6 -> {
                val hardwareState = va.w_2.a()
                ib.m_2.a()
                // The flag, the draw-listener removal and the clearing of the set all happen in
                // this single run, on the thread that runs it.
                hardwareState.d.set(true)
                (first as bb.d_2).b.a = true
                val view = (first as bb.d_2).a
                val listener = second as bb.d_2
                view.viewTreeObserver.removeOnDrawListener(listener)
                ((first as bb.d_2).b.b as MutableSet<*>).clear()
                return
            }
            7 -> {
                val musicService = second as MusicService
                // The play state is refreshed before the change notice goes out, so anyone acting
                // on the notice sees the new state.
                musicService.updatePlayState()
                musicService.notifyChange("in.landeno.pregnancy.baby.app.playstatechanged")
                return
            }
            8 -> {
                (first as Continuation<Any?>).intercepted().resumeWith(Result.failure(second as Throwable))
                return
            }
            9 -> {
                val logger = Logger.get()
                val tag = c9.a_2.d
                val workSpec = second as WorkSpec
                logger.debug(tag, "Scheduling work " + workSpec.id)
                (first as c9.a_2).a.b(workSpec)
                return
            }
            10 -> {
                val completionSource = second as TaskCompletionSource<Any?>
                val context = first as Context
                try {
                    // Only IllegalStateException is passed to the task; any other exception from
                    // zzb leaves run.
                    completionSource.setResult(zzd.zzb(context))
                } catch (e: IllegalStateException) {
                    completionSource.setException(e)
                }
                return
            }
            11 -> {
                (first as RichEditor).c(second as String)
                return
            }
            12 -> {
                // resumeUndispatched resumes the continuation with Unit on the current thread and
                // skips the dispatcher's dispatch call; branch 18 does the same with the two
                // values in the other slots.
                with(first as CancellableContinuation<Unit>) { (second as CoroutineDispatcher).resumeUndispatched(Unit) }
                return
            }
            13 -> {
                val billingClient = second as ga.c_2
                val listener = first as CardClickListener3
                val result = ga.s_2.k
                // Branches 13, 14 and 16 each record ga.q_2.a(24, n, result) through j and then
                // tell a listener, with n set to 9, 7 and 3 in turn; here the listener also gets
                // the value of zzai.zzk().
                billingClient.j(ga.q_2.a(24, 9, result))
                listener.a(result, zzai.zzk())
                return
            }
            14 -> {
                val billingClient = second as ga.c_2
                val listener = first as PurchaseUpdateListener
                val result = ga.s_2.k
                billingClient.j(ga.q_2.a(24, 7, result))
                // This listener gets the same result with an empty list.
                listener.a(result, ArrayList())
                return
            }
            15 -> {
                val billingClient = second as ga.c_2
                val result = first as ga.f_2
                // The listener is read twice and not kept in a local, so the null check and the
                // call each read billingClient.d.d again.
                if ((billingClient.d.d as ga.j_2?) != null) {
                    (billingClient.d.d as ga.j_2).b(result, null)
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager")
                }
                return
            }
            16 -> {
                val billingClient = second as ga.c_2
                val handler = first as CallbackHandler
                val result = ga.s_2.k
                billingClient.j(ga.q_2.a(24, 3, result))
                handler.i(result)
                return
            }
            17 -> {
                val future = second as Future<*>
                // This is the timeout step: a future that has already finished or been cancelled
                // is left as it is, and the callback does not run.
                if (!future.isDone() && !future.isCancelled()) {
                    val onTimeout = first as Runnable?
                    future.cancel(true)
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!")
                    onTimeout?.run()
                }
                return
            }
            18 -> {
                with(second as CancellableContinuation<Unit>) { (first as CoroutineDispatcher).resumeUndispatched(Unit) }
                return
            }
            19 -> {
                val workSpec = (first as i9.b_2).a.h.b(second as String)
                // The work spec is recorded only when the lookup by id finds it and its b()
                // returns true; otherwise this branch does nothing.
                if (workSpec != null && workSpec.b()) {
                    val lock = (first as i9.b_2).c
                    // Both collections are changed and g is passed to h.F while the lock c is
                    // held, so another holder of c never sees the map and the list out of step.
                    synchronized(lock) {
                        (first as i9.b_2).f.put(com.bumptech.glide.e_2.q(workSpec), workSpec)
                        (first as i9.b_2).g.add(workSpec)
                        val dispatcher = first as i9.b_2
                        dispatcher.h.F(dispatcher.g)
                    }
                }
                return
            }
            20 -> {
                // Only the frame container of the activity's binding is read here, and it is the
                // view passed to the insets call.
                val frame = (first as FreshChat).binding.frameContainer
                // Loads the view helper's static state before the insets request.
                val viewMap = e4.b1_2.a
                e4.q0_2.c(frame)
                return
            }
            21 -> {
                try {
                    (first as WebTitleBridge).activity4.supportActionBar!!.setTitle(second as String)
                } catch (e: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }
                return
            }
            22 -> {
                try {
                    (first as ja.b_2).b.put(second as ja.j_2)
                } catch (e: InterruptedException) {
                    // If the put is interrupted, the interrupt flag is set again so that code
                    // further up the thread can still see it.
                    Thread.currentThread().interrupt()
                }
                return
            }
            // Throws the second value wrapped in a RuntimeException whose message is the first
            // value, so the error surfaces on whatever thread runs this.
            23 -> throw RuntimeException(first as String, second as Throwable)
            24 -> {
                val loadTask = first as k5.a_2
                val data = second
                // Only one of the cancelled and completed callbacks is called, chosen by the flag
                // in c, and b is set to 3 after either one.
                if (loadTask.c.get()) {
                    loadTask.f.dispatchOnCancelled(loadTask, data)
                } else {
                    loadTask.f.dispatchOnLoadComplete(loadTask, data)
                }
                loadTask.b = 3
                return
            }
            25 -> {
                runAndRelease()
                return
            }
            26 -> {
                // This branch has the same shape as kind 4: it does nothing unless a.a is not an
                // l9.a_2 instance, and every error goes to a.i.
                if ((first as k9.o_2).a.a !is l9.a_2) {
                    try {
                        val foregroundInfo = (second as SettableFuture<*>).get() as ForegroundInfo?
                        if (foregroundInfo == null) {
                            val message = "Worker was marked important (" + (first as k9.o_2).c.c +
                                ") but did not provide ForegroundInfo"
                            // A worker that finishes its foreground future with null is turned
                            // into this error, which the catch below passes to a.i.
                            throw IllegalStateException(message)
                        }
                        Logger.get().debug(
                            k9.o_2.g,
                            "Updating notification for " + (first as k9.o_2).c.c
                        )
                        val foregroundRunnable = first as k9.o_2
                        val future = foregroundRunnable.a
                        val updater = foregroundRunnable.e
                        val context = foregroundRunnable.b
                        val id = foregroundRunnable.d.getId()
                        val updateFuture = SettableFuture.create<Void>()
                        val executor = updater.a
                        // The update runs as a TaskRunnable of kind 1 on the executor, and
                        // updateFuture is handed to j at once, without waiting for that task to
                        // run.
                        val task = TaskRunnable(updater, updateFuture, id, foregroundInfo, context, 1)
                        (executor as po.e_2).w(task)
                        future.j(updateFuture)
                    } catch (throwable: Throwable) {
                        (first as k9.o_2).a.i(throwable)
                    }
                }
                return
            }
            27 -> {
                val action = (second as Intent).getAction()
                // of.e_2.h(61, action) only sizes the StringBuilder, so the logged text is the
                // same whatever it returns.
                val capacity = of.e_2.h(61, action)
                Log.w(
                    "EnhancedIntentService",
                    StringBuilder(capacity).append("Service took too long to process intent: ")
                        .append(action)
                        .append(" App may get closed.").toString()
                )
                (first as kj.b_2).a()
                return
            }
            28 -> {
                val pendingIntent = second as kj.b_2
                // Android's Log.DEBUG is 3, so this message is written only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("EnhancedIntentService", 3)) {
                    Log.d("EnhancedIntentService", "bg processing of the intent starting now")
                }
                (first as zzi).a.handleIntent(pendingIntent.a)
                // The second value's a() is called only after handleIntent returns normally; if
                // handleIntent throws, it is not called.
                pendingIntent.a()
                return
            }
            else -> {
                val worker = first as l10.h_2
                val dispatcher = worker.b
                var count = 0
                // Runs queued tasks in a loop, so a failing task is reported through
                // handleCoroutineException and does not stop the loop.
                do {
                    try {
                        (second as Runnable).run()
                    } catch (throwable: Throwable) {
                        handleCoroutineException(EmptyCoroutineContext, throwable)
                    }
                    // Once D() has no next task, the method returns without calling s; otherwise
                    // the next task is stored in second.
                    val runnable = worker.D() ?: return
                    second = runnable
                } while (++count < 16 || !dispatcher.y())
                // After stopping early, s is given this instance with the next task already in
                // second, so a later run starts from that task.
                dispatcher.s(worker, this)
                return
            }
        }
    }
}

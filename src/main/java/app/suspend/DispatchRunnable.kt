/*
 * Runs one of many small deferred actions against a single target object, chosen by the integer
 * tag given at construction. Each branch casts the target to the type it expects and then calls
 * into that object, so the tag and the target must be chosen as a pair; a mismatch throws
 * ClassCastException only when run is called. Instances are plain Runnables that can be posted to
 * a handler, view or executor, and they run on whatever thread executes them. Tags outside 0 to
 * 28, including negative ones, fall to the last branch, which treats the target as a
 * StripFragment. Branches that touch objects other threads may use take those objects' own locks.
 */
package app.suspend

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import app.dispatch.DispatchHelper
import app.dispatch.DispatchTask
import app.magnifier.MagnifierAction
import app.velnorex.ui.StripFragment
import app.prefs.AppPreferences
import app.util3.AppHelpers
import com.datadog.android.rum.internal.domain.scope.RumRawEvent
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.inmobi.ads.InMobiAudio
import community.ImageGifCardBinder
import community.ImageLoadCallback
import community.OwnArticleCardPresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import futures.ForegroundWorkerMarker
import gate.CountdownGate
import `in`.landeno.pregnancy.baby.app.data.models.CommonFileV2
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData
import `in`.landeno.pregnancy.baby.app.mvvm.services.FloatingWindowHome
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import java.util.ArrayDeque
import messaging.IntentCallbacks
import messaging.IntentRequest
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.utils.FadeViewHelper
import player.SurfaceListener
import player.TimeFormatter
import queue.LazyViewModel
import refresh.Refresher
import scroll.ScrollHelper
import com.facebook.appevents.internal.AppEventUtility
import tasks.DelayedTask
import tasks.Worker
import viewscan.ActivityRef
import viewscan.ViewWalker

/**
 * Holds only the target and the tag; both are exposed to Java callers as plain fields through
 * JvmField.
 */
class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val tag: Int
) : Runnable {

    /**
     * Builds a tag-18 instance around the intent, so run hands the intent to
     * IntentCallbacks.handleIntent.
     */
    constructor(callbacks: IntentCallbacks, intent: Intent) : this(intent, 18)

    override fun run() {
        // The else branch catches every unknown tag, so no value is rejected up front.
        when (tag) {
            0 -> {
                val targetFlag = target as CoroutineWorker
                // The follow-up call is made only when the marker is a ForegroundWorkerMarker; a
                // null marker fails the is check and nothing happens.
                if (targetFlag.f.foregroundWorkerMarker is ForegroundWorkerMarker) {
                    targetFlag.e.b(null)
                }
            }

            1 -> {
                val targetFlag = target as ProcessLifecycleOwner
                val lifecycleRegistry = targetFlag.f
                // The pause check runs first and sets c, so when both a and b are zero in the same
                // run the registry receives ON_PAUSE before ON_STOP.
                if (targetFlag.b == 0) {
                    targetFlag.c = true
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs c to be true, whether it was set just above or by an earlier run;
                // d is set to true only after the event is dispatched.
                if (targetFlag.a == 0 && targetFlag.c) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    targetFlag.d = true
                }
            }

            2 -> {
                val targetFlag = target as OrderSuccessOrFailureActivity
                // Scrolls the list down by 2 pixels with no horizontal movement, then hands the
                // same list to ScrollHelper.
                targetFlag.rvOrderSuccessOrFailure.smoothScrollBy(0, 2)
                ScrollHelper.afterScroll(targetFlag.rvOrderSuccessOrFailure)
            }

            // MagnifierAction is called like a function, so its type must define operator invoke.
            3 -> (target as MagnifierAction)()

            4 -> (target as Refresher).refresh()

            5 -> {
                val targetFlag = target as DefaultTimeBar
                targetFlag.d(false)
            }

            6 -> {
                val targetFlag = target as StyledPlayerControlView
                // The display is reset only when i() returns true and j0 is set; otherwise this
                // branch does nothing.
                if (targetFlag.i() && targetFlag.j0) {
                    val positionView = targetFlag.D
                    if (positionView != null && !targetFlag.m0) {
                        // The position text is formatted for a position of zero, with F and G
                        // passed to TimeFormatter; this step is skipped when m0 is set.
                        positionView.text = TimeFormatter.formatTime(
                            targetFlag.F,
                            targetFlag.G,
                            0L
                        )
                    }
                    val timeBar = targetFlag.E
                    if (timeBar != null) {
                        timeBar.setPosition(0L)
                        targetFlag.E.setBufferedPosition(0L)
                    }
                    // Removes any pending posts of the runnable held in J from this view's message
                    // queue.
                    targetFlag.removeCallbacks(targetFlag.J)
                }
            }

            7 -> {
                val targetFlag = target as DispatchTask
                // The done flag makes this branch run its body once per task, so a second run of
                // the same task fires no callback.
                if (targetFlag.done.not()) {
                    targetFlag.callback?.onDispatched(targetFlag.id)
                    // The callback runs before the task leaves its owner's pending collection, so
                    // during the callback the task is still listed as pending.
                    targetFlag.owner.pending.remove(targetFlag)
                    targetFlag.done = true
                }
            }

            8 -> (target as DispatchHelper).dispatch(null)

            9 -> (target as com.facebook.g_2).a()

            10 -> {
                val targetFlag = target as com.facebook.appevents.l
                com.facebook.appevents.h_2.a(targetFlag)
            }

            11 -> com.facebook.internal.m_2.g(target as com.facebook.internal.m_2)

            12 -> {
                val targetFlag = target as com.facebook.internal.p_2
                targetFlag.a.d(com.facebook.internal.FeatureManager.isEnabled(targetFlag.b))
            }

            13 -> (target as com.facebook.login.j_2).E()

            14 -> {
                // The callback payload decides which tag is valid: tag 14 expects an
                // ImageGifCardBinder and tag 15 expects an OwnArticleCardPresenter.
                val targetFlag = (target as ImageLoadCallback).payload as ImageGifCardBinder
                var imageUrl: String? = null
                var mimeType: String? = null
                // Only the first file is used. With a null or empty list, imageUrl stays null and
                // the loader is hidden instead of loading an image.
                if (targetFlag.feed.files != null && targetFlag.feed.files.size > 0) {
                    imageUrl = (targetFlag.feed.files[0] as CommonFileV2).imageUrl
                    // A failure reading the mime type is recorded to Crashlytics, and loading
                    // still goes ahead with a null mimeType.
                    try {
                        mimeType = (targetFlag.feed.files[0] as CommonFileV2).mime_type
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                if (imageUrl != null) {
                    targetFlag.loadImage(imageUrl, mimeType)
                } else {
                    targetFlag.binding.leftLoader.setVisibility(View.GONE)
                }
            }

            15 -> {
                val targetFlag = (target as ImageLoadCallback).payload as OwnArticleCardPresenter
                var imagePath: String? = null
                var filename: String? = null
                // Only the first entry of newFiles is read. With a null or empty list nothing is
                // loaded, and unlike tag 14 no loader is hidden.
                if (targetFlag.feed.newFiles != null && targetFlag.feed.newFiles.size > 0) {
                    val path = targetFlag.feed.newFiles[0] as String?
                    try {
                        // Takes the text after the last dot, e.g. "a/b.jpg" gives "jpg". With no
                        // dot, lastIndexOf returns -1, so the whole path is used. A null path
                        // throws inside the try, and imagePath stays null, so nothing is loaded.
                        filename = path!!.substring(path.lastIndexOf(".") + 1)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    imagePath = path
                }
                if (imagePath != null) {
                    targetFlag.loadOwnImage(imagePath, filename)
                }
            }

            16 -> {
                val targetFlag = target as CountdownGate
                // Every read and write of count and closed happens under the gate's lock, so
                // concurrent runs decrement one at a time.
                synchronized(targetFlag.lock) {
                    if (!targetFlag.closed) {
                        // Example: with count at 1, this run brings it to 0 and opens the gate; a
                        // run that takes it to -1 fails it with IllegalStateException. While
                        // closed is true, runs change nothing.
                        targetFlag.count--
                        if (targetFlag.count <= 0L) {
                            if (targetFlag.count < 0L) targetFlag.fail(IllegalStateException()) else targetFlag.open()
                        }
                    }
                }
            }

            17 -> {
                val targetFlag = target as ActivityRef
                try {
                    // activityRef is read twice, once to find the root view and once for the
                    // activity; if either result is null the scan is skipped.
                    val targetView = AppEventUtility.getRootView(targetFlag.activityRef.get() as Activity?)
                    val activity = targetFlag.activityRef.get() as Activity?
                    if (targetView != null && activity != null) {
                        // Flattens the tree under the root into a list and walks it by index.
                        val allViews = ViewWalker.collectViews(targetView)
                        val size = allViews.size
                        var i = 0
                        while (i < size) {
                            val view = allViews[i] as View
                            i++
                            if (!AppHelpers.isSensitiveInput(view)) {
                                val trimmedText = ViewWalker.textOf(view)
                                // Only text of 1 to 300 characters is passed on, together with the
                                // root view and the activity's local class name; empty or longer
                                // text is ignored.
                                if (trimmedText.length > 0 && trimmedText.length <= 300) {
                                    com.bumptech.glide.e_2.e(view, targetView, activity.localClassName)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Failures while scanning the view tree are ignored.
                }
            }

            18 -> {
                // The target must be an Intent, as the secondary constructor supplies.
                IntentCallbacks.handleIntent(target as Intent)
            }

            19 -> {
                val targetFlag = target as LazyViewModel
                // Locking on the deque itself keeps its items from changing while they are joined
                // and saved.
                synchronized(targetFlag.items as ArrayDeque<*>) {
                    val edit = (targetFlag.prefs as SharedPreferences).edit()
                    val key = targetFlag.key as String
                    // Every item is followed by the separator, including the last one: items a and
                    // b with separator "," give "a,b,", and an empty deque stores an empty string.
                    val sb = StringBuilder()
                    val iterator = (targetFlag.items as ArrayDeque<*>).iterator()
                    while (iterator.hasNext()) {
                        sb.append(iterator.next() as String)
                        sb.append(targetFlag.separator as String)
                    }
                    // commit writes synchronously on the running thread while the deque lock is
                    // still held.
                    edit.putString(key, sb.toString()).commit()
                }
            }

            20 -> {
                val targetFlag = target as IntentRequest
                // Logs a warning under the FirebaseMessaging tag, then completes the request's
                // result with null so anything waiting on it can continue.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + targetFlag.intent.action + " finishing."
                )
                targetFlag.result.trySetResult(null)
            }

            21 -> {
                val targetFlag = target as DelayedTask
                // pending is cleared only after it has run, so an exception thrown from it leaves
                // pending set.
                val runnable: Runnable? = targetFlag.pending
                if (runnable != null) {
                    runnable.run()
                    targetFlag.pending = null
                }
            }

            22 -> Worker.start(target as Worker)

            23 -> {
                // Looks up the input method service by the string that
                // Context.INPUT_METHOD_SERVICE holds, and asks it to show the keyboard for this
                // view with no flags.
                val targetFlag = target as View
                (targetFlag.context.getSystemService("input_method") as InputMethodManager).showSoftInput(targetFlag, 0)
            }

            24 -> {
                val targetFlag = target as SphericalGLSurfaceView
                val surface = targetFlag.h
                if (surface != null) {
                    val iterator = targetFlag.a.iterator()
                    if (iterator.hasNext()) {
                        iterator.next() as SurfaceListener
                        throw NullPointerException()
                    }
                }
                // Releases g before h.
                val innerSurfaceTexture = targetFlag.g
                if (innerSurfaceTexture != null) {
                    innerSurfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Both fields are cleared even when they were already null, so a later run finds
                // nothing to release.
                targetFlag.g = null
                targetFlag.h = null
            }

            25 -> {
                val targetFlag = target as DatadogRumMonitor
                // Hands a new RumRawEvent.KeepAlive to the monitor.
                targetFlag.s(RumRawEvent.KeepAlive())
            }

            26 -> {
                InMobiAudio.a(target as InMobiAudio)
            }

            27 -> (target as FadeViewHelper).fadeTo(0f)

            28 -> {
                val targetFlag = target as FloatingWindowHome
                // Clicks the button only after the video has completed and the pip data carries
                // landing data, which reuses whatever click handling the button has.
                if (targetFlag.isVideoCompleted) {
                    val pipData = targetFlag.homePipData!!
                    if (pipData.landingData != null) {
                        targetFlag.btn.performClick()
                    }
                }
            }

            else -> {
                val targetFlag = target as StripFragment
                val data = targetFlag.stripScreenProvider.getStripData()
                // Nothing renders when the strip data has no sharedPreferences or the stored map
                // is null.
                if (data.sharedPreferences != null && (targetFlag.stripDataRepository as AppPreferences).getTopStripDataMap() != null) {
                    // The stored map is looked up by the current screen name; a missing entry, or
                    // one with no position, renders the strip.
                    if ((targetFlag.stripDataRepository as AppPreferences).getTopStripDataMap()[data.screenName] != null
                        && ((targetFlag.stripDataRepository as AppPreferences).getTopStripDataMap()[data.screenName] as TopStripData).position != null
                    ) {
                        // Example: a stored position of TOP renders the strip, and BOTTOM skips
                        // it; the string match is exact, so "bottom" would still render.
                        if (((targetFlag.stripDataRepository as AppPreferences).getTopStripDataMap()[data.screenName] as TopStripData).position != "BOTTOM") {
                            targetFlag.renderStrip(data.screenName, data.sharedPreferences)
                        }
                    } else {
                        targetFlag.renderStrip(data.screenName, data.sharedPreferences)
                    }
                }
                if (data.sharedPreferences != null && targetFlag.activity !is HomeActivity) {
                    data.screenName
                    data.sharedPreferences
                }
            }
        }
    }
}

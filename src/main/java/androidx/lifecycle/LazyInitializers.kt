/*
 * Supplies many unrelated deferred values through one Function0, with an integer kind choosing the
 * branch and a single captured object feeding it. A caller builds LazyInitializers(captured, kind)
 * and hands it to lazy() or another consumer of a zero-argument function. invoke() then casts
 * captured to the type that branch expects and runs it. Branches range from fetching system
 * services and inflating layouts to flushing changed-set notifications and waking a recomposer
 * frame awaiter. The instance keeps no state beyond its two constructor values, and both are
 * read-only, so a given instance always selects the same branch.
 */
package androidx.lifecycle

import android.view.LayoutInflater
import android.view.ViewParent
import android.webkit.WebChromeClient

import androidx.core.os.bundleOf

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.APICallService
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpAdapterNew
import `in`.landeno.pregnancy.baby.app.services.foregroundServices.StoryUploadWorker
import `in`.landeno.pregnancy.baby.app.services.workmanager.AppInitWorker
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.search.SearchHistoryAdapter
import `in`.landeno.pregnancy.baby.app.ui.customviews.CommentReplyView
import `in`.landeno.pregnancy.baby.app.ui.customviews.LiveSessionSnackBar
import `in`.landeno.pregnancy.baby.app.ui.customviews.stripsUI.BottomStripUI
import `in`.landeno.pregnancy.baby.app.ui.customviews.stripsUI.TopStripUI
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.v2.service.MemoryUploadService
import `in`.landeno.pregnancy.baby.app.v2.service.MemoryUploadWorker
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail.MemoryDetailActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import app.launch.AppEntryPoint

import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import app.dialog.VoiceRecordDialog
import app.dialog.VoiceEducationDialog

import app.ui.general.SearchFragment

import androidx.databinding.DataBindingUtil
import app.helpers.ServiceLocator
import androidx.databinding.ViewDataBinding
import app.databinding.LayoutVoiceFeatureUnlockedBinding
import app.databinding.DialogVoiceAnswerRecorderBinding
import app.databinding.SnackbarHomeLiveSessionBinding

import androidx.compose.runtime.Recomposer.State
import x0.s1_2

/**
 * captured must match the type the chosen branch casts to; a mismatch throws ClassCastException
 * when invoke() runs, not at construction. Kinds 0 to 27 have their own branches and every other
 * value falls to the else branch.
 */
class LazyInitializers(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    // Notifies each scope map's callback for every element of its changed set, then clears the set.
    // The set keeps one control byte per slot in groups of 8; a byte below 0x80 marks a full slot.
    private fun sendNotifications(): Any {
        // captured must be an h1.x_2. Its h field is the lock and its b field is the flag that
        // marks a flush in progress.
        val observer = captured as h1.x_2
        // The loop runs another full locked pass whenever observer.b() returns true after a pass.
        do {
            synchronized(observer.h) {
                // If the flag is already set, as on a re-entrant call from a callback on the same
                // thread, the pass is skipped instead of nesting. Synchronized locks are
                // re-entrant, so this flag, not the lock, is what stops nesting.
                if (!observer.b) {
                    observer.b = true
                    try {
                        val scopeMaps = observer.g as z0.e_2
                        val content = scopeMaps.a
                        val size = scopeMaps.c
                        for (index in 0 until size) {
                            val scopeMap = content[index] as h1.w_2
                            val changedSet = scopeMap.g
                            val onChanged = scopeMap.a
                            val elements = changedSet.b
                            val metadata = changedSet.a
                            // Scanning stops before the final metadata word. With fewer than two
                            // words, lastIndex is negative and no slot is visited.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var word = metadata[i]
                                    // When this mask test holds, the whole word is skipped.
                                    // Otherwise its 8 bytes are checked one at a time, starting
                                    // from the low byte.
                                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // count is 8 for every word before lastIndex and 7 at
                                        // lastIndex. For example, with lastIndex 2, i = 0 gives
                                        // (-2).inv() = 1, which ushr 31 is 0, so count is 8. i = 2
                                        // gives 0.inv() = -1, which ushr 31 is 1, so count is 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((word and 0xffL) < 128L) {
                                                // The slot index is the word index times 8 plus the
                                                // byte position, so i = 2 and j = 3 read
                                                // elements[19].
                                                onChanged.invoke(elements[(i shl 3) + j])
                                            }
                                            // Shifting brings the next control byte into the low 8
                                            // bits for the next test.
                                            word = word shr 8
                                        }
                                        // A short count only happens on the last word, so the scan
                                        // ends there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    // This is reached on the last word only when the mask test
                                    // skipped it.
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                            // The set is cleared even when lastIndex was negative and nothing was
                            // scanned.
                            changedSet.b()
                        }
                    } finally {
                        // Resetting in finally keeps an exception thrown by a callback from
                        // leaving the flag set. A flag left set would make every later pass skip.
                        observer.b = false
                    }
                }
            }
        } while (observer.b())
        return Unit
    }

    /**
     * The branch for kind runs on every call. Any caching of the result comes from the caller,
     * such as lazy().
     */
    override fun invoke(): Any? {
        return when (kind) {
            27 -> {
                val ctx = captured as android.content.Context
                var deviceId = ""
                try {
                    // getString can return null, which the elvis turns into an empty string. Any
                    // exception thrown by the lookup also yields an empty string.
                    deviceId = android.provider.Settings.Secure.getString(
                        ctx.contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    ) ?: ""
                } catch (e: Exception) {
                    deviceId = ""
                }
                deviceId
            }

            26 -> {
                val activity = captured as SaveMemoryActivity
                val sessionManager = SessionManager2.instance
                val profile = SessionManager2.getInstance(activity)
                // Kinds 26 and 25 read the same date-of-birth profile field; only the captured
                // activity type differs.
                profile.getProfileField(AppConfigKeys.DATE_OF_BIRTH)
            }

            25 -> {
                val activity = captured as MemoryDetailActivity
                val sessionManager = SessionManager2.instance
                val profile = SessionManager2.getInstance(activity)
                profile.getProfileField(AppConfigKeys.DATE_OF_BIRTH)
            }


            24 -> {
                val worker = captured as AppInitWorker
                ServiceLocator.get(worker.applicationContext, AppEntryPoint::class.java) as AppEntryPoint
            }

            23 -> {
                val fragment = captured as SearchFragment
                // This reads fragment.searchActivity and fragment.analyticsTracker at the moment
                // invoke() runs, so both must be set by then.
                SearchHistoryAdapter(
                    fragment.searchActivity,
                    fragment.analyticsTracker, true
                )
            }


            22 -> {
                val worker = captured as StoryUploadWorker
                // Kinds 18, 17 and 10 do the same lookup: the system NotificationManager, taken
                // from the application context rather than the component's own context.
                worker.applicationContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            }

            21 -> {
                val strip = captured as TopStripUI
                // With a non-null root and no attach flag, inflate attaches the layout to the
                // strip and returns the strip itself, not the new child. Kind 20 works the same
                // way.
                LayoutInflater.from(strip.context).inflate(R.layout.custom_nux_strip_top, strip)
            }

            20 -> {
                val strip = captured as BottomStripUI
                LayoutInflater.from(strip.context).inflate(R.layout.custom_nux_strip_bottom, strip)
            }

            19 -> {
                val callback = captured as WebChromeClient.CustomViewCallback
                // The branch's value is the Unit returned by the callback call.
                callback.onCustomViewHidden()
            }

            18 -> {
                val worker = captured as MemoryUploadWorker
                worker.applicationContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            }

            17 -> {
                val service = captured as MemoryUploadService
                service.applicationContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            }

            16 -> {
                val dialog = captured as VoiceEducationDialog
                val inflater = dialog.layoutInflater
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        R.layout.layout_voice_feature_unlocked,
                        null,
                        false,
                        null
                    ) as LayoutVoiceFeatureUnlockedBinding
                // The layout is inflated with no parent and is not attached. The binding is stored
                // on the dialog before its root view is returned, so dialog.binding is already set
                // once the value exists.
                dialog.binding = binding
                binding.root
            }

            15 -> {
                val dialog = captured as VoiceRecordDialog
                val inflater = dialog.layoutInflater
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        R.layout.dialog_voice_answer_recorder,
                        null,
                        false,
                        null
                    ) as DialogVoiceAnswerRecorderBinding
                // Unlike kind 16, this branch returns the binding itself and does not store it on
                // the dialog.
                binding
            }

            14 -> {
                val view = captured as LiveSessionSnackBar
                val inflater = LayoutInflater.from(view.context)
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        R.layout.snackbar_home_live_session,
                        view,
                        true,
                        null
                    ) as SnackbarHomeLiveSessionBinding
                // Here the layout is inflated into the snackbar view and attached to it. The
                // binding is saved on the view before its root is returned.
                view.binding = binding
                view.binding.root
            }

            13 -> {
                val view = captured as CommentReplyView
                SessionManager2.getInstance(view.context).isMale()
            }

            12 -> GeneralMainAdapter.provideValue(captured as GeneralMainAdapter)

            11 -> (captured as PdpAdapterNew).notifyFreeConsultCardChanged()


            10 -> {
                val service = captured as APICallService
                service.applicationContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            }

            // Each invoke returns a fresh iterator positioned at the start.
            9 -> {
                (captured as Iterable<*>).iterator()

            }

            8 -> {
                val owner = captured as h8.g_2
                owner.lifecycle.addObserver(h8.b_2(owner, 0))
                Unit
            }

            7 -> sendNotifications()

            6 -> {
                val holder = captured as g1.l
                // The holder writes into a fresh bundle. An empty result is reported as null, so
                // callers never receive an empty Bundle from this branch.
                val bundle = bundleOf()
                holder.b.b(bundle)
                if (bundle.isEmpty) null else bundle
            }

            5 -> {
                val binding = captured as g1.b_2
                val delegate = binding.a
                // If binding.d is still null, requireNotNull throws IllegalArgumentException with
                // this message before the delegate is called.
                val value =
                    requireNotNull(binding.d) { "Value should be initialized" }
                delegate.a(binding, value)
            }

            4 -> AppUpdateManagerFactory.create(captured as android.content.Context)
            3 -> captured as d3.o_2
            2 -> captured as ViewParent
            1 -> {
                val holder = captured as c3.b_2
                val st = holder.c

                val owner = holder.a
                val raw = (st.value as p1.e_2).a
                // 9205357640488583168 packs two NaN float halves
                if (raw != 9205357640488583168L && !p1.e_2.e(raw)) {
                    // owner.x runs only when raw differs from the packed sentinel and
                    // p1.e_2.e(raw) is false; otherwise the branch yields null.
                    owner.x(raw)
                } else null
            }

            // HandlesSavedStateProvider reaches this branch through its viewModel lazy and casts
            // the result to a1_2.
            0 -> x0_2.g(captured as j1_2)
            else -> {
                // Every kind without its own branch lands here, including negative values and
                // values above 27, and it must capture an s1_2.
                val recomposer = captured as s1_2

                // Actual wait is locked using the recomposer lock.
                // If the recomposer is in the process of shutting down, the awaiting
                // frame clock will not be resumed erroneously.
                val awaiter: Continuation<Unit>?
                synchronized(recomposer.b) {
                    // The awaiter is read while the lock is still held, before the shutdown check.
                    awaiter = recomposer.y()
                    // State is an enum compared by declaration order, so this test holds for
                    // ShuttingDown and for every state declared before it.
                    if ((recomposer.t.value as State) <= State.ShuttingDown) {
                        val recomposerCancellation = recomposer.d

                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume"
                        ).apply {
                            // The recomposer's own cancellation, read from recomposer.d, is
                            // attached as the cause, so the failure traces back to the shutdown.
                            initCause(recomposerCancellation)
                        }
                    }
                }

                // The resume happens after the synchronized block exits, so the continuation never
                // runs while the lock is held. A null awaiter leaves nothing to wake.
                awaiter?.resume(Unit)
                Unit
            }
        }
    }
}

/*
 * Implements several unrelated callback interfaces on one class. Most overrides are no-ops or
 * return fixed values, and a few do real work: a successful API response attaches a deeplink
 * listener, list preferences get a summary, view documents become JSON, and one CodelessMatcher is
 * created lazily. The companion holds stateless helpers that delete text around a collapsed cursor
 * (only when an EmojiSpan is touched), normalize keyed values into a map, and attach a focus
 * watcher to an activity. State outside this class is shared through
 * CodelessMatcher.codelessMatcher and FocusWatcher.watchers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.ui.helpers

import android.app.Activity
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import androidx.preference.ListPreference
import androidx.preference.Preference
import animation.Loader
import cache.CacheCallbacks
import checkin.CheckInClickListener
import com.facebook.appevents.codeless.CodelessMatcher
import com.google.gson.JsonObject
import com.facebook.appevents.internal.AppEventUtility
import focus.FocusWatcher
import android.view.inputmethod.InputConnection
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import java.io.File
import java.util.HashMap
import kotlin.math.max
import kotlin.math.min
import app.auth2.ApiCallback
import resources.ResourceCache
import rum.event.View as ViewDocument
import serialization.Serializer
import source.DataSource
import androidx.emoji2.text.EmojiSpan
import storage.CacheEntry
import text.SpanBuilder
import tracking.Tracker

class ViewHelper : ApiCallback, CacheCallbacks, Preference.SummaryProvider<Preference>,
    com.google.android.gms.stats.zzd, Loader, ResourceCache,
    Serializer<Any?>, Tracker<Any> {

    override fun isReady(scale: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun reset() {
    }

    override fun accepts(source: Any?): Boolean {
        return true
    }

    override fun dataSource(): DataSource {
        throw IllegalStateException("not implemented")
    }

    override fun onSuccess(response: Any?) {
        // A non-null response of another type throws ClassCastException; null passes the nullable
        // cast and nothing happens.
        response as APICommonResponse<*>?
        if (response != null && response.isSuccess) {
            DeeplinkHandler().attachListener()
        }
    }

    override fun onError2(error: ApiError?) {
    }

    override fun shouldRetry(t: Float): Boolean {
        return false
    }

    override fun getCacheFile(entry: CacheEntry): File? {
        return null
    }

    override fun put(entry: CacheEntry, listener: CheckInClickListener) {
    }

    override fun clear() {
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * Throws ClassCastException for anything but a ListPreference; a value with no matching entry,
     * or an empty entry, gives the "not set" string.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        preference as ListPreference
        val entries = preference.entries
        val value = preference.value
        val entryValues = preference.entryValues

        // Searches from the last index down, so with duplicate entry values the last match wins,
        // e.g. entryValues ["a","b","a"] and value "a" give index 2; a null value or array gives
        // -1.
        val index = entryValues?.indices?.reversed()?.firstOrNull {
            entryValues[it] == value
        } ?: -1
        val entry = if (index >= 0) entries?.get(index) else null
        if (TextUtils.isEmpty(entry)) {
            return preference.context.getString(R.string.not_set)
        }

        // Nothing changes between the two searches, so this gives the same index and returns the
        // non-empty entry found above.
        val checkedIndex =
            entryValues?.indices?.reversed()?.firstOrNull {
                entryValues[it] == value
            } ?: -1
        return if (checkedIndex >= 0) entries?.get(checkedIndex) else null
    }

    override fun getProgress(): Float {
        return 0.0f
    }

    override fun flush() {
    }

    override fun close() {
    }

    override fun toJson(value: Any?): String {
        // Throws ClassCastException for other types; the "type" property is always "view".
        val model = value as ViewDocument
        val result = JsonObject()
        result.addProperty("type", "view")
        result.addProperty("viewId", model.viewId)
        result.addProperty("documentVersion", model.documentVersion)
        result.addProperty("hasAccessibility", model.hasAccessibility)
        return result.toString()
    }

    override fun getScale(): Float {
        return 1.0f
    }

    /**
     * The lock is this ViewHelper instance, so concurrent calls through one instance create at
     * most one shared matcher.
     */
    @Synchronized
    fun getCodelessMatcher(): CodelessMatcher {
        if (CodelessMatcher.codelessMatcher == null) {
            CodelessMatcher.codelessMatcher = CodelessMatcher()
        }
        return CodelessMatcher.codelessMatcher as CodelessMatcher
    }

    /**
     * True only for SpanBuilder instances, so null and other Spannable types give false.
     */
    fun isSpannable(cs: CharSequence?): Boolean {
        return cs is SpanBuilder
    }

    companion object {
        var instance: ViewHelper? = null

        /**
         * Deletes text around the cursor; an [EmojiSpan] touched by the range
         * is deleted as a whole.
         */
        fun deleteSurroundingText(
            inputConnection: InputConnection,
            content: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            // These early returns leave content unchanged.
            if (content == null)
                return false
            if (beforeLength < 0 || afterLength < 0)
                return false

            val selectionStart = Selection.getSelectionStart(content)
            val selectionEnd = Selection.getSelectionEnd(content)
            if (selectionStart == -1 || selectionEnd == -1)
                return false
            // Only a collapsed cursor is handled; a selected range returns false.
            if (selectionStart != selectionEnd)
                return false

            var beforeRemaining = beforeLength
            var afterRemaining = afterLength
            var start: Int
            var end: Int
            // Lengths count code points here, so a surrogate pair counts as one. For example, with
            // "a😀" and the cursor at 3, beforeLength 1 steps over the low surrogate at 2 and the
            // high one at 1, giving start 1.
            if (inCodePoints) {
                // Walk back by code points; an unpaired surrogate gives -1.
                var before = selectionStart
                if (before in 0..content.length && beforeRemaining >= 0) {
                    var triggerHighSurrogate = false
                    while (beforeRemaining != 0) {
                        before--
                        if (before < 0) {
                            // Running past the text start stops at 0, unless it stops between the
                            // halves of a pair.
                            before = if (triggerHighSurrogate) -1 else 0
                            break
                        }
                        val c = content[before]
                        if (triggerHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                before = -1
                                break
                            }
                            beforeRemaining--
                            triggerHighSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            beforeRemaining--
                        } else if (Character.isHighSurrogate(c)) {
                            // A high surrogate met first has no low half after it, so the range is
                            // rejected.
                            before = -1
                            break
                        } else {
                            triggerHighSurrogate = true
                        }
                    }
                } else
                    before = -1

                // Walk forward by code points; an unpaired surrogate gives -1.
                var after = selectionEnd
                if (after in 0..content.length && afterRemaining >= 0) {
                    var triggerLowSurrogate = false
                    while (afterRemaining != 0) {
                        if (after >= content.length) {
                            // Reaching the text end clamps to content.length, unless it stops
                            // midway through a pair.
                            after = if (triggerLowSurrogate) -1 else content.length
                            break
                        }
                        val c = content[after]
                        if (triggerLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                after = -1
                                break
                            }
                            afterRemaining--
                            after++
                            triggerLowSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            afterRemaining--
                            after++
                        } else if (Character.isLowSurrogate(c)) {
                            // A low surrogate met first has no high half before it, so the range
                            // is rejected.
                            after = -1
                            break
                        } else {
                            after++
                            triggerLowSurrogate = true
                        }
                    }
                } else
                    after = -1

                if (before == -1 || after == -1)
                    return false
                start = before
                end = after
            } else {
                // Lengths count chars here and are clamped to the text, e.g. cursor 2 with
                // beforeLength 5 gives start 0.
                start = max(selectionStart - beforeRemaining, 0)
                end = min(selectionEnd + afterRemaining, content.length)
            }

            // Check bounds of AtomicSpans.
            val spans = content.getSpans(start, end, EmojiSpan::class.java)
            // Text is deleted only when the range touches an EmojiSpan; otherwise this returns
            // false and content is unchanged.
            if (spans.isNullOrEmpty())
                return false

            // Widen the range so that every touched span is deleted whole.
            for (atomicSpan in spans) {
                val spanStart = content.getSpanStart(atomicSpan)
                val spanEnd = content.getSpanEnd(atomicSpan)
                start = min(spanStart, start)
                end = max(spanEnd, end)
            }
            start = max(start, 0)
            end = min(end, content.length)

            // The batch edit makes the deletion reach the editor as one change.
            inputConnection.beginBatchEdit()
            content.delete(start, end)
            inputConnection.endBatchEdit()
            return true
        }

        /**
         * Overwrites any earlier value for the key; keys other than r3 to r6 are stored unchanged.
         */
        fun putNormalizedValue(out: HashMap<String, String>, key: String, value: String) {
            var normalized = value

            when (key) {
                "r3" -> normalized = if (
                    normalized.startsWith(
                        "m",
                        ignoreCase = false
                    ) || normalized.startsWith("b", ignoreCase = false)
                    || normalized.startsWith("ge", ignoreCase = false)
                ) {
                    "m"
                } else {
                    "f"
                }

                "r4" -> normalized = "[^a-z]+".toRegex().replace(normalized, "")
                "r5" -> normalized = "[^a-z]+".toRegex().replace(normalized, "")
                "r6" -> {
                    // Keeps the text before the first hyphen, e.g. "12-34" becomes "12" and "-5"
                    // becomes "".
                    if (normalized.contains("-", ignoreCase = false)) {
                        normalized = normalized.split(
                            "-"
                        ).toTypedArray()[0]
                    }
                }
            }

            out[key] = normalized
        }

        fun attachFocusListener(activity: Activity) {
            // Watchers are keyed by hashCode, so one watcher is created per distinct hash and
            // reused afterwards.
            val id = activity.hashCode()
            val focusWatcher = FocusWatcher.watchers.getOrPut(id) { FocusWatcher(activity) }
            // getAndSet lets only the first call per watcher go on. The flag is set before the
            // root view check, so later calls for the same id return here even if this call found
            // no root view.
            if (focusWatcher.attached.getAndSet(true))
                return
            val rootView = AppEventUtility.getRootView(
                focusWatcher.activityRef.get()
            )
            if (rootView == null)
                return
            val observer = rootView.viewTreeObserver
            // Adding a listener to an observer that is no longer alive throws
            // IllegalStateException, so this check skips that case.
            if (observer.isAlive) {
                observer.addOnGlobalFocusChangeListener(focusWatcher)
            }
        }
    }
}

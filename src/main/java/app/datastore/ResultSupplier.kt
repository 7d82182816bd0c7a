/*
 * Packs several unrelated deferred computations into one zero-argument producer. kind picks the
 * branch, and first and second are cast to whatever that branch needs, so each kind must be paired
 * with matching argument types or the cast throws ClassCastException. The branches build log and
 * error messages, pick a view-model factory, place a text magnifier, snap a drag state to an
 * anchor, or locate a preferences file. Every call reruns the chosen branch; no result is cached.
 */
package app.datastore

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import anchoring.AnchoredDragState
import app.regex.splitToLines
import app.selection.TextSelectionController
import app.ui.compose.SelectionHandle
import app.ui.general.ProfileTabFragment
import collectionutil.joinWithSeparator
import collectionutil.skipItems
import com.bumptech.glide.FormAnalysisUtils
import core.LazyValue
import core.VoidResult
import errors.stackTraceText
import function.ValueProducer
import geometry.OffsetValue
import geometrymath.OffsetPacking
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import `in`.landeno.pregnancy.baby.app.ui.fragments.TopicFilterFragment
import kotlin.jvm.internal.Lambda
import metrics.PixelSize
import prefstore.DataStoreProperty
import replay.CacheStore
import app.lorrefen.LorreFenBottomSheet
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** Computes one of several values on demand, chosen by [kind]. */
class ResultSupplier(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(0), ValueProducer {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 formats with Locale.US so the message does not depend on the device locale.
            0 -> String.format(
                Locale.US,
                "The file provided (%s) doesn't belong to the current folder (%s)",
                (first as File).path,
                (second as FileFolder).folder.path
            )
            // Kinds 1 to 4 share one rule: use the owner's default factory when it implements
            // HasDefaultViewModelProviderFactory, otherwise fall back to the fragment or sheet
            // passed as first.
            1 -> {
                val owner = (second as LazyValue<*>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as GeneralFragment).defaultViewModelProviderFactory
            }
            2 -> {
                val owner = (second as LazyValue<*>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as ProfileTabFragment).defaultViewModelProviderFactory
            }
            3 -> {
                val owner = (second as LazyValue<*>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as TopicFilterFragment).defaultViewModelProviderFactory
            }
            4 -> {
                val owner = (second as LazyValue<*>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as LorreFenBottomSheet).defaultViewModelProviderFactory
            }
            // Kind 5 drops the first line of the trace text, then joins the remaining lines with
            // newlines beneath the warning.
            5 -> {
                val instanceName = first as String
                val stackCapture = second as Throwable
                String.format(
                    Locale.US,
                    "SDK instance with name %s is not found, returning no-op implementation. Please make sure to call Datadog.initialize([instanceName]) before getting the instance. SDK instance was requested from:\n%s",
                    instanceName,
                    stackCapture.stackTraceText().splitToLines().skipItems(1).joinWithSeparator("\n")
                )
            }
            // Kind 6 yields the magnifier center while a handle is dragged, or the NaN offset when
            // there is no drag position, text, dragging handle or layout, or when the drag strays
            // too far.
            6 -> {
                val manager = first as TextSelectionController
                // The width sits in the upper 32 bits, as read by the distance check below.
                val magnifierSize = ((second as MutableState<*>).value as PixelSize).packedValue
                val center: Long? = run {
                    val dragPosition = manager.dragPosition() ?: return@run null
                    val dragOffset = dragPosition.packedValue
                    val currentText = manager.state?.delegate?.text
                    if (currentText == null || currentText.text.length == 0) return@run null
                    // The upper 32 bits hold the selection start, the lower ones its end.
                    val rawOffset = when (manager.draggingHandle.value as SelectionHandle?) {
                        null -> return@run null
                        SelectionHandle.CURSOR, SelectionHandle.SELECTION_START ->
                            (manager.currentValue().selection shr 32).toInt()
                        SelectionHandle.SELECTION_END ->
                            (manager.currentValue().selection and 0xffffffffL).toInt()
                    }
                    val layoutProxy = manager.state?.layoutResult() ?: return@run null
                    val layoutText = manager.state?.delegate?.text ?: return@run null
                    manager.offsetMapping.mapOffset(rawOffset)
                    // Clamping to 0..length keeps lineForOffset in range even if the selection
                    // exceeds the current text.
                    val offset = FormAnalysisUtils.clampInt(rawOffset, 0, layoutText.text.length)
                    val dragX = OffsetValue.xOf(layoutProxy.translateToLayout(dragOffset))
                    val layout = layoutProxy.layout
                    val line = layout.lineForOffset(offset)
                    val paragraphs = layout.paragraphs
                    val lineLeft = layout.lineLeft(line)
                    val lineRight = layout.lineRight(line)
                    // min and max accept the line edges in either order. For example, with a line
                    // spanning 10 to 200 and a drag at x 250, centerX becomes 200.
                    val centerX = FormAnalysisUtils.clampFloat(dragX, min(lineLeft, lineRight), max(lineLeft, lineRight))
                    // Hide the magnifier once the drag moves more than half its width away from the line.
                    if (!PixelSize.equalsPacked(magnifierSize, 0L) &&
                        abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2
                    ) {
                        // With a magnifier 100 wide, a drag at 260 against centerX 200 is 60 away,
                        // more than 50, so there is no center. A zero size skips this check.
                        return@run null
                    }
                    val lineTop = paragraphs.lineTop(line)
                    // The y coordinate is the line's vertical middle; a top of 40 and a bottom of
                    // 80 give 60.
                    OffsetPacking.offsetOf(centerX, (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop)
                }
                // Falls back to an offset with both coordinates NaN, i.e. no position.
                OffsetValue(center ?: 9205357640488583168L)
            }
            // Kind 7 snaps to the value second. If the anchors give it a position, the offset
            // jumps there with zero velocity and the drag target is cleared; the current value is
            // set even when the position is NaN.
            7 -> {
                val dragState = first as AnchoredDragState
                val dragScope = dragState.dragScope
                val position = dragState.anchors().positionOf(second)
                if (!position.isNaN()) {
                    val target = dragScope.state
                    target.offset.set(position)
                    target.velocity.set(0.0f)
                    dragState.setDragTarget(null)
                }
                dragState.setCurrentValue(second)
                VoidResult.INSTANCE
            }
            // Kind 8 resolves files/datastore/<name>.preferences_pb under the application context.
            // For example, name settings gives datastore/settings.preferences_pb.
            8 -> {
                val context = first as Context
                val name = (second as DataStoreProperty).name
                val fileName = name + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/" + fileName)
            }
            else -> String.format(
                Locale.ENGLISH,
                "SR MutationResolver: wireframe of type [%1s] is not matching the wireframe of type [%2s]",
                (first as CacheStore).javaClass.name,
                (second as CacheStore).javaClass.name
            )
        }
    }
}

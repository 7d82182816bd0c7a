package com.google.protobuf

import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import retrofit2.Call
import app.network2.RemoteApiClient
import app.auth2.ApiCallback
import app.prefs.AppPreferences
import java.util.Calendar
import java.util.Locale

abstract class StaticHelpers {

    companion object {

        @JvmStatic
        fun concatWithIntSecond(
            i: Int,
            cells: String,
            separator: String,
            empty: String
        ): String {
            // The order is cells, i, separator, empty, so ("x", 3, "-", "") gives "x3-".
            return cells + i + separator + empty
        }

        @JvmStatic
        fun appendIntAndChar(
            i: StringBuilder,
            action: Int,
            c: Char
        ): String {
            // Mutates the caller's builder, then returns its entire contents, not just the
            // appended part.
            i.append(action)
            i.append(c)
            return i.toString()
        }

        @JvmStatic
        fun appendBooleanAndChar(
            i: StringBuilder,
            action: Boolean,
            c: Char
        ): String {
            // Same as appendIntAndChar, appending "true" or "false".
            i.append(action)
            i.append(c)
            return i.toString()
        }

        @JvmStatic
        fun lowercase(
            base: Locale,
            i: String,
            input: String,
            scales: Locale,
            locale: String
        ): String {
            // Lowercasing follows the rules of scales, so results depend on that locale: "TITLE"
            // under Turkish rules gives "tıtle".
            return input.lowercase(scales)
        }

        @JvmStatic
        fun stringBuilderWithIntFourth(
            i: Int,
            caption: String,
            closeSet: String,
            prevDepth: String,
            result: String
        ): StringBuilder {
            // A fresh builder in the order caption, closeSet, prevDepth, i, result.
            return StringBuilder(caption)
                .append(closeSet)
                .append(prevDepth)
                .append(i)
                .append(result)
        }

        @JvmStatic
        fun stringBuilderWithLongSecond(
            i: Long,
            group: String,
            reference: String
        ): StringBuilder {
            // A fresh builder holding group, then i, then reference.
            return StringBuilder(group)
                .append(i)
                .append(reference)
        }

        @JvmStatic
        fun stringBuilderOf(a: String, b: String): StringBuilder {
            return StringBuilder()
                .append(a)
                .append(b)
        }

        @JvmStatic
        fun stringBuilderOf(a: String, b: String, c: String): StringBuilder {
            return StringBuilder(a)
                .append(b)
                .append(c)
        }

        @JvmStatic
        fun enqueueWithNetworkCheck(
            i: Int,
            f: Call<*>,
            isThreadBlocked: RemoteApiClient,
            callback: ApiCallback,
            lifecycleOwner: Boolean
        ) {
            Calendar.getInstance().timeInMillis
            isThreadBlocked.enqueueWithNetworkCheck(f, callback, lifecycleOwner, i)
        }

        @JvmStatic
        fun putString(
            i: AppPreferences,
            key: String,
            value: String?
        ) {
            i.contextEditor.putString(key, value)
            i.contextEditor.apply()
        }

        @JvmStatic
        fun appendStringLongString(
            i: StringBuilder,
            initial: String,
            n: Long,
            n2: String
        ) {
            // Appends to the caller's builder in place and returns nothing.
            i.append(initial)
            i.append(n)
            i.append(n2)
        }

        @JvmStatic
        fun youTubeErrorReasonCode(reason: String?): Int {
            // Null throws NullPointerException and unknown names throw IllegalArgumentException,
            // as Enum.valueOf does. Codes run 1 to 14 in the listed order.
            if (reason == null) throw NullPointerException("Name is null")
            return when(reason) {
                "EMBEDDING_DISABLED" -> 1
                "BLOCKED_FOR_APP" -> 2
                "NOT_PLAYABLE" -> 3
                "NETWORK_ERROR" -> 4
                "UNAUTHORIZED_OVERLAY" -> 5
                "PLAYER_VIEW_TOO_SMALL" -> 6
                "PLAYER_VIEW_NOT_VISIBLE" -> 7
                "EMPTY_PLAYLIST" -> 8
                "AUTOPLAY_DISABLED" -> 9
                "USER_DECLINED_RESTRICTED_CONTENT" -> 10
                "USER_DECLINED_HIGH_BANDWIDTH" -> 11
                "UNEXPECTED_SERVICE_DISCONNECTION" -> 12
                "INTERNAL_ERROR" -> 13
                "UNKNOWN" -> 14
                else -> throw IllegalArgumentException("No enum constant com.google.android.youtube.player.YouTubePlayer.ErrorReason.$reason")
            }
        }


        /**
         * Weight 1 (filling) in a column: the child takes the height left by its siblings.
         */
        @JvmStatic
        fun weightInColumn(scope: ColumnScope): Modifier {
            return with(scope) { Modifier.weight(1.0f) }
        }

        /**
         * Same as weightInColumn, in a row: the child takes the width left by its siblings.
         */
        @JvmStatic
        fun weightInRow(scope: RowScope): Modifier {
            return with(scope) { Modifier.weight(1.0f) }
        }

        /**
         * Max intrinsic height of one child. The child is wrapped in a Max/Height request and
         * measured by the policy under constraints built from maxHeight. Only the height of the
         * result is read back. The functions below repeat this shape with Min or Width, with child
         * lists, or with layout modifier nodes.
         */
        @JvmStatic
        fun maxIntrinsicHeight(measurePolicy: LayoutModifier, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, maxHeight: Int): Int =
            with(measurePolicy) { IntrinsicsScope(scope).measure(IntrinsicRequest(measurable, true, true), Constraints(maxWidth = maxHeight)) }.height

        @JvmStatic
        fun maxIntrinsicHeight(listMeasurePolicy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, maxHeight: Int): Int =
            with(listMeasurePolicy) { IntrinsicsScope(scope).measure(measurables.map { IntrinsicRequest(it, true, true) }, Constraints(maxWidth = maxHeight)) }.height

        @JvmStatic
        fun maxIntrinsicHeight(measurePolicy: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, maxHeight: Int): Int =
            with(measurePolicy) { IntrinsicsScope(scope).measure(IntrinsicRequest(measurable, true, true), Constraints(maxWidth = maxHeight)) }.height

        // Width form: the size goes in the height slot, and the width of the result is returned.
        @JvmStatic
        fun maxIntrinsicWidth(measurePolicy: LayoutModifier, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, maxWidth: Int): Int =
            with(measurePolicy) { IntrinsicsScope(scope).measure(IntrinsicRequest(measurable, true, false), Constraints(maxHeight = maxWidth)) }.width

        @JvmStatic
        fun maxIntrinsicWidth(listMeasurePolicy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, maxWidth: Int): Int =
            with(listMeasurePolicy) { IntrinsicsScope(scope).measure(measurables.map { IntrinsicRequest(it, true, false) }, Constraints(maxHeight = maxWidth)) }.width

        @JvmStatic
        fun maxIntrinsicWidth(measurePolicy: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, maxWidth: Int): Int =
            with(measurePolicy) { IntrinsicsScope(scope).measure(IntrinsicRequest(measurable, true, false), Constraints(maxHeight = maxWidth)) }.width

        /**
         * Merges two text foregrounds: two brushes keep the reference brush and take the fallback's
         * alpha when the reference's is NaN; otherwise the reference wins unless it is unspecified.
         */
        @JvmStatic
        fun mergeSpanStyles(fallback: SpanStyle, reference: SpanStyle): SpanStyle {
            return fallback.merge(reference)
        }

        @JvmStatic
        fun minIntrinsicHeight(measurePolicy: LayoutModifier, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, maxHeight: Int): Int =
            with(measurePolicy) { IntrinsicsScope(scope).measure(IntrinsicRequest(measurable, false, true), Constraints(maxWidth = maxHeight)) }.height

        @JvmStatic
        fun minIntrinsicHeight(listMeasurePolicy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, maxHeight: Int): Int =
            with(listMeasurePolicy) { IntrinsicsScope(scope).measure(measurables.map { IntrinsicRequest(it, false, true) }, Constraints(maxWidth = maxHeight)) }.height

        @JvmStatic
        fun minIntrinsicHeight(measurePolicy: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, maxHeight: Int): Int =
            with(measurePolicy) { IntrinsicsScope(scope).measure(IntrinsicRequest(measurable, false, true), Constraints(maxWidth = maxHeight)) }.height

        @JvmStatic
        fun minIntrinsicWidth(measurePolicy: LayoutModifier, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, maxWidth: Int): Int =
            with(measurePolicy) { IntrinsicsScope(scope).measure(IntrinsicRequest(measurable, false, false), Constraints(maxHeight = maxWidth)) }.width

        @JvmStatic
        fun minIntrinsicWidth(listMeasurePolicy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, maxWidth: Int): Int =
            with(listMeasurePolicy) { IntrinsicsScope(scope).measure(measurables.map { IntrinsicRequest(it, false, false) }, Constraints(maxHeight = maxWidth)) }.width

        @JvmStatic
        fun minIntrinsicWidth(measurePolicy: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, maxWidth: Int): Int =
            with(measurePolicy) { IntrinsicsScope(scope).measure(IntrinsicRequest(measurable, false, false), Constraints(maxHeight = maxWidth)) }.width

        /**
         * A Dp value to whole pixels. Both infinities map to Int.MAX_VALUE; finite values round
         * half up, so 2.5 gives 3 and -2.5 gives -2, and NaN gives 0.
         */
        @JvmStatic
        fun roundDpToPx(density: Density, value: Float): Int {
            return with(density) { Dp(value).roundToPx() }
        }

        /**
         * An Sp value (packed TextUnit) to Dp: at a font scale of 1.03 or more the non-linear
         * font scale converter is used when one exists, otherwise value * fontScale, so 14 at 1.5
         * gives 21. Anything but Sp throws "Only Sp can convert to Px".
         */
        @JvmStatic
        fun spToDp(sp: Long, density: Density): Float {
            return with(density) { textUnitOf(sp).toDp() }.value
        }

        /**
         * A packed Size to a packed DpSize. The packed NaN/NaN value of an unspecified size
         * (9205357640488583168L) passes through unchanged.
         */
        @JvmStatic
        fun sizeToDpSize(i: Long, density: Density): Long {
            if (i != 9205357640488583168L) {
                // The high 32 bits hold width and the low 32 bits height, as float bits. For
                // example, 0x3F800000_40000000 unpacks to width 1.0 and height 2.0.
                val width = Float.fromBits((i shr 32).toInt())
                val height = Float.fromBits((i and 0xFFFFFFFFL).toInt())
                val size = with(density) { DpSize(width.toDp(), height.toDp()) }
                return packFloats(size.width.value, size.height.value)
            }
            return 9205357640488583168L
        }

        /**
         * An Sp value (packed TextUnit) to pixels; anything but Sp throws.
         */
        @JvmStatic
        fun spToPx(l: Long, density: Density): Float {
            return with(density) { textUnitOf(l).toPx() }
        }

        /**
         * A packed DpSize to a packed Size; an unspecified size passes through unchanged.
         */
        @JvmStatic
        fun dpSizeToSize(i: Long, density: Density): Long {
            if (i != 9205357640488583168L) {
                val widthFl = with(density) { Dp(Float.fromBits((i shr 32).toInt())).toPx() }
                val heightFl = with(density) { Dp(Float.fromBits((i and 0xFFFFFFFFL).toInt())).toPx() }
                return packFloats(widthFl, heightFl)
            }
            return 9205357640488583168L
        }

        /**
         * A Dp value to Sp, the opposite of spToDp (21 at a font scale of 1.5 gives 14), packed as a
         * TextUnit of type Sp.
         */
        @JvmStatic
        fun dpToSp(density: Density, value: Float): Long {
            val sp = with(density) { Dp(value).toSp() }
            return 4294967296L or (sp.value.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        // Two floats packed into a long: the first in the high 32 bits, the second in the low.
        // The mask keeps a negative float's sign extension from overwriting the high half.
        private fun packFloats(first: Float, second: Float): Long =
            (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

        // A packed TextUnit: the unit type in the high bits (0x1_0000_0000 Sp, 0x2_0000_0000 Em,
        // 0 unspecified) and the value's float bits in the low 32.
        private fun textUnitOf(packed: Long): TextUnit {
            val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
            return when (packed and 0xFF00000000L) {
                4294967296L -> TextUnit(value, TextUnitType.Sp)
                8589934592L -> TextUnit(value, TextUnitType.Em)
                else -> TextUnit.Unspecified
            }
        }

        @JvmStatic
        fun t(state: Int): Boolean {
            // Only 1 to 5 are accepted. 4 and 5 give true, 1 to 3 give false, and anything else
            // throws NullPointerException.
            return when (state) {
                1, 2, 3 -> false
                4, 5 -> true
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun localAttributeKey(type: Int): String {
            // Only types 1 to 3 have keys; any other value throws NullPointerException.
            return when (type) {
                1 -> "_dd.local.head_sampling_rate_key"
                2 -> "_dd.local.tail_sampling_rate_key"
                3 -> "_dd.local.view_instrumentation_type_key"
                else -> throw NullPointerException()
            }
        }

        /**
         * Adds one item, with no key and no content type, to a lazy list.
         */
        @JvmStatic
        fun addLazyItem(host: LazyListScope, wrapper: @Composable () -> Unit) {
            host.item { wrapper() }
        }

        @JvmStatic
        fun uInt32SizeNoTagPlus(a: Int, b: Int, first: Int, second: Int): Int {
            val normalizedFirst = CodedOutputStream.computeUInt32SizeNoTag(a)
            // Only a is turned into its varint size; the others are added as given, and Int
            // overflow wraps.
            return normalizedFirst + b + first + second
        }

        @JvmStatic
        fun displaySize(display: Display): Point {
            val result = Point()
            // getSize fills the Point in place, and each call builds a new Point, so callers may
            // keep the result.
            display.getSize(result)
            return result
        }

        @JvmStatic
        fun bundleWithString(first: String, second: String?): Bundle {
            val bundle = Bundle()
            // The bundle holds exactly one String entry, under key first.
            bundle.putString(first, second)
            return bundle
        }

        @JvmStatic
        fun layoutInflaterOf(group: ViewGroup, windowToken: String): LayoutInflater {
            // The inflater comes from the group's context, so inflated views take that context's
            // theme.
            val inflater = LayoutInflater.from(group.context)
            return inflater
        }
    }
}

/**
 * A child seen by an intrinsics query: measuring it reports the child's min or max intrinsic
 * height (for the given width) or width (for the given height), and the other side is the bound
 * of the constraints when there is one.
 */
private class IntrinsicRequest(
    private val measurable: IntrinsicMeasurable,
    private val max: Boolean,
    private val height: Boolean
) : Measurable {
    override val parentData: kotlin.Any?
        get() = measurable.parentData

    override fun minIntrinsicWidth(height: Int): Int = measurable.minIntrinsicWidth(height)

    override fun maxIntrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)

    override fun minIntrinsicHeight(width: Int): Int = measurable.minIntrinsicHeight(width)

    override fun maxIntrinsicHeight(width: Int): Int = measurable.maxIntrinsicHeight(width)

    override fun measure(constraints: Constraints): Placeable {
        if (!height) {
            val w = if (max) measurable.maxIntrinsicWidth(constraints.maxHeight) else measurable.minIntrinsicWidth(constraints.maxHeight)
            val h = if (constraints.hasBoundedHeight) constraints.maxHeight else Int.MIN_VALUE
            return SizedPlaceable(w, h)
        }
        val h = if (max) measurable.maxIntrinsicHeight(constraints.maxWidth) else measurable.minIntrinsicHeight(constraints.maxWidth)
        val w = if (constraints.hasBoundedWidth) constraints.maxWidth else Int.MIN_VALUE
        return SizedPlaceable(w, h)
    }
}

/**
 * The result of measuring an IntrinsicRequest: a size, no alignment lines, nothing to place.
 */
private class SizedPlaceable(width: Int, height: Int) : Placeable() {
    init {
        measuredSize = IntSize(width, height)
    }

    override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified

    override fun placeAt(position: androidx.compose.ui.unit.IntOffset, zIndex: Float, layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?) {
    }
}

/**
 * The measure scope of an intrinsics query: the caller's density and layout direction; the
 * layout it returns only carries its size.
 */
private class IntrinsicsScope(
    private val scope: IntrinsicMeasureScope
) : MeasureScope, IntrinsicMeasureScope by scope {
    override val layoutDirection: LayoutDirection
        get() = scope.layoutDirection

    override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placementBlock: Placeable.PlacementScope.() -> Unit
    ): MeasureResult {
        return object : MeasureResult {
            override val width: Int = width
            override val height: Int = height
            override val alignmentLines: Map<AlignmentLine, Int> = alignmentLines
            override fun placeChildren() {
            }
        }
    }
}

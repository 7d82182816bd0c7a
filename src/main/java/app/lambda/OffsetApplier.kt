/*
 * One set of fields, offset, depth and target, serves unrelated roles, each chosen by a
 * constructor and recorded in kind. The roles are an index-shifting wrapper around a Compose
 * Applier, a tween animation spec, a bit writer over a ByteBuffer, a byte grid, a sample-size
 * reader, a window insets listener and a follow-request callback. Each method casts target to the
 * type its role needs. It must therefore be called only on an instance built for that role, or a
 * ClassCastException follows. In the Applier role, down and up keep depth as the nesting level,
 * and offset is added to indices only at depth 0.
 */
package app.lambda

import androidx.media3.common.util.Util
import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FloatTweenSpec
import android.content.res.XmlResourceParser
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth2.ApiCallback
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponseWithStatus
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifFollowViewHolder
import `in`.landeno.pregnancy.baby.app.utils.FollowingUsersManager
import java.nio.ByteBuffer

class OffsetApplier : ArticleClickListener,
    androidx.core.view.OnApplyWindowInsetsListener,
    VectorizedDurationBasedAnimationSpec<AnimationVector>,
    f7.e_2, Applier<Any?>,
    ApiCallback {
    /**
     * Its meaning depends on the role, for example the index shift for the Applier, the tween
     * duration, the bit writer's start byte, the grid width, or the sample size with -1 standing
     * for zero.
     */
    @JvmField
    var offset: Int
    /**
     * Also depends on the role, for example the Applier nesting level, the tween delay, the bit
     * position of the writer, or the grid height.
     */
    @JvmField
    var depth: Int
    @JvmField
    val kind: Int
    @JvmField
    var target: Any?

    constructor(duration: Int, delay: Int, easing: Easing) {
        this.kind = 0
        this.offset = duration
        this.depth = delay
        this.target = VectorizedFloatAnimationSpec<AnimationVector>(FloatTweenSpec(duration, delay, easing))
    }

    constructor(i: Int, i2: Int, obj: Any?, i3: Int) {
        kind = i3
        offset = i
        depth = i2
        target = obj
    }

    constructor(i: Int, obj: Any?, i2: Int, i3: Int) {
        kind = i3
        offset = i
        target = obj
        depth = i2
    }

    /**
     * offset fixes the start byte at the buffer's current position, and depth counts bits written
     * from there.
     */
    constructor(byteBuffer: ByteBuffer) {
        this.kind = 1
        this.depth = 0
        this.target = byteBuffer
        this.offset = byteBuffer.position()
    }

    constructor(context: Context, i: Int, i2: Int) {
        this.kind = 3
        this.target = LayoutInflater.from(context)
        this.offset = i
        this.depth = i2
    }

    /**
     * For raw audio, a stsz size that is zero or not a whole number of PCM frames is replaced by
     * the frame size. With a frame size of 4, a stsz size of 6 gives 4, while 8 stays 8.
     */
    constructor(sampleTable: f7.b_2?, audioFormat: n5.t_2) {
        var sampleSize: Int
        this.kind = 5
        val buffer = sampleTable!!.c

        this.target = buffer
        buffer.F(12)
        val stszSampleSize = buffer.x()
        if ("audio/raw" == audioFormat.l) {
            val frameSize = Util.getPcmFrameSize(audioFormat.A, audioFormat.y)
            if (stszSampleSize == 0 || stszSampleSize % frameSize != 0) {
                androidx.media3.common.util.Log.w(
                    "AtomParsers",
                    "Audio sample size mismatch. stsd sample size: " + frameSize + ", stsz sample size: " + stszSampleSize
                )
                sampleSize = frameSize
            } else {
                sampleSize = stszSampleSize
            }
        } else {
            sampleSize = stszSampleSize
        }
        // A size of 0 is stored as -1, which makes i() read the size through target's x() instead.
        this.offset = if (sampleSize == 0) -1 else sampleSize
        this.depth = buffer.x()
    }

    /**
     * Attribute index 0 sets offset and index 1 sets depth to resource ids. They keep 0 and -1
     * when those attributes are absent.
     */
    constructor(context: Context, attributeSet: XmlResourceParser) {
        kind = 8
        target = ArrayList<Any>()
        depth = -1
        offset = 0
        val obtainStyledAttributes = context.obtainStyledAttributes(
            Xml.asAttributeSet(attributeSet),
            androidx.constraintlayout.widget.R.styleable.State
        )
        val indexCount = obtainStyledAttributes.indexCount
        for (attrIndex in 0 until indexCount) {
            val index = obtainStyledAttributes.getIndex(attrIndex)
            if (index == 0) {
                offset = obtainStyledAttributes.getResourceId(index, offset)
            } else if (index == 1) {
                depth = obtainStyledAttributes.getResourceId(index, depth)
                val resourceTypeName = context.resources.getResourceTypeName(depth)
                context.resources.getResourceName(depth)
                if ("layout" == resourceTypeName) {
                    val layoutSet = androidx.constraintlayout.widget.ConstraintSet()
                    layoutSet.clone(LayoutInflater.from(context).inflate(depth, null) as ConstraintLayout)
                }
            }
        }
        obtainStyledAttributes.recycle()
    }

    constructor(bytes: ByteArray, i: Int, i2: Int) {
        this.kind = 6
        this.target = bytes
        this.offset = i
        this.depth = i2
    }

    /**
     * Kind 10 has no target; any other kind gets an empty table of 256 OffsetApplier slots.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                this.target = null
                this.offset = 0
                this.depth = 0
            }
            15 -> {
                this.target = arrayOfNulls<OffsetApplier>(256)
                this.offset = 0
                this.depth = 0
            }
            else -> {
                this.target = arrayOfNulls<OffsetApplier>(256)
                this.offset = 0
                this.depth = 0
            }
        }
    }

    constructor(i: Int, i2: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                // i2 rows of i columns
                this.target = java.lang.reflect.Array.newInstance(
                    java.lang.Byte.TYPE,
                    *intArrayOf(i2, i)
                )
                this.offset = i
                this.depth = i2
                return
            }
            15 -> {
                this.target = null
                this.offset = i
                // Only the low three bits of i2 are kept, and 0 becomes 8, so depth always lies in
                // 1 to 8 here: i2 = 11 gives 3, and i2 = 16 gives 8.
                this.depth = i2 and 7
                if (this.depth == 0) {
                    this.depth = 8
                    return
                }
                return
            }
            else -> {
                this.target = null
                this.offset = i
                this.depth = i2 and 7
                if (this.depth == 0) {
                    this.depth = 8
                    return
                }
                return
            }
        }
    }

    /**
     * The wrapper starts at nesting depth 0, so the first calls it forwards are shifted by offset.
     */
    constructor(callback: Applier<Any?>, offset: Int) {
        this.kind = 11
        this.target = callback
        this.offset = offset
        this.depth = 0
    }

    override val isInfinite: Boolean get() {
        return false
    }

    override fun move(from: Int, to: Int, count: Int) {
        // At depth 0 both positions are moved into the wrapped applier's index space; after a
        // down() they pass through unchanged. With offset 3, move(0, 2, 1) becomes move(3, 5, 1).
        if (depth == 0) {
            (target as Applier<Any?>).move(offset + from, offset + to, count)
        } else {
            (target as Applier<Any?>).move(from, to, count)
        }
    }

    /**
     * Same shift rule as move: with offset 3 at depth 0, remove(1, 2) removes indices 4 and 5 of
     * the target.
     */
    override fun remove(index: Int, count: Int) {
        if (depth == 0) {
            (target as Applier<Any?>).remove(offset + index, count)
        } else {
            (target as Applier<Any?>).remove(index, count)
        }
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (target as VectorizedFloatAnimationSpec<AnimationVector>).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    fun e(): Int {
        return depth
    }

    override fun insertTopDown(index: Int, instance: Any?) {
        if (depth == 0) {
            (target as Applier<Any?>).insertTopDown(offset + index, instance)
        } else {
            (target as Applier<Any?>).insertTopDown(index, instance)
        }
    }

    override fun g() {}
    override fun h(obj: Any?, block: (Any?, Any?) -> Unit) {
        (target as Applier<Any?>).h(obj, block)
    }

    /**
     * Returns the stored sample size, or asks target when offset holds the -1 marker.
     */
    override fun i(): Int {
        return if (offset == -1) {
            (target as q5.n_2).x()
        } else {
            offset
        }
    }

    override fun insertBottomUp(index: Int, instance: Any?) {
        if (depth == 0) {
            (target as Applier<Any?>).insertBottomUp(offset + index, instance)
        } else {
            (target as Applier<Any?>).insertBottomUp(index, instance)
        }
    }

    fun k(): Int {
        return offset
    }

    // Kind 0 is a tween: offset is the duration and depth the delay, in milliseconds.
    override val durationMillis: Int
        get() = k()

    override val delayMillis: Int
        get() = e()

    /**
     * Total time is delay plus duration, converted from milliseconds: a 300 ms duration with a 50
     * ms delay gives 350,000,000 ns.
     */
    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        return ((e() + k()).toLong()) * 1000000L
    }

    /**
     * Once depth rises above 0, later index calls are forwarded without the offset shift until the
     * matching up.
     */
    override fun down(node: Any?) {
        depth++
        (target as Applier<Any?>).down(node)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (target as VectorizedFloatAnimationSpec<AnimationVector>).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun o() {
        (target as Applier<Any?>).o()
    }

    /**
     * Sizes target from the top inset that getInsets(519) returns. A negative offset leaves the
     * height alone; otherwise the height is offset plus the inset, so 56 with a 24 inset gives 80.
     * Top padding is rebuilt from depth on each pass, so repeated insets do not stack.
     */
    override fun onApplyWindowInsets(
        view: View,
        windowInsetsCompat: androidx.core.view.WindowInsetsCompat
    ): androidx.core.view.WindowInsetsCompat {
        val itemView = target as View
        val topInset = windowInsetsCompat.getInsets(519).top
        if (offset >= 0) {
            val layoutParams = itemView.layoutParams
            layoutParams.height = offset + topInset
            itemView.layoutParams = layoutParams
        }
        itemView.setPadding(
            itemView.paddingLeft,
            depth + topInset,
            itemView.paddingRight,
            itemView.paddingBottom
        )
        return windowInsetsCompat
    }

    /**
     * On status 1, offset picks the direction: 1 records depth as a followed user id and shows the
     * followed button, while any other value removes it. Any other status toasts the response
     * message, and a null response toasts "null".
     */
    override fun onSuccess(result: Any?) {
        val response = result as APICommonResponseWithStatus<*>?
        val neId: Int = depth
        val notifFollowViewHolder: NotifFollowViewHolder = target as NotifFollowViewHolder
        if (response != null) {
            if (response.status == 1) {
                if (offset == 1) {
                    // toggle follow:
                    FollowingUsersManager.getInstance(notifFollowViewHolder.activity)
                        .addFollowing(neId)
                    notifFollowViewHolder.setFollowUnfollowButton(true,
                        notifFollowViewHolder.userId)
                } else {
                    // toggle follow:
                    FollowingUsersManager.getInstance(notifFollowViewHolder.activity)
                        .removeFollowing(neId)
                    notifFollowViewHolder.setFollowUnfollowButton(false,
                        notifFollowViewHolder.userId)
                }
                return
            }
            Toast.makeText(
                notifFollowViewHolder.activity, "" + response.message,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                notifFollowViewHolder.activity, "null",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onError2(errorResponse: ApiError?) {}

    override fun p(): Int {
        return offset
    }

    /**
     * Each up must pair with an earlier down; error throws IllegalStateException before depth
     * could go below zero.
     */
    override fun up() {
        if (depth <= 0) {
            error("OffsetApplier up called with no corresponding down")
        }
        depth--
        (target as Applier<Any?>).up()
    }

    override fun r(): Int {
        return depth
    }

    /**
     * End velocity is the velocity at the full time from getDurationNanos, which includes the
     * delay.
     */
    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (target as VectorizedFloatAnimationSpec<AnimationVector>).getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
    }

    fun getCell(column: Int, row: Int): Byte {
        // Cells are indexed [row][column], so the first argument is the column and the second the row.
        return (target as Array<ByteArray>)[row][column]
    }

    /**
     * value is narrowed with toByte, so only its low eight bits are stored.
     */
    fun setCell(column: Int, row: Int, value: Int) {
        (target as Array<ByteArray>)[row][column] = value.toByte()
    }

    /**
     * Stores 1 for true and 0 for false, the two values toString prints as " 1" and " 0".
     */
    fun setCellBit(column: Int, row: Int, value: Boolean) {
        val rowBytes = (target as Array<ByteArray>)[row]
        var cell: Byte = 0
        if (value) {
            cell = 1
        }
        rowBytes[column] = cell
    }

    /**
     * Only kind 12 has a text form. Each cell prints as " 0", " 1", or two spaces for any other
     * value, with one line per row, so a 2 by 1 grid holding 0 and 1 gives " 0 1" and a newline.
     */
    override fun toString(): String {
        if (kind != 12) {
            return super.toString()
        }
        val width = offset
        val height = depth
        val sb = StringBuilder(width * 2 * height + 2)
        for (row in 0 until height) {
            val rowBytes = (target as Array<ByteArray>)[row]
            for (column in 0 until width) {
                val cell = rowBytes[column].toInt()
                if (cell != 0) {
                    if (cell != 1) {
                        sb.append("  ")
                    } else {
                        sb.append(" 1")
                    }
                } else {
                    sb.append(" 0")
                }
            }
            sb.append(10.toChar())
        }
        return sb.toString()
    }

    // Writes the low bitCount bits of value at the current bit position, splitting across bytes when needed.
    fun writeBits(value: Int, bitCount: Int) {
        var value = value
        var bitCount = bitCount
        val start = offset
        val byteBuffer = target as ByteBuffer
        // depth is a bit position counted from the start byte. usedBits bits of the current byte are
        // already used and freeBits remain free.
        val usedBits = depth % 8
        val freeBits = 8 - usedBits
        if (bitCount <= freeBits) {
            val byteIndex = depth / 8 + start
            // Buffer bytes are signed; adding 256 moves negative values into 0..255 so the
            // arithmetic below works on the unsigned value.
            var current = byteBuffer[byteIndex].toInt()
            if (current < 0) {
                current += 256
            }
            // Bits land at the high end of the free space and are added, not ORed. The target bits
            // must therefore be zero, and value must fit in bitCount bits.
            var updated = current + (value shl freeBits - bitCount)
            // Maps the sum back into the signed byte range before storing it, so 200 becomes -56.
            if (updated > 127) {
                updated -= 256
            }
            byteBuffer.put(byteIndex, updated.toByte())
            // depth advances only here; the split path advances it through its two recursive
            // calls.
            depth += bitCount
        } else {
            // When the value does not fit, the high bits fill this byte and the low lowBitCount bits go
            // into the next one. For example, at depth 5 a 5-bit write puts 3 bits here and 2 bits
            // there.
            val lowBitCount = bitCount - freeBits
            // The high freeBits bits go first and complete this byte; the mask then keeps only the
            // remaining lowBitCount bits for the next byte.
            writeBits(value shr lowBitCount, freeBits)
            bitCount = lowBitCount
            value = value and (1 shl bitCount) - 1
            writeBits(value, bitCount)
        }
        val bitPosition = depth
        // position moves to the byte after the last one touched: with start 0, depth 13 gives
        // position 2, and depth 16 also gives 2.
        byteBuffer.position(bitPosition / 8 + start + if (bitPosition % 8 > 0) 1 else 0)
    }

    /**
     * Clears offset and depth but keeps target, so a bit writer restarts at byte 0 of the same
     * buffer rather than at its first start byte.
     */
    fun reset() {
        offset = 0
        depth = 0
    }
}

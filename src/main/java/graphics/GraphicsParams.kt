/*
 * Holds text drawing attributes and records which of them changed. Each tracked setter compares
 * the new value with the stored one. Only when they differ does it OR a bit into changedFlags and
 * store the value, so callers can tell which attributes changed since they last reset the flags.
 * The class also acts as a Density: it delegates density and fontScale to graphicsDensity and
 * builds its unit conversions on those two values or on StaticHelpers.
 */
package graphics

import com.google.protobuf.StaticHelpers
import pendingTabValue.ActionRunnable
import pendingTabValue.Density

internal class GraphicsParams : Density {

    /**
     * Bits set here are 0x01 fontSize, 0x02 letterSpacing, 0x04 lineHeight, 0x10 baseline, 0x20
     * width, 0x40 color, 0x80 background, 0x1000 shadowColor, 0x2000 shader and 0x4000 underlined.
     * This class never sets 0x08 and never clears any bit.
     */
    var changedFlags: Int = 0

    fun setFontSize(fontSize: Float) {
        // Float == is an IEEE comparison, so a NaN argument always counts as a change, while -0f
        // equals 0f and is not stored.
        if (this.fontSize == fontSize) return
        changedFlags = changedFlags or 0x01
        this.fontSize = fontSize
    }

    fun setLetterSpacing(letterSpacing: Float) {
        if (this.letterSpacing == letterSpacing) return
        changedFlags = changedFlags or 0x02
        this.letterSpacing = letterSpacing
    }

    fun setLineHeight(lineHeight: Float) {
        if (this.lineHeight == lineHeight) return
        changedFlags = changedFlags or 0x04
        this.lineHeight = lineHeight
    }

    fun setBaseline(baseline: Float) {
        if (this.baseline == baseline) return
        changedFlags = changedFlags or 0x10
        this.baseline = baseline
    }

    fun setWidth(width: Float) {
        if (this.width == width) return
        changedFlags = changedFlags or 0x20
        this.width = width
    }

    fun setColor(color: Long) {
        // Color.colorsEqual decides whether the colors match, so only values it reports as
        // different set 0x40.
        if (!Color.colorsEqual(this.color, color)) {
            changedFlags = changedFlags or 0x40
            this.color = color
        }
    }

    fun setBackground(background: Long) {
        if (!Color.colorsEqual(this.background, background)) {
            changedFlags = changedFlags or 0x80
            this.background = background
        }
    }

    fun setShadowColor(shadowColor: Long) {
        if (!PackedValue.isSame(this.shadowColor, shadowColor)) {
            changedFlags = changedFlags or 0x1000
            this.shadowColor = shadowColor
        }
    }

    fun setUnderlined(underlined: Boolean) {
        if (this.underlined != underlined) {
            changedFlags = changedFlags or 0x4000
            this.underlined = underlined
        }
    }

    fun setShader(shader: GalleryClickListener?) {
        // Uses equals, and null is allowed: replacing a non-null shader with null sets 0x2000 and
        // stores null.
        if (this.shader != shader) {
            changedFlags = changedFlags or 0x2000
            this.shader = shader
        }
    }

    @JvmField var fontSize = 0f
    @JvmField var letterSpacing = 0f
    @JvmField var lineHeight = 0f
    @JvmField var baseline = 0f
    @JvmField var width = 0f
    @JvmField var color = 0L
    @JvmField var background = 0L
    /**
     * These properties have no tracking setter, so writing them never sets a changedFlags bit.
     */
    var textIndent = 0f
    var textScale = 0f
    @JvmField var shadowColor = 0L
    @JvmField var shader: GalleryClickListener? = null
    @JvmField var underlined = false
    var timeSpan = 0L

    // Density values are taken from this source.
    lateinit var graphicsDensity: Density
    var layoutDirection: ActionRunnable? = null
    var fontWeight = 0
    var fontStyle: DataReorderListener? = null

    /**
     * Reading density or fontScale before graphicsDensity is assigned throws
     * UninitializedPropertyAccessException, and toDp and toPx read density.
     */
    override val density: Float
        get() = graphicsDensity.density

    override val fontScale: Float
        get() = graphicsDensity.fontScale

    override fun roundToPx(sp: Float): Int = StaticHelpers.roundDpToPx(this, sp)

    override fun toSp(px: Long): Float = StaticHelpers.spToPx(px, this)

    /**
     * With density 2, toDp(30) gives 15f and toPx(15f) gives 30f. Density 0 yields Infinity, or
     * NaN for a zero input.
     */
    override fun toDp(px: Int): Float = px / density

    override fun toDp(px: Float): Float = px / density

    override fun toPx(dp: Float): Float = density * dp

    override fun toPxSizeFromDp(dp: Long): Long = StaticHelpers.dpSizeToSize(dp, this)

    override fun toPxSize(dp: Long): Long = StaticHelpers.sizeToDpSize(dp, this)

    override fun toSpPrecise(px: Long): Float = StaticHelpers.spToDp(px, this)

    /**
     * fontSize is converted from px to dp before StaticHelpers.dpToSp.
     */
    override fun toSpFromFloat(fontSize: Float): Long = StaticHelpers.dpToSp(this, toDp(fontSize))
}

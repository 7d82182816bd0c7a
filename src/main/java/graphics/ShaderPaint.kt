/*
 * Applies a size-dependent shader to a paint, which subclasses create through createShader.
 * applyTo rebuilds the cached shader only when the size changes, forces the paint color to
 * Color.DataFactory, and then sets the shader and alpha, writing each only when it differs from
 * the paint's current state.
 */
package graphics

import android.graphics.Paint
import android.graphics.Shader
import app.dispatch4.CallbackHandler
import canvas.CanvasDrawScope
import geometry.SizeUtils

internal abstract class ShaderPaint : EventTracker() {
    // Packed value that marks an unspecified size.
    private var cachedSize = 9205357640488583168L
    /**
     * Created once and reused; only its target shader is replaced when the size changes.
     */
    private var shaderCache: CallbackHandler? = null

    abstract fun createShader(size: Long): Shader

    override fun applyTo(alpha: Float, timeNS: Long, keyMatrix: CarouselTouchBlocker) =
        with(keyMatrix as CanvasDrawScope) {
            // A rebuild happens when nothing is cached or the size differs. An unspecified size
            // drops the cache, so the paint's shader is set to null below.
            if (shaderCache == null || !SizeUtils.sameSize(cachedSize, timeNS)) {
                if (SizeUtils.isUnspecified(timeNS)) {
                    shaderCache = null
                    cachedSize = 9205357640488583168L
                } else {
                    shaderCache = shaderCache ?: CallbackHandler(11)
                    shaderCache!!.target = createShader(timeNS)
                    cachedSize = timeNS
                }
            }
            val androidPaint = paint as Paint
            val currentColor = EventTracker.colorFromArgb(androidPaint.color)
            if (!Color.colorsEqual(currentColor, Color.DataFactory)) {
                setColor(Color.DataFactory)
            }
            if (shader != shaderCache?.target as Shader?) {
                setShader(shaderCache?.target as Shader?)
            }
            // Paint alpha is 0 to 255, so it is scaled to 0 to 1 before the comparison; 255 gives
            // 1.0.
            if (androidPaint.alpha / 255.0f != alpha) {
                setAlpha(alpha)
            }
        }
}

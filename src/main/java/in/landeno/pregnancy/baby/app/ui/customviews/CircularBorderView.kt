/*
 * Draws a filled, anti-aliased circle of fixed radius, centered in the view. The paint colour is
 * set to white in the two-argument constructor.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import `in`.landeno.pregnancy.baby.app.R

/**
 * This class uses to draw a circle
 */

class CircularBorderView : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        paint.color = ContextCompat.getColor(context, R.color.white)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = RADIUS_SIZE
        // The radius is in raw pixels. For example, a 100×100 view gets a circle centered at (50,
        // 50) with radius 40.
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }

    fun setRadius(diff: Float) {
        invalidate()
    }

    companion object {
        const val RADIUS_SIZE = 40f
    }
}

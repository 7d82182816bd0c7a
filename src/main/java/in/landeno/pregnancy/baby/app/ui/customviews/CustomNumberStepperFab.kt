/*
 * Provides a counter widget with add and remove floating buttons. Styled attributes seed the count
 * and its bounds, and attaching to a window draws the starting value. Clicks then step the count
 * by one within the bounds, and setData is the one place that updates the text and greys out the
 * button whose bound is reached.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import `in`.landeno.pregnancy.baby.app.R

class CustomNumberStepperFab @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * These views are looked up lazily, so the first access must come after the inflate call in
     * init.
     */
    private val ivAdd by lazy { findViewById<FloatingActionButton>(R.id.ivAdd) }
    private val ivRemove by lazy { findViewById<FloatingActionButton>(R.id.ivRemove) }
    private val tvCounter by lazy { findViewById<TextView>(R.id.tvCounter) }

    var counterValue = 0
    var maxValue = 0
    var minValue = 0
    @JvmField
    var listener: OnNumberChangedListener? = null

    init {
        inflate(context, R.layout.layout_number_stepper_fab, this)

        // Reads index 0 as the starting count, 1 as the maximum and 2 as the minimum, each
        // defaulting to 0.
        val arr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomNumberStepperFab)
        counterValue = arr.getInt(0, 0)
        minValue = arr.getInt(2, 0)
        maxValue = arr.getInt(1, 0)
        arr.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setData(counterValue)
    }

    /**
     * This runs only when the view is inflated from XML, so an instance built in code gets no
     * click handling.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        ivAdd.setOnClickListener {
            // With maxValue 3, a count of 2 moves to 3 and tints add as disabled, and a further
            // click does nothing.
            if (counterValue < maxValue) {
                setData(counterValue + 1)
            }
        }

        ivRemove.setOnClickListener {
            if (counterValue > minValue) {
                setData(counterValue - 1)
            }
        }
    }

    /**
     * The value is stored without clamping, and a button is tinted disabled only when the count
     * exactly equals its bound.
     */
    fun setData(counter: Int) {
        counterValue = counter
        tvCounter.text = counter.toString()
        if (counterValue == minValue) {
            tintButton(ivRemove, false)
        } else {
            tintButton(ivRemove, true)
        }

        if (counterValue == maxValue) {
            tintButton(ivAdd, false)
        } else {
            tintButton(ivAdd, true)
        }
    }

    fun setListener(onNumberChangedListener: OnNumberChangedListener) {
        listener = onNumberChangedListener
    }

    interface OnNumberChangedListener

    /**
     * Only the icon tint changes and the button stays clickable, so the checks in the click
     * handlers do the limiting.
     */
    fun tintButton(fab: FloatingActionButton, isEnabled: Boolean) {
        fab.supportImageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, if (isEnabled) R.color.colorIconEnabled else R.color.colorIconDisabled))
    }
}

/*
 * Renders a counter between add and remove icons whose start, minimum and maximum values come from
 * the headerAttrs XML attributes, each falling back to 0. The child layout is inflated in init, so
 * the lazy view lookups find their children on first use. setData is the path that writes
 * counterValue to the label and greys the remove icon at the minimum and the add icon at the
 * maximum. Attaching to a window applies it again, and the click handlers installed in
 * onFinishInflate keep a reference to this stepper.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.feed.visibility.StepperValueListener as NumberPickerListener
import app.feed.visibility.NumberStepperClickListener
import `in`.landeno.pregnancy.baby.app.R
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class CustomNumberStepper(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    private val ivAdd by lazy {
        findViewById<AppCompatImageView>(R.id.ivAdd)
    }
    private val ivRemove by lazy {
        findViewById<AppCompatImageView>(R.id.ivRemove)
    }
    private val tvCounter by lazy {
        findViewById<TextView>(R.id.tvCounter)
    }
    var counterValue: Int
    @JvmField
    var minValue: Int
    @JvmField
    var maxValue: Int
    @JvmField
    var listener: NumberPickerListener? = null

    init {
        inflate(context, R.layout.layout_number_stepper, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.headerAttrs)
        counterValue = array.getInt(R.styleable.headerAttrs_defaultCount, DEFAULT)
        minValue = array.getInt(R.styleable.headerAttrs_minValue, DEFAULT)
        maxValue = array.getInt(R.styleable.headerAttrs_maxValue, DEFAULT)
        array.recycle()
    }

    fun tintIcon(view: AppCompatImageView, isEnable: Boolean) {
        view.imageTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (isEnable) R.color.colorIconEnabled
                    else R.color.colorIconDisabled
                )
            )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setData(counterValue)
    }

    /**
     * Runs only when this view is itself inflated from XML; the add icon gets listener code 0 and
     * the remove icon code 1.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        ivAdd.setOnClickListener(NumberStepperClickListener(this, 0))
        ivRemove.setOnClickListener(NumberStepperClickListener(this, 1))
    }

    fun setListener(onNumberChangedListener: NumberPickerListener) {
        listener = onNumberChangedListener
    }

    /**
     * Does not clamp, and tints change only on exact equality: with min 0 and max 5, a value of 0
     * greys remove, 5 greys add, and 7 leaves both enabled.
     */
    fun setData(value: Int) {
        counterValue = value
        tvCounter.text = counterValue.toString()
        if (counterValue == minValue) {
            tintIcon(ivRemove, false)
        } else {
            tintIcon(ivRemove, true)
        }

        if (counterValue == maxValue) {
            tintIcon(ivAdd, false)
        } else {
            tintIcon(ivAdd, true)
        }
    }

    fun applyStyles(){
        // These padding values are raw pixels, while the text size below is given in sp.
        ivAdd.setPadding(20,15,20,15)
        ivRemove.setPadding(20,15,20,15)
        tvCounter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26F)
        tvCounter.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_semibold))
    }

    companion object {
        private const val DEFAULT = 0
    }
}

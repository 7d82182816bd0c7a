package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.feed.visibility.MotherStepperClickListener
import app.feed.visibility.StepperValueListener
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Same stepper with its own layout and a StepperValueListener. Start, minimum and maximum default
 * to 0.
 */
class CustomNumberStepperForMother(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    private val ivAdd by lazy {
        findViewById<AppCompatImageView>(`in`.landeno.pregnancy.baby.app.R.id.ivAdd)
    }
    private val ivRemove by lazy {
        findViewById<AppCompatImageView>(`in`.landeno.pregnancy.baby.app.R.id.ivRemove)
    }
    private val tvCounter by lazy {
        findViewById<TextView>(`in`.landeno.pregnancy.baby.app.R.id.tvCounter)
    }
    var counterValue: Int
    var minValue: Int
    var maxValue: Int
    @JvmField
    var listener: StepperValueListener? = null

    init {
        // Inflated first, so the lazy view lookups find their children.
        inflate(context, `in`.landeno.pregnancy.baby.app.R.layout.layout_number_stepper_for_mother, this)
        val array = context.obtainStyledAttributes(attrs, `in`.landeno.pregnancy.baby.app.R.styleable.headerAttrs)
        counterValue = array.getInt(`in`.landeno.pregnancy.baby.app.R.styleable.headerAttrs_defaultCount, DEFAULT)
        minValue = array.getInt(`in`.landeno.pregnancy.baby.app.R.styleable.headerAttrs_minValue, DEFAULT)
        maxValue = array.getInt(`in`.landeno.pregnancy.baby.app.R.styleable.headerAttrs_maxValue, DEFAULT)
        array.recycle()
    }

    fun tintIcon(view: AppCompatImageView, isEnable: Boolean) {
        view.imageTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (isEnable) `in`.landeno.pregnancy.baby.app.R.color.colorIconEnabled
                    else `in`.landeno.pregnancy.baby.app.R.color.colorIconDisabled
                )
            )
    }

    /**
     * Rendering happens on attach, so the tints reflect the XML attributes or any value set
     * earlier.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setData(counterValue)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Wired only when inflated from XML, because onFinishInflate is not called for views built
        // in code.
        ivAdd.setOnClickListener(MotherStepperClickListener(this, 0))
        ivRemove.setOnClickListener(MotherStepperClickListener(this, 1))
    }

    fun setListener(onNumberChangedListener: StepperValueListener) {
        listener = onNumberChangedListener
    }

    /**
     * The value is not clamped. A button greys out only when the value equals min or max exactly.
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

    companion object {
        private const val DEFAULT = 0
    }
}

/*
 * Draws a row of star images whose fill levels show a fractional score. init reads the star count,
 * padding and initial score from bodyAttrs, then builds that many equally weighted image views
 * once, so starCount cannot change afterwards. updateStars maps the score onto the stars, and
 * setScore is the public way to change the score and redraw.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import `in`.landeno.pregnancy.baby.app.R

class CustomRatingBarPointDiff(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {
    private var starCount: Int = 5
    private val emptyStarRes: Int = R.drawable.ic_star_rating_0
    private val star20Res: Int = R.drawable.ic_star_rating_20
    private val star40Res: Int = R.drawable.ic_star_rating_40
    private val star50Res: Int = R.drawable.ic_star_rating_50
    private val star60Res: Int = R.drawable.ic_star_rating_60
    private val star70Res: Int = R.drawable.ic_star_rating_70
    private val star80Res: Int = R.drawable.ic_star_rating_80
    private val star90Res: Int = R.drawable.ic_star_rating_90
    private val star100Res: Int = R.drawable.ic_star_rating_100
    private var score: Float = 0f
    private var starPadding: Float = 0f
    private lateinit var mStarsViews: Array<AppCompatImageView>

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.bodyAttrs)
        // Only attributes present in XML are visited, so when one is absent starCount stays 5,
        // starPadding 0 and score 0 rather than using the getter fallbacks.
        repeat(arr.indexCount) { i ->
            when (val attr = arr.getIndex(i)) {
                R.styleable.bodyAttrs_starCount -> starCount = arr.getInt(attr, 5)
                R.styleable.bodyAttrs_starPadding -> starPadding = arr.getDimension(attr, 0f)
                R.styleable.bodyAttrs_defaultScore -> score = arr.getFloat(attr, 2.5f)
            }
        }
        arr.recycle()

        mStarsViews = Array(starCount) { index ->
            AppCompatImageView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                ).apply {
                    weight = 1f
                }
                setPadding(starPadding.toInt(), 0, starPadding.toInt(), 0)
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(emptyStarRes)
                // Inside apply, addView resolves to this layout rather than the image view, so
                // each star becomes a child as it is built.
                addView(this)
            }
        }

        updateStars()
    }

    /**
     * Example with 5 stars and score 2.5: stars 1 and 2 are full, and star 3 gets decimalPart 0.5
     * and the 50 drawable. Stars 4 and 5 get negative values, fall to the else branch and stay
     * empty.
     */
    fun updateStars() {
        for (i in 1..starCount) {
            if (score == 0.0f) {
                mStarsViews[i - 1].setImageResource(emptyStarRes)
            } else if (i <= score) {
                mStarsViews[i - 1].setImageResource(star100Res)
            } else {
                // Pick the partially filled star matching the fractional part of the score
                val decimalPart = score - (i - 1)
                when {
                    decimalPart in (0.00f..0.04f) -> mStarsViews[i - 1].setImageResource(emptyStarRes)
                    decimalPart in (0.05f..0.24f) -> mStarsViews[i - 1].setImageResource(star20Res)
                    decimalPart in (0.25f..0.44f) -> mStarsViews[i - 1].setImageResource(star40Res)
                    decimalPart in (0.45f..0.54f) -> mStarsViews[i - 1].setImageResource(star50Res)
                    decimalPart in (0.55f..0.64f) -> mStarsViews[i - 1].setImageResource(star60Res)
                    decimalPart in (0.65f..0.74f) -> mStarsViews[i - 1].setImageResource(star70Res)
                    decimalPart in (0.75f..0.84f) -> mStarsViews[i - 1].setImageResource(star80Res)
                    decimalPart in (0.85f..0.94f) -> mStarsViews[i - 1].setImageResource(star90Res)
                    decimalPart in (0.95f..1.0f) -> mStarsViews[i - 1].setImageResource(star100Res)
                    else -> mStarsViews[i - 1].setImageResource(emptyStarRes)
                }
            }
        }
    }

    fun setScore(score: Float) {
        this.score = score
        updateStars()
    }
}

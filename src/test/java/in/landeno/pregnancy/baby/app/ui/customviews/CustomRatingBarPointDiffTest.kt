/*
 * Builds a four-star CustomRatingBarPointDiff with a starting score of 2.5 and checks which
 * drawable resource each star ImageView holds. Whole points fill stars from the left, the fraction
 * left over picks one part-star drawable, and the rest are empty. setScore is called on the same
 * bar several times, so each call must redraw every star, including setting them all empty at 0
 * and all full above the star count.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.app.Application
import android.widget.ImageView
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomRatingBarPointDiffTest {

    /**
     * createdFromResId is the resource id the drawable was loaded from, so stars are compared by
     * resource rather than by pixels.
     */
    private fun CustomRatingBarPointDiff.stars(): List<Int> = (0 until childCount).map {
        shadowOf((getChildAt(it) as ImageView).drawable).createdFromResId
    }

    @Test
    fun ratingFillsWholeStarsAndPicksThePartStarForTheFraction() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.starCount, "4")
            .addAttribute(R.attr.defaultScore, "2.5")
            .build()
        val bar = CustomRatingBarPointDiff(RuntimeEnvironment.getApplication(), attrs)
        val full = R.drawable.ic_star_rating_100
        val empty = R.drawable.ic_star_rating_0
        // 2.5 gives two full stars, the 50 drawable on the third and an empty fourth.
        assertEquals(listOf(full, full, R.drawable.ic_star_rating_50, empty), bar.stars())

        bar.setScore(3.3f)
        // 3.3 fills three stars, and the test expects the 40 drawable for the fourth.
        assertEquals(listOf(full, full, full, R.drawable.ic_star_rating_40), bar.stars())
        bar.setScore(0.9f)
        // Below one point the first star itself is the part star, and all after it are empty.
        assertEquals(listOf(R.drawable.ic_star_rating_90, empty, empty, empty), bar.stars())
        bar.setScore(0f)
        assertEquals(List(4) { empty }, bar.stars())
        bar.setScore(7f)
        // A score above the four stars is expected to fill all four rather than fail.
        assertEquals(List(4) { full }, bar.stars())
    }
}

package `in`.landeno.pregnancy.baby.app.ui.adapter.badges

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.ListAllBadgesTitleBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseBadges
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A category header of the all-badges list (ViewAllBadgesAdapter types 0 and 1): the category's name,
 * the divider only for type 1, the footer only for a category marked empty. The row is bound as the
 * app's binding mapper binds list_all_badges_title (ListAllBadgesTitleBindingImpl).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BadgesViewAllTitleHolderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun header(greyLine: Boolean): BadgesViewAllTitleHolder {
        val row = LayoutInflater.from(activity).inflate(R.layout.list_all_badges_title, FrameLayout(activity), false)
        return BadgesViewAllTitleHolder(ListAllBadgesTitleBindingImpl(row), activity, greyLine)
    }

    private fun category(name: String, empty: Boolean?) = ResponseBadges().apply { setName(name); setEmpty(empty) }

    private fun BadgesViewAllTitleHolder.shown() = listOf(
        binding.title.text.toString(),
        binding.divider.visibility == View.VISIBLE,
        binding.footer.visibility == View.VISIBLE,
    )

    @Test
    fun headerShowsNameDividerByTypeAndFooterOnlyForAnEmptyCategory() {
        val withLine = header(greyLine = true)
        withLine.handleUI(0, category("Community badges", true))
        assertEquals(listOf("Community badges", true, true), withLine.shown())
        // Recycled for a category whose empty flag never came: the footer goes again.
        withLine.handleUI(3, category("Shopping badges", null))
        assertEquals(listOf("Shopping badges", true, false), withLine.shown())

        val plain = header(greyLine = false)
        plain.handleUI(0, category("Tracker badges", false))
        assertEquals(listOf("Tracker badges", false, false), plain.shown())
    }
}

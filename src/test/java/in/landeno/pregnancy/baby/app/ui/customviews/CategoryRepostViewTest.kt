/*
 * Binds CategoryRepostView through bindRepost with a GenericRepost and an optional topic list,
 * then reads back its text views and visibilities. The first test fills every field and checks
 * which value wins for each part. The second checks that a tag with its own image beats the topics
 * and that a CTA replaces the store label. It also checks that rebinding the same view with fewer
 * fields hides parts and later restores them, so each bind must undo what the last one set.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.app.Application
import android.view.View
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The feed's category repost card, bound as FeedItemBinder binds it: the repost and the post's topics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryRepostViewTest {

    /**
     * A getter, so each access reads the application Robolectric set up for the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private fun View.shown() = visibility == View.VISIBLE

    /**
     * A new list on each read, so no bind can see a list changed by another.
     */
    private val topics get() = arrayListOf(TagsWithID().apply { description = "Baby care" })

    @Test
    fun repostedCategoryShowsHeadingTitleBeforeItsSeparatorFallbackTopicCountsAndStoreLabel() {
        val view = CategoryRepostView(context, null)

        view.bindRepost(GenericRepost().apply {
            heading = "Trending this week"
            image_url = "https://cdn.example.com/diapers.png"
            // The card is expected to drop "||" and what follows while keeping the newline, giving
            // "Diapers\nand wipes" at the category check.
            title = "Diapers\nand wipes||internal note"
            // No tag_image is set, so the first topic's "Baby care" is expected in its place.
            tag_name = "Ignored without image"
            product_sold_count = "1.2k sold"
            product_review_count = "340 reviews"
        }, topics)

        assertEquals("Trending this week", view.about!!.text.toString())
        assertEquals("Diapers\nand wipes", view.category!!.text.toString())
        assertEquals("Baby care", view.categoryTagName!!.text.toString())
        assertEquals("1.2k sold", view.productsSold!!.text.toString())
        assertEquals("340 reviews", view.reviewCount!!.text.toString())
        assertEquals(context.getString(R.string.text_view_in_store), view.viewItemText!!.text.toString())
        // Order is about, categoryImage, title, viewOnLayout. The repost's title text goes to
        // category, and the title view stays hidden.
        assertEquals(
            listOf(true, true, false, true),
            listOf(view.about!!.shown(), view.categoryImage!!.shown(), view.title!!.shown(), view.viewOnLayout!!.shown()),
        )
    }

    @Test
    fun ownTagWinsOverTopicsCtaReplacesTheLabelAndMissingPartsAreHidden() {
        val view = CategoryRepostView(context, null)

        view.bindRepost(GenericRepost().apply {
            title = "Nursing bras"
            tag_name = "Mom's picks"
            tag_image = "https://cdn.example.com/tag.png"
            // Its text is expected to replace R.string.text_view_in_store in viewItemText.
            setCta("Shop now")
        }, topics)

        assertEquals("Nursing bras", view.category!!.text.toString())
        assertEquals("Mom's picks", view.categoryTagName!!.text.toString())
        assertEquals("Shop now", view.viewItemText!!.text.toString())
        // With no heading and no image_url, both about and categoryImage are expected hidden.
        assertEquals(listOf(false, false), listOf(view.about!!.shown(), view.categoryImage!!.shown()))

        // An empty repost with null topics hides category. The next bind, with only a title, must
        // show it again and put back the store label that "Shop now" replaced.
        view.bindRepost(GenericRepost(), null)
        assertEquals(false, view.category!!.shown())
        view.bindRepost(GenericRepost().apply { title = "Wipes" }, null)
        assertEquals(true, view.category!!.shown())
        assertEquals(context.getString(R.string.text_view_in_store), view.viewItemText!!.text.toString())
    }
}

/*
 * Binds ProductRepostView in two ways and reads its texts and visibilities: bindRepost takes a
 * GenericRepost and topics, and bindModel takes a ContentRepostModel. Both offer flags are built
 * from a hand-written Parcel, so the write order must match what each constructor reads. The first
 * test fills a repost, then rebinds with fewer fields and with an empty repost, expecting missing
 * parts hidden and a later title shown again. The second expects the offer text and its shimmer
 * even when one of the flag's strings is null.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.app.Application
import android.os.Parcel
import android.view.View
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostDataModel
import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductRepostViewTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun View.shown() = visibility == View.VISIBLE

    /** The flag has only its parcel constructor: text, textHi, bgColor, textColor, intro byte. */
    private fun introOffer(): GenericRepost.ProdFlagData {
        // Four strings and a byte are written, then the position is rewound to 0 so the
        // constructor reads from the start.
        val parcel = Parcel.obtain()
        listOf("Intro offer", "", "", "").forEach(parcel::writeString)
        parcel.writeByte(1)
        parcel.setDataPosition(0)
        // The parcel is recycled only after the flag has read from it.
        return GenericRepost.ProdFlagData(parcel).also { parcel.recycle() }
    }

    @Test
    fun repostedProductShowsTitleBeforeItsSeparatorPriceRatingAndFallbackTopic() {
        // An empty attribute set is passed rather than null.
        val view = ProductRepostView(context, Robolectric.buildAttributeSet().build())
        val repost = GenericRepost().apply {
            // Only the part before "||" is expected on screen, newline included.
            title = "Organic oil\nfor babies||internal note"
            price = "499"
            productRating = "4.5"
            // The count is a string, and "0" is expected to be hidden.
            ratingCount = "0"
            tag_name = "Ignored without image"
            textFlag = introOffer()
        }
        val topic = TagsWithID().apply { description = "Baby care" }

        view.bindRepost(repost, arrayListOf(topic))

        assertEquals("Organic oil\nfor babies", view.titleText.text.toString())
        // The price is expected formatted through R.string.price_rupee, not shown raw.
        assertEquals(context.getString(R.string.price_rupee, "499"), view.priceText.text.toString())
        assertEquals("4.5", view.ratingText.text.toString())
        // A count of "0" is hidden, but the rating keeps its row.
        assertEquals(listOf(false, true), listOf(view.ratingCountText.shown(), view.ratingRowLayout.shown()))
        assertEquals("Baby care", view.tagNameText.text.toString())
        assertEquals(true, view.tagLayout.shown())
        assertEquals("Intro offer", view.introOfferText.text.toString())
        // The shimmer shows here, where an offer flag is set; the next bind has none and expects
        // it hidden.
        assertEquals(true, view.shimmerLayout.shown())

        view.bindRepost(GenericRepost().apply { title = "Wipes"; ratingCount = "12" }, null)
        // A nonzero count is expected inside parentheses.
        assertEquals("(12)", view.ratingCountText.text.toString())
        assertEquals(
            listOf(false, false, false, true),
            listOf(view.priceText.shown(), view.ratingText.shown(), view.tagLayout.shown(), view.ratingRowLayout.shown()),
        )
        assertEquals(false, view.shimmerLayout.shown())

        // The empty bind hides the title, so the next bind has to show it again.
        view.bindRepost(GenericRepost(), null)
        view.bindRepost(GenericRepost().apply { title = "Soap" }, null)
        assertEquals(true, view.titleText.shown())
    }

    @Test
    fun productCardKeepsItsLayoutColoursWhenTheOfferFlagHasNone() {
        val view = ProductRepostView(context, Robolectric.buildAttributeSet().build())
        val parcel = Parcel.obtain()
        // The third string is null here, and no intro byte is written after the four strings.
        listOf("Intro offer", "", null, "").forEach(parcel::writeString)
        parcel.setDataPosition(0)
        val flag = ContentRepostDataModel.ProdData(parcel).also { parcel.recycle() }

        view.bindModel(ContentRepostModel().apply {
            contentData = ContentRepostDataModel().apply { title = "Soap"; textFlag = flag }
        }, false)

        assertEquals("Intro offer", view.introOfferText.text.toString())
        assertEquals(true, view.shimmerLayout.shown())
    }
}

/*
 * Gives SocialTextView one comment with a mention, a hashtag and a web address, with explicit
 * colours for each, and inspects the spans it adds. spansOver keeps only spans covering exactly
 * one substring, so each assertion targets one token. The first test expects clickable spans on
 * the mention and the address that hand the bare name and the full URL to their listeners. The
 * second expects a hashtag with no listener to be colour only. Once a listener is set, the tag
 * should become clickable and pass the tag without "#".
 */
package `in`.landeno.pregnancy.baby.app.ui.mentionview.widget

import android.app.Application
import android.graphics.Color
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import `in`.landeno.pregnancy.baby.app.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialTextViewTest {

    /**
     * The mention is followed by a comma, so it is expected to end at "asha_k".
     */
    private val text = "Hi @asha_k, see #week20 at https://landeno.in/tips"

    /** Colours as a layout gives them; the view's default style has none (see the report). */
    private fun view() = SocialTextView(
        RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.hashtagColor, "#FF0000")
            .addAttribute(R.attr.mentionColor, "#0000FF")
            .addAttribute(R.attr.hyperlinkColor, "#00FF00")
            .build(),
    )

    private fun spanned(view: TextView) = view.text as Spanned

    /**
     * Looks up part by its first occurrence; a span that merely overlaps it, starting or ending
     * elsewhere, is filtered out.
     */
    private inline fun <reified T> Spanned.spansOver(part: String): List<T> {
        val start = toString().indexOf(part)
        return getSpans(start, start + part.length, T::class.java)
            .filter { getSpanStart(it) == start && getSpanEnd(it) == start + part.length }
    }

    @Test
    fun commentLinksMentionsAndWebAddressesAndReportsTheirClicks() {
        val view = view()
        val clicked = mutableListOf<String>()
        // Both listeners are set before the text, so the spans are built with them in place.
        view.setOnMentionClickListener { _, name -> clicked += "mention:$name" }
        view.setOnHyperlinkClickListener { _, url -> clicked += "url:$url" }
        view.text = text

        // Names are listed without the "@".
        assertEquals(listOf("asha_k"), view.mentions)
        val spans = spanned(view)
        spans.spansOver<ClickableSpan>("@asha_k").single().onClick(view)
        spans.spansOver<ClickableSpan>("https://landeno.in/tips").single().onClick(view)
        assertEquals(listOf("mention:asha_k", "url:https://landeno.in/tips"), clicked)
    }

    @Test
    fun hashtagsWithoutListenerAreOnlyColouredAndClickedOnesLoseTheirMark() {
        val view = view()
        view.text = text
        // Color.RED is the "#FF0000" given as hashtagColor.
        assertEquals(Color.RED, spanned(view).spansOver<ForegroundColorSpan>("#week20").single().foregroundColor)
        assertTrue(spanned(view).spansOver<ClickableSpan>("#week20").isEmpty())

        val tags = mutableListOf<CharSequence>()
        // Set after the text, so the clickable span found next shows that setting the listener
        // re-spans the text already shown.
        view.setHashtagClickListener { tags += it }
        spanned(view).spansOver<ClickableSpan>("#week20").single().onClick(view)
        assertEquals("week20", tags.single().toString())
    }
}

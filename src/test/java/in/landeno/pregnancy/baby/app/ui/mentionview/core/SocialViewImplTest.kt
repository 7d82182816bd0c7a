package `in`.landeno.pregnancy.baby.app.ui.mentionview.core

import android.app.Application
import android.text.Spanned
import android.view.ContextThemeWrapper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.User_details
import `in`.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The comment box (SocialAutoCompleteTextView, the etComment of the detail screens), whose text
 * SocialViewImpl watches: the screens send its mention map as the comment's user_id_map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialViewImplTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun replyBoxColoursTheMentionAsTypedAndForgetsMentionedUsersOnceEmptied() {
        val box = SocialAutoCompleteTextView(context, null)
        val author = User_details().apply { username = "asha_k"; user_id = 42 }

        box.insertMention("@asha_k ", author)
        box.append("congrats!")

        val text = box.text as Spanned
        val mention = text.getSpans(0, text.length, SocialViewImpl.MentionSpan::class.java)
            .filter { text.getSpanStart(it) == 0 && text.getSpanEnd(it) == "@asha_k".length }
        assertEquals(0xFF6A1B9A.toInt(), mention.first().foregroundColor)
        // Each change colours the text anew, in place of the spans before it.
        assertEquals(1, text.getSpans(0, text.length, SocialViewImpl.MentionSpan::class.java).size)
        assertEquals(listOf("asha_k"), box.mentions)
        assertEquals(mapOf("asha_k" to 42), box.mentionMap)

        // The screens clear the box after sending; the next comment starts with no mentions.
        box.setText("")
        assertEquals(emptyMap<String, Int>(), box.mentionMap)
    }
}

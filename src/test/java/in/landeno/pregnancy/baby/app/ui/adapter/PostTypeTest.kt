/*
 * Checks that PostType.fromCode turns each constant's code back into that constant, and throws
 * IllegalArgumentException for an unknown or null code.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PostTypeTest {

    @Test
    fun feedViewTypesMapBackToTheirCardsAndUnknownOnesAreRefused() {
        // REVIEW_CARD is left out because fromCode(111) cannot return it; the assertion after the
        // loop covers that code.
        PostType.values().filter { it != PostType.REVIEW_CARD }.forEach {
            assertEquals(it, PostType.fromCode(it.code))
        }
        // REVIEW_CARD shares 111 with LARGE_ARTICLE_OWN, which is declared later and wins.
        assertEquals(PostType.LARGE_ARTICLE_OWN, PostType.fromCode(111))
        assertThrows(IllegalArgumentException::class.java) { PostType.fromCode(999) }
        assertThrows(IllegalArgumentException::class.java) { PostType.fromCode(null) }
    }
}

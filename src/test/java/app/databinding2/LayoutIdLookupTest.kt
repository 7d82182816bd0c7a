/*
 * Reads every tag-to-id pair of LayoutIdLookup.layoutIds, checks it against R.layout by
 * reflection, and reports all mismatches together in a single failure.
 */
package app.databinding2

import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LayoutIdLookupTest {

    @Test
    fun everyBindingTagLeadsToTheLayoutItNames() {
        val table = (LayoutIdLookup.layoutIds as Map<*, *>).entries.associate { (it.key as String) to (it.value as Int) }
        assertTrue(table.size > 500)
        // For example, "layout/item_top_strip_0" gives the name item_top_strip, and
        // "layout-land/x_0" gives x. A tag that does not match the pattern is reported rather than
        // skipped.
        val wrong = table.mapNotNull { (tag, id) ->
            val name = Regex("^layout(-[a-z]+)?/(\\w+)_0$").matchEntire(tag)?.groupValues?.get(2)
                ?: return@mapNotNull "$tag: not a binding tag"
            // A name with no R.layout field gives null, so the tag is reported instead of the test
            // throwing.
            val expected = runCatching { R.layout::class.java.getField(name).getInt(null) }.getOrNull()
            if (expected == id) null else "$tag -> $id, R.layout.$name is $expected"
        }
        // Comparing the joined text with "" makes the failure message list every bad tag, one per
        // line.
        assertEquals("", wrong.joinToString("\n"))
    }
}
